/*
 * Replays one ContentScreenKt.ContentScreen call with the app, title, callbacks and content it was
 * built with. h ignores its second argument, passes changed with bit 0 set through P.d_2.f0 as the
 * flags, and returns x4.y_2.a.
 */
package app.ui2;

import co.privinor.iptv.App;

public final class AppScreenLambda implements K4.e_2 {
    public final App app;
    public final String title;
    public final K4.a_2 onBack;
    public final K4.c_2 onOpen;
    public final K4.e_2 content;
    public final int changed;

    public AppScreenLambda(App app, String title, K4.a_2 onBack, K4.c_2 onOpen, K4.e_2 content, int changed) {
        this.app = app;
        this.title = title;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        P.p_2 composerImpl = (P.p_2) composer;
        int updatedFlags = P.d_2.f0(changed | 1);
        ContentScreenKt.ContentScreen(app, title, onBack, this.onOpen, content, composerImpl, updatedFlags);
        return x4.y_2.a;
    }
}
