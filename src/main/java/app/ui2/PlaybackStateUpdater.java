/*
 * Handles a request for plan in one of three ways. It sets the repository's loginRequested flag,
 * or resumes a pending order for this plan through y4.z_2.j, or stores a new PlanPurchaseState in
 * purchaseState. orderKeys persists across calls and is also handed to y4.z_2.j, so repeated
 * requests for one plan share one key.
 */
package app.ui2;

import java.util.Map;
import java.util.UUID;

import app.iptv.BillingPlan;
import app.iptv.JanPaymentOrder;
import app.iptv.JanPaymentStatus;
import app.player.ui.AppScreensKt;
import app.iptv.Repository;

public final class PlaybackStateUpdater implements K4.a_2 {
    public final Repository repository;
    public final BillingPlan plan;
    public final P.Y_2 loginRequiredState;
    public final Map orderKeys;
    public final P.Y_2 busyState;
    public final P.Y_2 dialogState;
    public final P.Y_2 purchaseState;

    public PlaybackStateUpdater(Repository repository, BillingPlan plan, P.Y_2 loginRequiredState, Map orderKeys,
            P.Y_2 busyState, P.Y_2 dialogState, P.Y_2 purchaseState) {
        this.repository = repository;
        this.plan = plan;
        this.loginRequiredState = loginRequiredState;
        this.orderKeys = orderKeys;
        this.busyState = busyState;
        this.dialogState = dialogState;
        this.purchaseState = purchaseState;
    }

    @Override
    public final Object b() {
        // When this is true, TRUE is written to repository.loginRequested and nothing else runs. A
        // null value here would throw on unboxing.
        boolean loginRequired = (Boolean) loginRequiredState.getValue();
        if (loginRequired) {
            Boolean value = Boolean.TRUE;
            Z4.G_2 loginRequested = repository.loginRequested;
            loginRequested.getClass();
            loginRequested.g(null, value);
        } else {
            // Nothing happens while busyState is true or y4.z_2.i(dialogState) returns true.
            if (!(Boolean) busyState.getValue()) {
                if (!AppScreensKt.isSyncing(dialogState)) {
                    JanPaymentOrder order = repository.currentOrder.getValue();
                    if (order != null) {
                        if (L4.k_2.a(order.planId, plan.id)) {
                            JanPaymentStatus status = repository.paymentStatus.getValue();
                            // A status whose orderId does not pass against this order is dropped,
                            // so only this order's own status can block reuse.
                            if (status == null || !L4.k_2.a(status.orderId, order.orderId)) {
                                status = null;
                            }
                            // Reuse a pending order for this plan unless its status is already final
                            if (L4.k_2.a(order.status, "pending") && !y4.m_2.Y(y4.n_2.J(new String[]{"confirmed",
                                    "reversed", "cancelled"}), status != null ? status.orderStatus : null)
                                    && !y4.m_2.Y(y4.n_2.J(new String[]{"DECLINED", "ERROR", "VOIDED"}),
                                    status != null ? status.providerStatus : null)) {
                                AppScreensKt.buildOrderItem(orderKeys, busyState, dialogState, purchaseState, order);
                                return x4.y_2.a;
                            }
                        }
                    }
                    // One order key per plan, created on the first purchase attempt
                    String planId = plan.id;
                    // The first request for a plan stores a random UUID string under plan.id.
                    // Later requests for that plan read the same key back while the map holds it.
                    Object key = orderKeys.get(planId);
                    if (key == null) {
                        key = UUID.randomUUID().toString();
                        L4.k_2.d(key, "toString(...)");
                        orderKeys.put(planId, key);
                    }
                    String orderKey = (String) key;
                    Integer maxStreams = plan.maxStreams;
                    String id = plan.id;
                    String name = plan.name;
                    String currency = plan.currency;
                    long amountCents = plan.amountCents;
                    // Within this method, purchaseState is written directly only here. The reuse
                    // path leaves that to y4.z_2.j.
                    purchaseState.setValue(new JanPlanPurchaseState(id, name, amountCents, currency, maxStreams,
                            orderKey, PlanPurchaseStep.IDLE, null, null, null, false));
                }
            }
        }
        // Every path returns x4.y_2.a, so results are seen only through the state holders and the
        // repository.
        return x4.y_2.a;
    }
}
