/*
 * Stores a screen kind, three argument slots and the caller's flags. When h is called with a
 * composer, it calls the matching screen function and casts each slot to that screen's parameter
 * type. The two specialised constructors fix kinds 4 and 3 and place their arguments in slots in a
 * screen-specific order. The five-argument constructor takes the kind explicitly and fills target,
 * secondary and callback in that order. Every case casts its slots, so if the contents don't match
 * the kind, h throws ClassCastException.
 */
package app.ui2;

import K4.a_2;
import K4.c_2;
import K4.e_2;
import P.d_2;
import P.p_2;
import app.checkout.UiComponents;
import app.player.CatalogScreensKt;
import app.iptv.ProfileDialogs;
import app.update.CheckStep;
import app.update.ScheduleStep;
import b0.q_2;
import co.privinor.iptv.App;
import java.util.List;
import p5.ComposeScreensKt;
import x4.y_2;

// Re-invokes one of several composables with the captured arguments when its group restarts
public final class DeferredScreenAction implements e_2 {
    /**
     * 0 is the login choice, 1 the item list, 2 the channel logo, 3 the season chooser and 4 the
     * confirm dialog; any other value runs the update status section.
     */
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object secondary;
    public final int flags;

    /**
     * Kind 4 puts the first a_2 in callback and the last in target, so ProfileConfirmDialog gets them
     * back in the same order they were passed here.
     */
    public DeferredScreenAction(a_2 clock, c_2 transform, a_2 clock2, int i) {
        this.kind = 4;
        this.callback = clock;
        this.secondary = transform;
        this.target = clock2;
        this.flags = i;
    }

    /**
     * Kind 3 stores the list as target and the string as callback, which matches SeasonChooser's
     * order of list, string, transform.
     */
    public DeferredScreenAction(int i, c_2 transform, String str, List list) {
        this.kind = 3;
        this.target = list;
        this.callback = str;
        this.secondary = transform;
        this.flags = i;
    }

    public DeferredScreenAction(Object obj, Object obj2, Object obj3, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.secondary = obj2;
        this.callback = obj3;
        this.flags = i;
    }

    @Override // K4.e_2
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        p_2 composer = (p_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // Unboxing changed throws NullPointerException if it is null; apart from that
                // check, the value is not used.
                changed.intValue();
                // The low bit of the stored flags is set before d_2.f0 is applied, and every case
                // derives its flags the same way.
                int loginFlags = d_2.f0(this.flags | 1);
                ComposeScreensKt.LoginChoiceScreen((App) target, (c_2) secondary, (a_2) callback, composer, loginFlags);
                return y_2.a;
            case 1:
                changed.intValue();
                int listFlags = d_2.f0(this.flags | 1);
                CatalogScreensKt.showItemList((List) target, (c_2) secondary, (c_2) callback, composer, listFlags);
                return y_2.a;
            case 2:
                changed.intValue();
                int logoFlags = d_2.f0(this.flags | 1);
                UiComponents.ChannelLogo((String) target, (String) secondary, q_2.real((q_2) callback), composer.real(), logoFlags);
                return y_2.a;
            case 3:
                changed.intValue();
                int seasonFlags = d_2.f0(this.flags | 1);
                ContentBrowserKt.SeasonChooser((List) target, (String) callback, (kotlin.jvm.functions.Function1) secondary, composer.real(), seasonFlags);
                return y_2.a;
            case 4:
                changed.intValue();
                int dialogFlags = d_2.f0(this.flags | 1);
                ProfileDialogs.ProfileConfirmDialog((a_2) callback, (c_2) secondary, (a_2) target, composer, dialogFlags);
                return y_2.a;
            default:
                // getClass does the same null check here that intValue does in the other cases.
                changed.getClass();
                int updateFlags = d_2.f0(this.flags | 1);
                ComposeScreensKt.UpdateStatusSection((CheckStep) target, (c_2) secondary, (ScheduleStep) callback, composer, updateFlags);
                return y_2.a;
        }
    }
}
