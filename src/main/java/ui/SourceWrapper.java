/*
 * The automatic update check that MainActivity starts on resume when the CheckStep says one is
 * due; like the manual check, it ends at DISABLED without a request behind the signature gate.
 */
package ui;

import co.privinor.iptv.App;

public final class SourceWrapper extends D4.j_2 implements K4.e_2 {
    public final App app;
    public int label;

    public SourceWrapper(App app, B4.d_2 continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((SourceWrapper) m((B4.d_2) continuation, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new SourceWrapper(this.app, continuation);
    }

    @Override
    public final Object o(Object result) {
        if (this.label == 0) {
            x4.a_2.e(result);
            this.label = 1;
            Object outcome = this.app.getDatabaseSettings().check(false, System.currentTimeMillis(), this);
            if (outcome == C4.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            x4.a_2.e(result);
        }
        return x4.y_2.a;
    }
}
