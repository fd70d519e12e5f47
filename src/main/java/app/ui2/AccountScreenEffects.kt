/*
 * The effects and the list content of the account page (AccountScreen in app.player.ui): the load
 * when the page opens, the follow-up of the payment status and of the app coming back to the front,
 * the access and order refreshes, and the page's rows (access, guest actions, the open order, the
 * plans on offer, refresh and sign-out). Everything the billing server is asked runs off the main
 * thread; the page's checkoutBusy and syncing flags keep two such requests from overlapping.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.iptv.BillingPlan
import app.iptv.JanPaymentOrder
import app.iptv.JanPaymentStatus
import app.iptv.JanSubscription
import app.iptv.ManagedAccess
import app.iptv.Repository
import app.player.ui.buildOrderItem
import app.player.ui.launchPaidSync
import app.player.ui.refreshPaymentOrder
import co.privinor.iptv.App
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Forgets the last payment check once the current order is another one (or none). */
fun PaymentCheckReset(
    paymentCheck: MutableState<JanPaymentStatus?>,
    currentOrder: State<JanPaymentOrder?>,
): suspend CoroutineScope.() -> Unit = {
    if (paymentCheck.value != null && paymentCheck.value?.orderId != currentOrder.value?.orderId) {
        paymentCheck.value = null
    }
}

/**
 * Takes a new payment status of the current order as the page's payment check; once the order is
 * settled (confirmed, reversed or cancelled, or the subscription activated) the saved link of its
 * plan is forgotten.
 */
fun PaymentStatusSync(
    paymentStatus: State<JanPaymentStatus?>,
    currentOrder: State<JanPaymentOrder?>,
    planLinks: MutableMap<String, String>,
    paymentCheck: MutableState<JanPaymentStatus?>,
): suspend CoroutineScope.() -> Unit = {
    val status = paymentStatus.value
    val order = currentOrder.value
    if (status != null && order != null && status.orderId == order.orderId) {
        paymentCheck.value = status
        if (status.subscriptionActivated || status.orderStatus != "pending") {
            planLinks.remove(order.planId)
        }
    }
}

/**
 * Runs when the page opens: the plans on offer are loaded (a failure goes to the store's error
 * message) and the access is refreshed once per saved page state.
 */
fun AccountLoadEffect(
    store: Repository,
    scope: CoroutineScope,
    trialDismissed: MutableState<Boolean>,
    checkoutBusy: MutableState<Boolean>,
    syncing: MutableState<Boolean>,
    loadRequested: MutableState<Boolean>,
    syncError: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    val error = withContext(Dispatchers.IO) { store.loadPlans() }
    store.errorMessage.value = error
    // A plan is needed again: the trial's dismissal no longer applies.
    if (store.access.value.needsPlan()) {
        trialDismissed.value = false
    }
    if (!loadRequested.value) {
        launchPaidSync(store, scope, checkoutBusy, syncing, loadRequested, syncError, false)
        loadRequested.value = true
    }
}

/**
 * Registers a lifecycle observer that, each time the app comes back to the front while an order is
 * open (after the payment page in the browser), asks for the order's state again.
 */
fun PaymentResumeObserver(
    lifecycleOwner: LifecycleOwner,
    currentOrder: State<JanPaymentOrder?>,
    store: Repository,
    scope: CoroutineScope,
    checkoutBusy: MutableState<Boolean>,
    syncing: MutableState<Boolean>,
    syncError: MutableState<String?>,
    purchase: MutableState<JanPlanPurchaseState?>,
): DisposableEffectScope.() -> DisposableEffectResult = {
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && currentOrder.value != null) {
            refreshPaymentOrder(store, scope, checkoutBusy, syncing, syncError, purchase)
        }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
}

/**
 * Asks the billing server where the order stands. The outcome is kept only while the account and
 * the order are still the ones it was asked for; checkoutBusy is cleared whatever happens.
 */
