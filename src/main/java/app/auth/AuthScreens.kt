/*
 * The two account forms the account page hands over to (AccountScreen in app.player.ui): the form a
 * guest uses to give its session an email and password of its own (ChangePasswordScreen, sent
 * through Repository.registerDevice), and the sign-in form for an existing account (SignInScreen,
 * sent through AuthSubmitJob as a sign-in). Both use LoginForm and show the server's message when it refuses.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.ui.LoginForm
import app.ui2.AuthSubmitJob
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The guest's account form: email and a new password (at least 10 characters). A successful
 * registration runs onChanged; onCancel leaves the form without sending anything.
 */
@Composable
fun ChangePasswordScreen(app: App, onChanged: () -> Unit, onCancel: () -> Unit) {
    val store = app.releaseStore
    val email = rememberSaveable { mutableStateOf(store.currentUser() ?: "") }
    val password = rememberSaveable { mutableStateOf("") }
    val busy = rememberSaveable { mutableStateOf(false) }
    val error = rememberSaveable { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.widthIn(max = 560.dp).fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Crea tu cuenta", style = MaterialTheme.typography.headlineSmall)
        LoginForm(
            email.value, { email.value = it }, password.value, { password.value = it }, true, busy.value,
            "Guardar", error.value,
            { address, secret ->
                busy.value = true
                error.value = null
                scope.launch {
                    val message = withContext(Dispatchers.IO) { store.registerDevice(address, secret, "") }
                    busy.value = false
                    if (message == null) onChanged() else error.value = message
                }
            },
        ) {}
        TextButton(onClick = onCancel, enabled = !busy.value) { Text("Cancelar") }
    }
}

/**
 * Sign-in with an existing account. email prefills the form; onClose leaves it, and onSignedIn
 * (when given) runs after the server accepted the credentials. fromGuest says the device holds a
 * guest session, which the account's session replaces.
 */
@Composable
fun SignInScreen(app: App, onSignedIn: (() -> Unit)?, onClose: () -> Unit, fromGuest: Boolean, email: String = "") {
    val address = rememberSaveable(email) { mutableStateOf(email) }
    val password = rememberSaveable { mutableStateOf("") }
    val busy = rememberSaveable { mutableStateOf(false) }
    val error = rememberSaveable { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.widthIn(max = 560.dp).fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Inicia sesión", style = MaterialTheme.typography.headlineSmall)
        if (fromGuest) {
            Text("La sesión de invitado de este dispositivo se cambia por la de tu cuenta.")
        }
        LoginForm(
            address.value, { address.value = it }, password.value, { password.value = it }, false, busy.value,
            "Iniciar sesión", error.value,
            { mail, secret ->
                busy.value = true
                error.value = null
                scope.launch {
                    val message = submitCredentials(app, false, mail, secret)
                    busy.value = false
                    if (message == null) {
                        onSignedIn?.invoke()
                        onClose()
                    } else {
                        error.value = message
                    }
                }
            },
        ) {}
        TextButton(onClick = onClose, enabled = !busy.value) { Text("Volver") }
    }
}

/** Runs AuthSubmitJob off the main thread; the message to show, or null when the server accepted. */
@Suppress("UNCHECKED_CAST")
suspend fun submitCredentials(app: App, register: Boolean, email: String, password: String): String? =
    withContext(Dispatchers.IO) {
        val job = AuthSubmitJob(register, app, email, password, "", app.releaseStore.serverUrl, null)
        (job as suspend CoroutineScope.() -> Any?).invoke(this) as String?
    }
