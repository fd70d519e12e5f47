/*
 * Clears the App's preferences as one step: h builds a fresh job through m for the given
 * continuation, runs its o, and returns x4.y_2.a.
 */
package app.ui2;

import co.privinor.iptv.App;

public final class CacheClearJob extends D4.j_2 implements K4.e_2 {
    public final App $app;

    public CacheClearJob(App app, B4.d_2 continuation) {
        super(2, continuation);
        this.$app = app;
    }

    @Override
    public final Object h(Object value, Object continuation) {
        CacheClearJob job = (CacheClearJob) m((B4.d_2) continuation,
        (W4.v_2) value);
        x4.y_2 unit = x4.y_2.a;
        // o's return value is dropped, and h returns the unit value itself.
        job.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 completion, Object obj) {
        return new CacheClearJob(this.$app, completion);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        this.$app.getPreferences().clear();
        return x4.y_2.a;
    }
}
