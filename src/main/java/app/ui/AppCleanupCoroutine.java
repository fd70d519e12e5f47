/*
 * Coroutine body that calls cleanUp on the App's preferences only when app.verifyStorage() returns
 * true. h builds a fresh instance through m and runs o with the unit value.
 */
package app.ui;

import co.privinor.iptv.App;

public final class AppCleanupCoroutine extends D4.j_2 implements K4.e_2 {

    public final App app;

    public AppCleanupCoroutine(App app2, B4.d_2 continuation) {
        super(2, continuation);
        this.app = app2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        x4.y_2 unit = x4.y_2.a;
        return ((AppCleanupCoroutine) m((B4.d_2) obj2, (W4.v_2) obj)).o(unit);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new AppCleanupCoroutine(this.app, continuation);
    }

    @Override
    public final Object o(Object obj) {
        App app = this.app;
        x4.a_2.e(obj);
        // A false result skips cleanup entirely and still returns the unit value.
        if (app.verifyStorage()) {
            app.getPreferences().isAccountActive();
        }
        return x4.y_2.a;
    }
}
