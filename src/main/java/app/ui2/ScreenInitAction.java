/*
 * Defers a call to AppScreensKt.handleSubmit. The constructor captures every argument, and b()
 * passes them on unchanged in the order handleSubmit takes them, then returns x4.y_2.a. Repeated
 * b() calls see the same enabled flag, session and title; only the objects these fields point to
 * can differ between calls.
 */
package app.ui2;

import app.player.ui.AppScreensKt;
import app.iptv.AccountFormValidation;

public final class ScreenInitAction implements K4.a_2 {
    public final B0.j1_2 scope;
    public final g0.n_2 listState;
    public final g0.n_2 scrollState;
    public final AccountFormValidation session;
    public final boolean enabled;
    public final g0.g dialogHost;
    public final K4.e_2 content;
    public final String screenTitle;
    public final P.Y_2 visibleState;

    public ScreenInitAction(boolean enabled, AccountFormValidation session, g0.n_2 listState, g0.n_2 scrollState, B0.j1_2 scope, g0.g dialogHost, K4.e_2 content, String screenTitle, P.Y_2 visibleState) {
        this.enabled = enabled;
        this.session = session;
        this.listState = listState;
        this.scrollState = scrollState;
        this.scope = scope;
        this.dialogHost = dialogHost;
        this.content = content;
        this.screenTitle = screenTitle;
        this.visibleState = visibleState;
    }

    @Override
    public final Object b() {
        AppScreensKt.handleSubmit(this.enabled, this.session, this.listState, this.scrollState, this.scope, this.dialogHost, this.content, this.screenTitle, this.visibleState);
        return x4.y_2.a;
    }
}
