/*
 * Coroutine body that syncs the release store against the page cache only when App.verifyStorage()
 * returns true and accountState holds a non-null Profile; otherwise it does nothing and still
 * completes with x4.y_2.a.
 */
package app.ui2;

import app.iptv.Profile;
import co.privinor.iptv.App;

public final class AppSyncSuspend extends D4.j_2 implements K4.e_2 {
    public final App app;

    public AppSyncSuspend(App app, B4.d_2 continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 coroutineScope = (W4.v_2) obj;
        // h builds a fresh instance through m for the given continuation and runs o on it
        // directly, so the App reference is the only state carried over.
        AppSyncSuspend created = (AppSyncSuspend) m((B4.d_2) obj2, coroutineScope);
        x4.y_2 unit = x4.y_2.a;
        created.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new AppSyncSuspend(this.app, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        App app = this.app;
        if (app.verifyStorage()) {
            Profile profile = (Profile) app.accountState.getValue();
            if (profile != null) {
                app.getReleaseStore().sync(profile, app.getPageCache());
            }
        }
        return x4.y_2.a;
    }
}
