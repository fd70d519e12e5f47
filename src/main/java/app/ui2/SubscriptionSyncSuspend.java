/*
 * Pushes the current account profile to the release store, together with the app's page cache, as
 * a single coroutine step. h creates a fresh instance through m and runs o on it.
 */
package app.ui2;

import co.privinor.iptv.App;
import app.iptv.Profile;

public final class SubscriptionSyncSuspend extends D4.j_2 implements K4.e_2 {
    public final App app;

    public SubscriptionSyncSuspend(App app, B4.d_2 continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final B4.d_2 m(B4.d_2 completion, Object obj) {
        return new SubscriptionSyncSuspend(this.app, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 coroutineScope = (W4.v_2) obj;
        return ((SubscriptionSyncSuspend) m((B4.d_2) obj2, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        App app = this.app;
        // Only a non-null value in accountState triggers updateProfile. With no profile nothing is
        // written and o returns null instead of x4.y_2.a.
        Profile profile = (Profile) app.accountState.getValue();
        x4.y_2 result;
        if (profile != null) {
            app.getReleaseStore().updateProfile(profile, app.getPageCache());
            result = x4.y_2.a;
        } else {
            result = null;
        }
        return result;
    }
}
