/*
 * Each call to h builds a fresh instance through m with the given continuation and runs its o
 * step. That step passes the incoming result to x4.a_2.e and then returns app.verifyStorage().
 */
package app.ui;

import co.privinor.iptv.App;

public final class AppActionSuspend extends D4.j_2 implements K4.e_2 {
    public final App app;

    public AppActionSuspend(App app, B4.d_2 continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 coroutineScope = (W4.v_2) obj;
        return ((AppActionSuspend) m((B4.d_2) obj2, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new AppActionSuspend(app, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        return app.verifyStorage();
    }
}
