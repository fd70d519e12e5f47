/*
 * Click actions of the account page (AccountScreen in app.player.ui) and its checkout sheet, the
 * parts of the notice dialog (ErrorBanner). Closing the sheet waits while checkoutBusy or syncing is set.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.iptv.Repository
import app.ui2.JanPlanPurchaseState
import app.ui2.JanPlanCheckoutLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

/** Copies the order's code to the clipboard and says so on the sheet. */
class CopyCheckoutCodeAction(
    private val state: JanPlanPurchaseState,
    private val store: Repository,
    private val clipboard: ClipboardManager,
    private val paymentCheck: MutableState<JanPlanCheckoutLink?>,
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
