/*
 * Clears the checkout link held in selectedState whenever its order id differs from the pending
 * order's id in pendingState. h builds a fresh job for the given continuation and runs o on it at
 * once.
 */
package app.ui2;

import app.iptv.JanPaymentOrder;

public final class SelectionResetJob extends D4.j_2 implements K4.e_2 {
    public final P.Y_2 selectedState;
    public final P.Y_2 pendingState;

    public SelectionResetJob(P.Y_2 mutableState, P.Y_2 mutableState2, B4.d_2 continuation) {
        super(2, continuation);
        this.selectedState = mutableState;
        this.pendingState = mutableState2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        SelectionResetJob job = (SelectionResetJob) m((B4.d_2) obj2, scope);
        x4.y_2 unit = x4.y_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new SelectionResetJob(this.selectedState, this.pendingState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        JanPlanCheckoutLink value = (JanPlanCheckoutLink) this.selectedState.getValue();
        // A missing link and a missing pending order both give null. Two nulls compare equal, so
        // nothing is cleared in that case.
        String orderId = value != null ? value.orderId : null;
        JanPaymentOrder value2 = (JanPaymentOrder) this.pendingState.getValue();
        // Drop the checkout link once it no longer belongs to the pending order
        if (!L4.k_2.a(orderId, value2 != null ? value2.orderId : null)) {
            this.selectedState.setValue(null);
        }
        return x4.y_2.a;
    }
}
