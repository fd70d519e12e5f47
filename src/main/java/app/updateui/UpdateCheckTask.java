/*
 * The "Buscar actualizaciones" button's work: one manual update check through CheckStep, whose
 * state the update section shows. Behind the signature gate it ends at DISABLED without a request.
 */
package app.updateui;

import app.update.CheckStep;

public final class UpdateCheckTask extends D4.j_2 implements K4.e_2 {
    public final CheckStep checkStep;
    public int label;

    public UpdateCheckTask(CheckStep checkStep, B4.d_2 continuation) {
        super(2, continuation);
        this.checkStep = checkStep;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((UpdateCheckTask) m((B4.d_2) continuation, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new UpdateCheckTask(this.checkStep, continuation);
    }

    @Override
    public final Object o(Object result) {
        if (this.label == 0) {
            x4.a_2.e(result);
            this.label = 1;
            Object outcome = this.checkStep.check(true, System.currentTimeMillis(), this);
            if (outcome == C4.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            x4.a_2.e(result);
        }
        return x4.y_2.a;
    }
}
