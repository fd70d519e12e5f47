/*
 * Deferred call that stores every LoginForm argument and replays them unchanged when invoked,
 * taking the composer from its first argument.
 */
package app.ui2;

import app.player.ui.AppScreensKt;

public final class SearchBarItem implements K4.e_2 {
    public final String title;
    public final K4.c_2 onClick;
    public final String subtitle;
    public final K4.c_2 onSecondaryClick;
    public final boolean enabled;
    public final boolean selected;
    public final String iconName;
    public final String testTag;
    public final K4.e_2 trailing;
    public final K4.f_2 content;
    public final int flags;

    public SearchBarItem(String title, K4.c_2 onClick, String subtitle, K4.c_2 onSecondaryClick, boolean enabled, boolean selected, String iconName, String testTag, K4.e_2 trailing, K4.f_2 content, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onSecondaryClick = onSecondaryClick;
        this.enabled = enabled;
        this.selected = selected;
        this.iconName = iconName;
        this.testTag = testTag;
        this.trailing = trailing;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        ((Integer) obj2).getClass();
        // flags is ORed with 1, so the value given to P.d_2.f0 always has its low bit set,
        // whatever flags holds.
        int changedFlags = P.d_2.f0(this.flags | 1);
        AppScreensKt.LoginForm(this.title, (kotlin.jvm.functions.Function1) this.onClick, this.subtitle, (kotlin.jvm.functions.Function1) this.onSecondaryClick, this.enabled, this.selected, this.iconName, this.testTag, (kotlin.jvm.functions.Function2) this.trailing, (kotlin.jvm.functions.Function3) this.content, composer.real(), changedFlags);
        return x4.y_2.a;
    }
}
