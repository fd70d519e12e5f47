/*
 * Runs a one-shot cleanup step over shared state holders: h gets a fresh instance from m, bound to
 * the given continuation, and runs o on it at once. o reads the current payment status. If neither
 * its order status nor its provider status appears in the listed states, o returns without
 * changing anything. Otherwise it removes the plan's entry from the shared pending map and clears
 * the result state. Later runs after that status still clear the result but find no entry left to
 * remove.
 */
package app.ui2;

import B4.d_2;
import D4.j_2;
import K4.e_2;
import P.Y_2;
import W4.v_2;
import app.iptv.JanPaymentOrder;
import app.iptv.JanPaymentStatus;
import java.util.List;
import java.util.Map;
import x4.a_2;
import x4.y_2;
import y4.m_2;
import y4.n_2;

public final class PaymentStatusHandler extends j_2 implements e_2 {
    public final Y_2 statusFlow;
    public final Y_2 tokenFlow;
    public final Map pendingMap;
    public final Y_2 resultFlow;

    public PaymentStatusHandler(Y_2 mutableState0, Y_2 mutableState1, Map map, Y_2 mutableState2, d_2 continuation) {
        super(2, continuation);
        this.statusFlow = mutableState0;
        this.tokenFlow = mutableState1;
        this.pendingMap = map;
        this.resultFlow = mutableState2;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        PaymentStatusHandler handler = (PaymentStatusHandler) this.m((d_2) completion, (v_2) scope);
        handler.o(y_2.a);
        return y_2.a;
    }

    @Override
    public final d_2 m(d_2 continuation, Object object) {
        return new PaymentStatusHandler(this.statusFlow, this.tokenFlow, this.pendingMap, this.resultFlow, continuation);
    }

    // Once the payment reached a final or failed state, drops its pending entry and clears the result
    @Override
    public final Object o(Object result) {
        a_2.e(result);
        // Order statuses are matched against lowercase names and provider statuses against
        // uppercase ones, so each must arrive in exactly that case.
        List finalStates = n_2.J(new String[]{"confirmed", "reversed", "cancelled"});
        JanPaymentStatus status = (JanPaymentStatus) this.statusFlow.getValue();
        String orderStatus = status == null ? null : status.orderStatus;
        if (!m_2.Y(finalStates, orderStatus)) {
            List failedStates = n_2.J(new String[]{"DECLINED", "ERROR", "VOIDED"});
            // The status is read a second time, so the provider check sees any change made between
            // the two reads.
            JanPaymentStatus latestStatus = (JanPaymentStatus) this.statusFlow.getValue();
            String providerStatus = latestStatus == null ? null : latestStatus.providerStatus;
            if (!m_2.Y(failedStates, providerStatus)) {
                return y_2.a;
            }
        }
        // Without a current order, only the result is cleared and the pending map is left as it
        // is.
        JanPaymentOrder order = (JanPaymentOrder) this.tokenFlow.getValue();
        if (order != null) {
            String removed = (String) this.pendingMap.remove(order.planId);
        }
        this.resultFlow.setValue(null);
        return y_2.a;
    }
}
