/*
 * Refreshes one payment order's status by syncing off the main thread, then reports the outcome
 * into Compose state. Each report is kept only if the user, and where needed the order, still
 * match after the sync, so a stale check cannot overwrite newer state.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.JanPaymentOrder
import app.iptv.Repository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaymentStatusCheck(
    container: Repository,
    uid: String?,
    order: JanPaymentOrder,
    planPurchaseState: MutableState<JanPlanPurchaseState?>,
    statusMessage: MutableState<String?>,
    checkingOrder: MutableState<Boolean>,
) {
    try {
        try {
            // The checks below run after the sync returns, so they compare against state that may
            // have changed while it ran.
            withContext(Dispatchers.IO) { container.refreshPaymentState() }
            // All three must still match; otherwise the success note is dropped silently.
            if (container.requestKey() == uid &&
                container.currentOrder.value?.orderId == order.orderId &&
                planPurchaseState.value?.order?.orderId == order.orderId
            ) {
                planPurchaseState.value = planPurchaseState.value?.copy(message = "Estado actualizado con JAN.")
            }
        } catch (e: CancellationException) {
            // Cancellation propagates instead of being reported as a failed check.
            throw e
        } catch (e: Exception) {
            val message = "No se pudo verificar el pago. Tu orden se conserva y tu plan sólo cambia cuando JAN lo confirma."
            // A failure is dropped if the user changed. It is attached to the purchase state when
            // that still holds this order, and shown as a general status message otherwise.
            if (container.requestKey() == uid) {
                if (planPurchaseState.value?.order?.orderId == order.orderId) {
                    planPurchaseState.value = planPurchaseState.value?.copy(error = message)
                } else {
                    statusMessage.value = message
                }
            }
        }
    } finally {
        // Runs on success, failure and cancellation alike, so the checking flag never stays set.
        checkingOrder.value = false
    }
}
