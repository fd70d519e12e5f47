/*
 * Click actions of the account page (AccountScreen in app.player.ui): the close of the guest's account
 * form and the parts of the notice dialog (ErrorBanner). The checkout sheet's copy and close are the
 * first commit's PlayerContinuation (label 3) and NavItemClickAction (kind 2).
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.iptv.Repository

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
