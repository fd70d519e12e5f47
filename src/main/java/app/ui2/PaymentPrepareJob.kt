/*
 * Decides whether a fresh payment order may replace the current one and, if so, creates it. invoke
 * fetches the status, then compares the repository's current order id and active order with the
 * values given at construction, both before and after a refresh. If either has changed, the job
 * stops without publishing anything. Results reach the UI through message, selectedOrder and the
 * orderIds map keyed by plan id.
 */
package app.ui2

import app.iptv.JanPaymentOrder as PaymentOrder
import app.iptv.JanPaymentStatus as PaymentStatus
import app.iptv.Repository
import app.ui2.JanPlanPurchaseState as PlanPurchaseState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Checks the payment status of the current order and, only when another order
 * may be prepared, refreshes the repository and starts a new order for the same
 * plan. The loading state is cleared on every exit.
 */
@Suppress("UNUSED_PARAMETER")
class PaymentPrepareJob(
    private val repository: Repository,
    private val orderId: String?,
    private val planId: PaymentOrder,
    private val orderState: PlanPurchaseState,
    private val orderIds: MutableMap<String, String>,
    private val message: P.Y_2<PlanPurchaseState>,
    private val selectedOrder: P.Y_2<Any?>,
    private val loading: P.Y_2<Boolean>,
    continuation: Any?,
) : LaunchedJob() {
    /** Publishes new state only while the repository still refers to the same order. */
    override suspend fun run() {
        try {
            val status = withContext(Dispatchers.IO) {
                RepositoryFetchAction(repository, null).o(x4.y_2.a) as PaymentStatus
            }
            // The order changed while the status was being fetched, so nothing is published.
            if (repository.requestKey() != orderId) return
            // The active order was replaced during the fetch, so nothing is published.
            if (repository.currentOrder.value != planId) return
            // A new order is blocked when the status does not allow a retry. The old order is kept
            // and a warning is shown.
            if (!orderState.isOrderRetryable(status)) {
                message.value = orderState.withOrderCreated(
                    "No prepares otra orden: este pago está confirmado, pendiente o necesita revisión. Verifica su estado con ORBA y no lo repitas.",
                )
                return
            }
            withContext(Dispatchers.IO) { RefreshJob(repository, null).o(x4.y_2.a) }
            // Checked again because the refresh can change the current order or the active order.
            if (repository.requestKey() != orderId || repository.currentOrder.value != planId) return
            // The plan is looked up by orderState.planId in the refreshed list.
            val plan = repository.plans.value.find { it.id == orderState.planId }
            if (plan == null) {
                message.value = orderState.withOrderCreated(
                    "Este plan ya no está disponible. Conservamos tu orden; vuelve a tu cuenta y actualiza los planes.",
                )
                return
            }
            val newOrderId = UUID.randomUUID().toString()
            val next = orderState.startNewOrder(plan, status, newOrderId)
            // The new id is stored per plan before the state is published, and the selected order
            // is cleared last.
            orderIds[plan.id] = newOrderId
            message.value = next
            selectedOrder.value = null
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (e: Exception) {
            // The error is shown only while this order is still current, so a failure for an order
            // that has been replaced stays silent.
            if (repository.requestKey() == orderId)
                message.value = orderState.withOrderCreated(
                    "No se pudo comprobar el estado de tu pago. Conservamos la orden anterior; reintenta la verificación antes de preparar otra.",
                )
        } finally {
            loading.value = false
        }
    }
}