fun PaymentOrderRefresh(
    store: Repository,
    accountKey: String?,
    order: JanPaymentOrder,
    purchase: MutableState<JanPlanPurchaseState?>,
    syncError: MutableState<String?>,
    checkoutBusy: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        try {
            withContext(Dispatchers.IO) { store.checkPayment(order) }
            val state = purchase.value
            if (store.accountId() == accountKey && store.currentOrder.value?.orderId == order.orderId &&
                state?.order?.orderId == order.orderId
            ) {
                purchase.value = JanPlanPurchaseState.`copy$default`(state, null, null, null, null, "Estado actualizado con JAN.", false, 64 or 256 or 1024)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = "No se pudo verificar el pago. Tu orden se conserva y tu plan sólo cambia cuando JAN lo confirma."
            if (store.accountId() == accountKey) {
                val state = purchase.value
                if (state?.order?.orderId == order.orderId) {
                    purchase.value = JanPlanPurchaseState.`copy$default`(state, null, null, null, message, null, false, 64 or 512 or 1024)
                } else {
                    syncError.value = message
                }
            }
        }
    } finally {
        checkoutBusy.value = false
    }
}

/**
 * Refreshes the access (the subscription) unless it is already active and force is off; with
 * restorable an open order is asked for again too. A failure goes to syncError; syncing is cleared
 * at the end.
 */
fun RefreshAccess(
    store: Repository,
    force: Boolean,
    restorable: Boolean,
    syncError: MutableState<String?>,
    syncing: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        val ok = withContext(Dispatchers.IO) {
            val refreshed = if (force || store.subscription.value?.active != true) store.loadSubscription() else true
            val order = store.currentOrder.value
            if (restorable && order != null) {
                try {
                    store.checkPayment(order)
                } catch (_: IOException) {
                }
            }
            refreshed
        }
        if (!ok) {
            syncError.value = ManagedAccess.VERIFY_FAILED.message
        }
    } finally {
        syncing.value = false
    }
}

/** The sheet's "check payment" button: asks where the purchase's order stands and keeps the answer. */
class CheckoutStatusAction(
    private val store: Repository,
    private val scope: CoroutineScope,
    private val purchase: MutableState<JanPlanPurchaseState?>,
    private val checkoutBusy: MutableState<Boolean>,
    private val syncing: MutableState<Boolean>,
    private val paymentCheck: MutableState<JanPaymentStatus?>,
) : () -> Unit {
    override fun invoke() {
        val state = purchase.value ?: return
        val order = state.order ?: return
        if (checkoutBusy.value || syncing.value || state.isInProgress()) return
        checkoutBusy.value = true
        scope.launch {
            try {
                paymentCheck.value = withContext(Dispatchers.IO) { store.checkPayment(order) }
            } catch (e: IOException) {
                if (purchase.value?.order?.orderId == order.orderId) {
                    purchase.value = JanPlanPurchaseState.`copy$default`(state, null, null, null,
                        "No se pudo verificar el pago. Tu orden se conserva.", null, false, 64 or 512 or 1024)
                }
            } finally {
                checkoutBusy.value = false
            }
        }
    }
}

/** "12.345 COP" for 1234500 cents. */
private fun formatPrice(amountCents: Long, currency: String): String =
    String.format(Locale.ROOT, "%,d %s", amountCents / 100, currency).replace(',', '.')

/** Starts a purchase of the plan: a new order is created and the checkout sheet opens on it. */
private fun startPurchase(
    store: Repository,
    scope: CoroutineScope,
    plan: BillingPlan,
    purchase: MutableState<JanPlanPurchaseState?>,
    checkoutBusy: MutableState<Boolean>,
    syncing: MutableState<Boolean>,
) {
    if (checkoutBusy.value || syncing.value) return
    checkoutBusy.value = true
    purchase.value = JanPlanPurchaseState(PlanPurchaseStep.CREATING, null, null, null, false)
    scope.launch {
        try {
            val order = withContext(Dispatchers.IO) { store.createOrder(plan.id) }
            purchase.value = JanPlanPurchaseState(PlanPurchaseStep.ORDER_CREATED, order, null, null, false)
        } catch (e: IOException) {
            purchase.value = JanPlanPurchaseState(PlanPurchaseStep.IDLE, null, e.message ?: "No se pudo crear la orden.", null, false)
        } finally {
            checkoutBusy.value = false
        }
    }
}

