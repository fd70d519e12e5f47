/*
 * Click actions of the account page (AccountScreen in app.player.ui) and its checkout sheet, the
 * parts of the notice dialog (ErrorBanner). The checkout actions share the page's two flags: none of them starts while checkoutBusy or syncing is
 * set, and each one that goes to the billing server sets checkoutBusy until it is back.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.iptv.JanPaymentStatus
import app.iptv.Repository
import app.ui2.JanPlanPurchaseState
import app.ui2.PlanPurchaseStep
import app.ui2.JanPlanCheckoutLink
import app.ui2.openPaymentLink
import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * After the guest's account form succeeded: the form closes (the store's request flag is cleared),
 * the account's email goes to the sign-in email and the sign-in screen stays closed.
 */
class PasswordChangedAction(
    private val store: Repository,
    private val signInEmail: MutableState<String>,
    private val showSignIn: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        store.plansLoaded.value = false
        signInEmail.value = store.currentUser() ?: signInEmail.value
        showSignIn.value = false
    }
}

/**
 * Opens the payment page of the purchase's order in the browser: the link is asked of the billing
 * server, and the purchase shows PREPARING_CHECKOUT until it is back (or the error when it fails).
 */
class OpenCheckoutAction(
    private val store: Repository,
    private val scope: CoroutineScope,
    private val purchase: MutableState<JanPlanPurchaseState?>,
    private val checkoutBusy: MutableState<Boolean>,
    private val syncing: MutableState<Boolean>,
    private val context: Context,
    private val paymentCheck: MutableState<JanPaymentStatus?>,
) : () -> Unit {
    override fun invoke() {
        val state = purchase.value ?: return
        val order = state.order ?: return
        if (checkoutBusy.value || syncing.value || state.isInProgress()) return
        checkoutBusy.value = true
        paymentCheck.value = null
        val preparing = JanPlanPurchaseState(PlanPurchaseStep.PREPARING_CHECKOUT, order, null, null, state.checkoutExpired)
        purchase.value = preparing
        // openPaymentLink (OpenPaymentLinkTask.kt) asks for the link, checks that the order is still
        // the pending current one, opens it with an Intent and clears checkoutBusy at the end.
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            openPaymentLink(store, order.orderId, order, preparing, context, purchase as MutableState<JanPlanPurchaseState>,
                checkoutLink, checkoutBusy)
        }
    }

    /** The last checkout link handed out (kept before the browser opens). */
    private val checkoutLink: MutableState<JanPlanCheckoutLink?> = mutableStateOf(null)
}

/** Copies the order's code to the clipboard and says so on the sheet. */
class CopyCheckoutCodeAction(
    private val state: JanPlanPurchaseState,
    private val store: Repository,
    private val clipboard: ClipboardManager,
    private val paymentCheck: MutableState<JanPaymentStatus?>,
    private val purchase: MutableState<JanPlanPurchaseState?>,
) : () -> Unit {
    override fun invoke() {
        val order = state.order ?: return
        // Only the order still shown on the sheet, and still the store's current one, is copied.
        if (store.currentOrder.value?.orderId != order.orderId) return
        clipboard.setText(AnnotatedString(order.orderId))
        paymentCheck.value = null
        purchase.value = JanPlanPurchaseState.`withOrderCreated$default`(state, "Código de la orden copiado.", null, 2)
    }
}

/**
 * Replaces the purchase's order with a new one for the same plan (after the old link expired or
 * was refused); the old plan link is forgotten.
 */
class RestartCheckoutAction(
    private val store: Repository,
    private val scope: CoroutineScope,
    private val purchase: MutableState<JanPlanPurchaseState?>,
    private val checkoutBusy: MutableState<Boolean>,
    private val syncing: MutableState<Boolean>,
    private val planLinks: MutableMap<String, String>,
    private val paymentCheck: MutableState<JanPaymentStatus?>,
) : () -> Unit {
    override fun invoke() {
        val state = purchase.value ?: return
        val old = state.order ?: return
        if (checkoutBusy.value || syncing.value || state.isInProgress()) return
        checkoutBusy.value = true
        paymentCheck.value = null
        planLinks.remove(old.planId)
        purchase.value = JanPlanPurchaseState(PlanPurchaseStep.CREATING, old, null, null, false)
        scope.launch {
            try {
                val order = withContext(Dispatchers.IO) { store.createOrder(old.planId) }
                purchase.value = JanPlanPurchaseState(PlanPurchaseStep.ORDER_CREATED, order, null, null, false)
            } catch (e: IOException) {
                purchase.value = JanPlanPurchaseState(PlanPurchaseStep.ORDER_CREATED, old,
                    e.message ?: "No se pudo crear la orden.", null, state.checkoutExpired)
            } finally {
                checkoutBusy.value = false
            }
        }
    }
}

/** Closes the checkout sheet (not while work for it runs) and scrolls the page back to the top. */
class CloseCheckoutAction(
    private val state: JanPlanPurchaseState,
    private val scope: CoroutineScope,
    private val checkoutBusy: MutableState<Boolean>,
    private val syncing: MutableState<Boolean>,
    private val purchase: MutableState<JanPlanPurchaseState?>,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        if (checkoutBusy.value || syncing.value || state.isInProgress()) return
        purchase.value = null
        scope.launch { listState.animateScrollToItem(0) }
    }
}

/** The notice dialog's confirm button: it dismisses the current notice. */
@Composable
fun NoticeConfirmButton(dismissed: MutableState<Boolean>) {
    TextButton(onClick = { dismissed.value = true }) { Text("Aceptar") }
}

/** The notice dialog's text: the current notice. */
@Composable
fun NoticeMessage(notice: State<String?>) {
    Text(notice.value ?: "")
}
