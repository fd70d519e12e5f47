/*
 * The checkout sheet's create-order job (RefreshAction kind 1 launches it): the plan is ordered
 * under the purchase's request key (CreateOrderContinuation, off the main thread) and, while the
 * account is still the one it was asked for, the sheet moves on to the new order, or back to the
 * purchase with the app's message for the refusal. The busy flag is cleared on every exit.
 */
package app.ui2

import app.checkout.CheckoutHelpers
import app.iptv.CodedException
import app.iptv.JanPaymentOrder
import app.iptv.Repository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNUSED_PARAMETER")
class FetchJob(
    private val repository: Repository,
    private val requestKey: String?,
    private val creating: JanPlanPurchaseState,
    private val original: JanPlanPurchaseState,
    private val purchase: P.Y_2<JanPlanPurchaseState?>,
    private val paymentCheck: P.Y_2<JanPlanCheckoutLink?>,
    private val busy: P.Y_2<Boolean>,
    continuation: Any?,
) : LaunchedJob() {
    override suspend fun run() {
        try {
            val order = withContext(Dispatchers.IO) {
                CreateOrderContinuation(repository, creating, null).o(x4.y_2.a) as JanPaymentOrder
            }
            if (repository.requestKey() == requestKey) {
                paymentCheck.value = null
                purchase.value = creating.copy(step = PlanPurchaseStep.ORDER_CREATED, order = order)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: CodedException) {
            if (repository.requestKey() == requestKey) {
                purchase.value = original.copy(error = CheckoutHelpers.createOrderErrorMessage(e.code, e.message))
            }
        } catch (e: Exception) {
            if (repository.requestKey() == requestKey) {
                purchase.value = original.copy(error = CheckoutHelpers.createOrderErrorMessage(null, null))
            }
        } finally {
            busy.value = false
        }
    }
}

/**
 * A launch block over one suspend run, as W4.x.r launches the checkout jobs (FetchJob,
 * PaymentPrepareJob, OpenPaymentLinkTask): invoked with the scope and the coroutine's continuation.
 */
abstract class LaunchedJob : (Any?, Any?) -> Any? {
    protected abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
