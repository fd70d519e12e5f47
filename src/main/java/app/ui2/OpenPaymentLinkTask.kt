/*
 * Fetches a checkout URL on the IO dispatcher and then checks that the repository still holds the
 * same pending order. Only in that case does it store the link, open it in a browser and post
 * feedback. Every error path writes a message only while the order id is unchanged, and the
 * loading flag is always cleared at the end.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutHelpers
import app.iptv.CodedException
import app.iptv.JanPaymentOrder as PaymentOrder
import app.iptv.Repository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui2.JanPlanCheckoutLink as PlanCheckoutLink
import app.ui2.JanPlanPurchaseState as PlanPurchaseState

/** The launch block of CheckoutContinuation's label 3: runs openPaymentLink in the launched coroutine. */
@Suppress("UNUSED_PARAMETER")
class OpenPaymentLinkTask(
    private val repository: Repository,
    private val orderId: String?,
    private val order: PaymentOrder,
    private val uiState: PlanPurchaseState,
    private val context: Context,
    private val messageState: P.Y_2<PlanPurchaseState>,
    private val resultState: P.Y_2<PlanCheckoutLink?>,
    private val loadingState: P.Y_2<Boolean>,
    continuation: Any?,
) : LaunchedJob() {
    override suspend fun run() =
        openPaymentLink(repository, orderId, order, uiState, context, messageState, resultState, loadingState)
}

suspend fun openPaymentLink(
    repository: Repository,
    orderId: String?,
    order: PaymentOrder,
    uiState: PlanPurchaseState,
    context: Context,
    messageState: MutableState<PlanPurchaseState>,
    resultState: MutableState<PlanCheckoutLink?>,
    loadingState: MutableState<Boolean>
) {
    try {
        // The checkout request runs on the IO dispatcher.
        val checkoutUrl = withContext(Dispatchers.IO) {
            CheckoutSessionCoroutine(repository, null).invokeSuspend(Unit) as String
        }
        // A different current order means this result is stale, so it is dropped and only the
        // loading flag is reset.
        if (repository.requestKey() != orderId) return
        val currentOrder = repository.currentOrder.value
        // The result is also rejected if the order object was replaced or its payment is no longer
        // pending.
        if (
            currentOrder != order ||
            !CheckoutHelpers.canResumePayment(order, repository.paymentStatus.value)
        ) {
            messageState.value = uiState.withOrderCreated(
                errorMessage = "La orden cambió. Verifica su estado con Nubeo antes de continuar."
            )
            return
        }

        // The link is stored before the launch, so it is kept even when startActivity throws.
        resultState.value = PlanCheckoutLink(
            order.orderId,
            checkoutUrl
        )
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(checkoutUrl)
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            messageState.value = uiState.withOrderCreated(
                feedbackMessage = "Continúa en Wompi. Al volver, Nubeo comprobará el estado de tu pago."
            )
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            messageState.value = uiState.withOrderCreated(
                errorMessage = "No se pudo abrir el navegador. Tu orden se conserva; reintenta o copia el enlace para abrirlo en otro equipo."
            )
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown ahead of the generic handlers so the coroutine still stops.
        throw error
    } catch (failure: CodedException) {
        if (repository.requestKey() == orderId) {
            val status = failure.code
            val code = failure.message
            messageState.value = uiState.withOrderCreated(
                errorMessage = CheckoutHelpers.resumeErrorMessage(status, code)
            ).copy(
                checkoutExpired = uiState.checkoutExpired ||
                    (status == 409 && code == "checkout_expired_create_new_order")
            )
        }
    } catch (_: Exception) {
        if (repository.requestKey() == orderId) {
            messageState.value = uiState.withOrderCreated(
                errorMessage = CheckoutHelpers.resumeErrorMessage(null, null)
            )
        }
    } finally {
        loadingState.value = false
    }
}
