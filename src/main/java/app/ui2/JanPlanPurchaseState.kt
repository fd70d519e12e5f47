/*
 * The state of a plan purchase on the checkout sheet, as its callers build and read it: the plan
 * (id, name, price, screens), the request key that the order is created with (one per plan, so a
 * retry cannot create a second order), the step, the order created for it (or null), the error and
 * the message shown below it, and whether the order's checkout link has expired. It is in progress
 * while the order is being created or the payment prepared; the checkout actions wait until then.
 */
package app.ui2

import app.iptv.BillingPlan
import app.iptv.JanPaymentOrder
import app.iptv.JanPaymentStatus

data class JanPlanPurchaseState(
    @JvmField val planId: String,
    @JvmField val planName: String,
    @JvmField val amountCents: Long,
    @JvmField val currency: String,
    @JvmField val maxStreams: Int?,
    @JvmField val requestKey: String?,
    @JvmField val step: PlanPurchaseStep = PlanPurchaseStep.IDLE,
    @JvmField val order: JanPaymentOrder? = null,
    @JvmField val error: String? = null,
    @JvmField val message: String? = null,
    @JvmField val checkoutExpired: Boolean = false,
) {
    /** The order's link expired: the sheet offers the review of a replacement order. */
    @JvmField val showSupport: Boolean = checkoutExpired

    fun isInProgress(): Boolean = step == PlanPurchaseStep.CREATING || step == PlanPurchaseStep.PREPARING_CHECKOUT

    /** The order is being created or the payment prepared (the sheet's progress row shows). */
    fun isWorking(): Boolean = isInProgress()

    /** An order may be asked for: none is made yet and nothing is in progress. */
    fun canCreate(): Boolean = order == null && !isInProgress()

    /** Back at ORDER_CREATED for the same order, with a message or an error. */
    fun withOrderCreated(feedbackMessage: String? = null, errorMessage: String? = null): JanPlanPurchaseState =
        copy(step = PlanPurchaseStep.ORDER_CREATED, error = errorMessage, message = feedbackMessage)

    /**
     * Another order may replace this one: the last status belongs to it, nothing was paid or is being
     * paid (not confirmed, no PENDING or APPROVED transaction) and it needs no review.
     */
    fun isOrderRetryable(status: JanPaymentStatus?): Boolean =
        status != null && status.orderId == order?.orderId && !status.requiresReview && status.orderStatus != "confirmed" &&
            status.providerStatus != "PENDING" && status.providerStatus != "APPROVED"

    /** A fresh purchase of the plan under a new request key, with no order yet. */
    @Suppress("UNUSED_PARAMETER")
    fun startNewOrder(plan: BillingPlan, status: JanPaymentStatus?, requestKey: String): JanPlanPurchaseState =
        JanPlanPurchaseState(plan.id, plan.name, plan.amountCents, plan.currency, plan.maxStreams, requestKey)

    companion object {
        /**
         * The copy as the F1 callers make it: a set bit of mask keeps the state's own value (bit 6 the
         * step, bit 8 the error, bit 9 the message, bit 10 the expired flag); the other values stand
         * for fields that every call keeps.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun `copy$default`(state: JanPlanPurchaseState, first: Any?, step: PlanPurchaseStep?, third: Any?, error: String?,
                message: String?, checkoutExpired: Boolean, mask: Int): JanPlanPurchaseState = state.copy(
            step = if (mask and 64 != 0) state.step else step!!,
            error = if (mask and 256 != 0) state.error else error,
            message = if (mask and 512 != 0) state.message else message,
            checkoutExpired = if (mask and 1024 != 0) state.checkoutExpired else checkoutExpired,
        )

        /** withOrderCreated as the F1 callers make it: bit 0 of mask leaves the message out, bit 1 the error. */
        @JvmStatic
        fun `withOrderCreated$default`(state: JanPlanPurchaseState, message: String?, error: String?, mask: Int): JanPlanPurchaseState =
            state.withOrderCreated(if (mask and 1 != 0) null else message, if (mask and 2 != 0) null else error)
    }
}
