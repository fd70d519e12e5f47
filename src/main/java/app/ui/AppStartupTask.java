/*
 * Starts the app's background work after the licence is verified. h copies the task through m and
 * runs o. o checks the licence status, the repository config's enabled flag and app.started, all
 * while holding the app's lock.
 */
package app.ui;

import co.privinor.iptv.App;

import app.secure.VerificationResult;
import app.ui2.AppSyncSuspend;
import app.ui2.SubscriptionSyncSuspend;
import ui.SourceWrapper;

public final class AppStartupTask extends D4.j_2 implements K4.e_2 {
    public final App app;

    public AppStartupTask(App app, B4.d_2 completion) {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final Object h(Object scopeArg, Object completionArg) {
        W4.v_2 scope = (W4.v_2) scopeArg;
        // m builds a new task holding the same app and bound to the given completion, and that
        // copy is the one run.
        AppStartupTask task = (AppStartupTask) m((B4.d_2) completionArg, scope);
        x4.y_2 unit = x4.y_2.a;
        task.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 completion, Object value) {
        return new AppStartupTask(app, completion);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        App app = this.app;
        // Starts the background work only once, after the licence has been verified
        synchronized (app) {
            if (app.getPlatformState() == VerificationResult.VERIFIED
                    && (app.getAccountSession().config().getCloudEnabled() && !app.started)) {
                // started is set before anything is launched, so a later run under the same lock
                // sees it and does nothing. The sync, observe and update tasks are launched on
                // app.appScope. The controller listener (ServiceFactory id 14, which pushes filter
                // changes into the player settings) is set and app.start() is called between the
                // first launch and the last two.
                app.started = true;
                W4.x.r(app.appScope, null, null, new AppSyncSuspend(app, null), 3);
                app.getController().listener = new ServiceFactory(app, 14);
                app.start();
                W4.x.r(app.appScope, null, null, new SubscriptionSyncSuspend(app, null), 3);
                W4.x.r(app.appScope, null, null, new SourceWrapper(app, null), 3);
            }
        }
        return x4.y_2.a;
    }
}