/** The rows of the account page. */
@Suppress("UNUSED_PARAMETER")
fun AccountPageContent(
    isTrialActive: Boolean,
    canCheckout: Boolean,
    store: Repository,
    isGuest: State<Boolean>,
    access: State<ManagedAccess>,
    subscription: State<JanSubscription?>,
    pendingOrder: State<JanPaymentOrder?>,
    syncing: MutableState<Boolean>,
    syncError: MutableState<String?>,
    currentOrder: State<JanPaymentOrder?>,
    busy: Boolean,
    purchase: MutableState<JanPlanPurchaseState?>,
    planLinks: MutableMap<String, String>,
    scope: CoroutineScope,
    paymentStatus: State<JanPaymentStatus?>,
    checkoutBusy: MutableState<Boolean>,
    onBack: () -> Unit,
    app: App,
    showSignIn: MutableState<Boolean>,
    trialDismissed: MutableState<Boolean>,
    loadRequested: MutableState<Boolean>,
    errorMessage: State<String?>,
    plans: State<List<BillingPlan>>,
    paymentOrder: State<JanPaymentOrder?>,
    detailsOpen: MutableState<Boolean>,
    devicesOpen: MutableState<Boolean>,
    context: Context,
): LazyListScope.() -> Unit = {
    item {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = onBack) { Text("Volver") }
            Text("Cuenta", style = MaterialTheme.typography.headlineSmall)
        }
    }
    item {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(store.currentUser() ?: if (isGuest.value) "Invitado" else "Sin sesión", style = MaterialTheme.typography.titleMedium)
        }
    }
    // The access status badge (AccessScreenContent mode 1): access, plan, trial time left by the
    // server's clock.
    item {
        val composer = P.p_2.wrap(currentComposer)
        val serverClock = P.d_2.x(store.serverClock, composer)
        AccessScreenContent(P.f0_2(isGuest), P.f0_2(access), P.f0_2(subscription), serverClock, 1)
            .f(A.c_2(this), P.p_2.wrap(currentComposer), 0)
    }
    val messages = listOfNotNull(syncError.value, errorMessage.value)
    items(messages) { Text(it, color = MaterialTheme.colorScheme.error) }
    if (isGuest.value) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = { store.plansLoaded.value = true }, enabled = !busy) { Text("Crear cuenta") }
                OutlinedButton(onClick = { showSignIn.value = true }, enabled = !busy) { Text("Ya tengo cuenta · Iniciar sesión") }
            }
        }
    }
    if (isTrialActive && !trialDismissed.value && currentOrder.value == null) {
        item {
            OutlinedButton(onClick = { trialDismissed.value = true }, enabled = !busy) { Text("Elegir un plan") }
        }
    }
    val order = pendingOrder.value
    if (order != null) {
        item {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Orden ${order.planName}", style = MaterialTheme.typography.titleMedium)
                    Text(formatPrice(order.amountCents, order.currency) + " · " + order.status)
                    paymentStatus.value?.takeIf { it.orderId == order.orderId }?.let { Text("Pago: " + (it.providerStatus ?: it.orderStatus)) }
                    Button(onClick = { buildOrderItem(planLinks, checkoutBusy, syncing, purchase, order) }, enabled = !busy) {
                        Text("Continuar pago")
                    }
                }
            }
        }
    }
    if (canCheckout) {
        items(plans.value, key = { it.id }) { plan ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(plan.name, style = MaterialTheme.typography.titleMedium)
                    Text(formatPrice(plan.amountCents, plan.currency) + " · " + plan.maxStreams + " pantallas")
                    Button(onClick = { startPurchase(store, scope, plan, purchase, checkoutBusy, syncing) }, enabled = !busy) {
                        Text("Elegir")
                    }
                }
            }
        }
    }
    item {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(
                onClick = { launchPaidSync(store, scope, checkoutBusy, syncing, loadRequested, syncError, true) },
                enabled = !busy,
            ) { Text(if (syncing.value) "Actualizando…" else "Actualizar estado") }
            if (store.currentUser() != null && !isGuest.value) {
                TextButton(onClick = { store.signOut(); onBack() }, enabled = !busy) { Text("Cerrar sesión") }
            }
        }
    }
    item {
        TextButton(onClick = { detailsOpen.value = !detailsOpen.value }) { Text("Detalles de la cuenta") }
    }
    if (detailsOpen.value) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("Cuenta: " + (store.accountId() ?: "—"))
                Text("Dispositivo: " + Repository.deviceName())
                Text("Estado: " + store.currentStatus())
            }
        }
    }
}
