/*
 * The effects of the account page (AccountScreen in app.player.ui): the load when the page opens,
 * the access and order refreshes. Everything the billing server is asked runs off the main thread; the page's
 * checkoutBusy and syncing flags keep two such requests from overlapping.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.JanPaymentOrder
import app.iptv.ManagedAccess
import app.iptv.Repository
import app.player.ui.launchPaidSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

/** Asks the billing server where the order stands (PaymentStatusCheck). */
fun PaymentOrderRefresh(
    store: Repository,
    accountKey: String?,
    order: JanPaymentOrder,
    purchase: MutableState<JanPlanPurchaseState?>,
    syncError: MutableState<String?>,
    checkoutBusy: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    PaymentStatusCheck(store, accountKey, order, purchase, syncError, checkoutBusy)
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
            if (restorable && store.currentOrder.value != null) {
                try {
                    store.refreshPaymentState()
                } catch (_: Exception) {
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
