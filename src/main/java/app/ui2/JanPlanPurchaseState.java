/*
 * The state of a plan purchase on the checkout screen: its step, the order created for it (or null),
 * the notice and the error shown below it, and whether the order's checkout link has expired. It is
 * in progress while the order is being created or the payment prepared; the tabs and the checkout
 * actions wait until then.
 */
package app.ui2;

import app.iptv.JanPaymentOrder;

public final class JanPlanPurchaseState {
    public final PlanPurchaseStep step;
    public final JanPaymentOrder order;
    public final String error;
    public final String notice;
    public final boolean checkoutExpired;
    /** The order's link expired: the sheet offers the review of a replacement order (its info action). */
    public final boolean showSupport;

    public JanPlanPurchaseState(PlanPurchaseStep step, JanPaymentOrder order, String error, String notice, boolean checkoutExpired) {
        this.step = step;
        this.order = order;
        this.error = error;
        this.notice = notice;
        this.checkoutExpired = checkoutExpired;
        this.showSupport = checkoutExpired;
    }

    public final boolean isInProgress() {
        return step == PlanPurchaseStep.CREATING || step == PlanPurchaseStep.PREPARING_CHECKOUT;
    }

    /**
     * The data-class copy as its callers make it: a set bit of mask keeps the state's own value
     * (bit 6 the step, bit 8 the error, bit 9 the notice, bit 10 the expired flag); the first and
     * third values stand for fields that every call keeps.
     */
    public static JanPlanPurchaseState copy$default(JanPlanPurchaseState state, Object first, PlanPurchaseStep step, Object third,
            String error, String notice, boolean checkoutExpired, int mask) {
        return new JanPlanPurchaseState((mask & 64) != 0 ? state.step : step, state.order, (mask & 256) != 0 ? state.error : error,
                (mask & 512) != 0 ? state.notice : notice, (mask & 1024) != 0 ? state.checkoutExpired : checkoutExpired);
    }

    /**
     * The state moved back to ORDER_CREATED for the same order with notice shown, as the copy-link
     * action makes it; a set bit 2 of mask leaves the error empty.
     */
    public static JanPlanPurchaseState withOrderCreated$default(JanPlanPurchaseState state, String notice, String error, int mask) {
        return new JanPlanPurchaseState(PlanPurchaseStep.ORDER_CREATED, state.order, (mask & 2) != 0 ? null : error, notice, state.checkoutExpired);
    }

    /** The order is being created or the payment prepared (the sheet's progress row shows). */
    public final boolean isWorking() {
        return isInProgress();
    }

    /** A new order may be asked for: nothing is in progress. */
    public final boolean canCreate() {
        return !isInProgress();
    }
}
