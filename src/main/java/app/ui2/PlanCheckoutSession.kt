/*
 * The checkout request behind openPaymentLink (OpenPaymentLinkTask.kt), as CheckoutSessionCoroutine
 * describes it: under the repository's lock a guest is turned away (403 guest_account_required),
 * the current order is required and its payment state refreshed, and only a pending order gets a
 * POST to /v1/billing/orders/<id>/checkout, whose answer PaymentResponses.verifyPaymentResponse
 * checks against the order before its checkout URL is handed back. Also the small state helpers
 * that openPaymentLink calls in their Kotlin form (named arguments).
 */
package app.ui2

import app.iptv.CodedException
import app.iptv.JanPaymentOrder
import app.iptv.PaymentResponses
import app.iptv.Repository
import java.io.IOException

/** The checkout URL of the repository's current order; throws CodedException or IOException when there is none. */
@Throws(IOException::class, CodedException::class)
fun openPlanPaymentCheckoutSession(repository: Repository): String = synchronized(repository) {
    if (repository.isGuest.value == true) throw CodedException("guest_account_required", 403)
    val order: JanPaymentOrder = repository.currentOrder.value ?: throw IOException("No order")
    repository.checkPayment(order)
    if (order.status != "pending") throw IOException("Payments unavailable")
    val response = repository.request("POST", "/v1/billing/orders/" + order.orderId + "/checkout", l5.w_2(LinkedHashMap<String, Any>()), true, null)
    val status = response.l as Int
    if (status >= 400) throw IOException("HTTP $status")
    PaymentResponses.verifyPaymentResponse(response.m as l5.w_2, order)
}

/** The id of the order being paid, or null. */
fun Repository.currentOrderId(): String? = currentOrder.value?.orderId

/** The state back at ORDER_CREATED for its order, with a notice or an error (JanPlanPurchaseState.withOrderCreated$default). */
fun JanPlanPurchaseState.withOrderCreated(feedbackMessage: String? = null, errorMessage: String? = null): JanPlanPurchaseState =
    JanPlanPurchaseState.`withOrderCreated$default`(this, feedbackMessage, errorMessage, 0)

/** The data-class copy for the expired flag. */
fun JanPlanPurchaseState.copy(checkoutExpired: Boolean = this.checkoutExpired): JanPlanPurchaseState =
    JanPlanPurchaseState(step, order, error, notice, checkoutExpired)
