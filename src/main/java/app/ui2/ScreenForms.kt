/*
 * The forms and labels of p5's account screens that the tree lacks, in their plainest working
 * form: fixed labels, the login choice (server address, existing account or cancel), the sign-in /
 * sign-up screen around the first commit's form (AccountContent) and the card of one signed-in device. Each is the composable slot its caller hands
 * to a LazyColumn, a Card or a Button.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.iptv.DeviceSession
import co.privinor.iptv.App

/** Runs a composable in the composer a project lambda was handed. */
@Suppress("UNCHECKED_CAST")
fun emit(composer: Any?, content: @Composable () -> Unit): Any {
    val c = composer as P.p_2
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(c.real(), 0)
    c.sync()
    return x4.y_2.a
}

/** A fixed label as a composable slot; as a button's content it takes the row scope first. */
class TextLabel(private val text: String) : K4.e_2, K4.f_2 {
    override fun h(p1: Any?, p2: Any?): Any = emit(p1) { Text(text) }
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any = h(p2, p3)
}

object AccountTexts {
    @JvmField val back = X.b_2(TextLabel("Volver"), false, 1851904801)
}

@Composable
private fun Field(state: P.Y_2<Any?>, label: String, secret: Boolean = false) = OutlinedTextField(
    state.value as String, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
    visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
    keyboardOptions = if (secret) KeyboardOptions(keyboardType = KeyboardType.Password) else KeyboardOptions.Default)

@Composable
private fun ErrorLine(error: Any?) {
    if (error != null) Text(error as String, color = MaterialTheme.colorScheme.error)
}

/** Login choice: the account server's address, then sign in with an existing account or cancel. */
class LoginContent(private val app: App, private val loading: P.Y_2<Any?>, private val error: P.Y_2<Any?>,
                   private val step: P.Y_2<Any?>, private val server: P.Y_2<Any?>, private val scope: b5.c_2,
                   private val code: P.Y_2<Any?>, private val onExistingLogin: K4.c_2, private val onCancel: K4.a_2) : K4.c_2 {
    override fun a(p1: Any?): Any {
        (p1 as A.i).real.item {
            Column {
                Text("Iniciar sesión", style = MaterialTheme.typography.headlineSmall)
                Field(server, "Servidor")
                ErrorLine(error.value)
                Row {
                    Button({ onExistingLogin.a((server.value as String).trim()) }, enabled = loading.value != true) { Text("Ya tengo cuenta") }
                    TextButton({ onCancel.b() }) { Text("Cancelar") }
                }
            }
        }
        return x4.y_2.a
    }
}

/**
 * Sign-in form, or sign-up form while mode is true: a heading with the screen's message, the
 * first commit's form item (AccountContent kind 0: email, password, invite code, sent by
 * LoginSubmitHandler through LoginJob), then the switch between the two forms and the way back.
 * confirm holds the invite code and rememberMe whether its field shows; server is the name the
 * form hands on with the credentials.
 */
class LoginFormContent(private val message: String?, private val showSignIn: Boolean, private val onBack: K4.a_2?,
                       private val mode: P.Y_2<Any?>, private val app: App, private val loading: P.Y_2<Any?>,
                       private val error: P.Y_2<Any?>, private val username: P.Y_2<Any?>, private val server: P.Y_2<Any?>,
                       private val scope: b5.c_2, private val password: P.Y_2<Any?>, private val confirm: P.Y_2<Any?>,
                       private val rememberMe: P.Y_2<Any?>) : K4.c_2 {
    override fun a(p1: Any?): Any {
        val list = p1 as A.i
        list.real.item {
            Column {
                Text(if (mode.value == true) "Crear cuenta" else "Iniciar sesión", style = MaterialTheme.typography.headlineSmall)
                ErrorLine(message)
            }
        }
        fun state(s: P.Y_2<Any?>) = s as P.MutableState<*>
        val form = AccountContent(state(username), scope, app, state(mode), state(error), state(password), state(loading),
            state(server), state(confirm), state(rememberMe))
        A.w_2.f(list, "login-form", X.b_2(form, true, 1544315406), 2)
        list.real.item {
            Row {
                val register = mode.value == true
                if (showSignIn) TextButton({ mode.value = !register }) { Text(if (register) "Ya tengo cuenta" else "Crear cuenta") }
                if (onBack != null) TextButton({ onBack.b() }) { Text("Volver") }
            }
        }
        return x4.y_2.a
    }
}

/** Card content of one signed-in device; other devices can be signed out after a confirmation. */
class SessionCardContent(private val session: DeviceSession, private val onRevoke: K4.c_2, private val expanded: P.Y_2<Any?>,
                         private val kind: Int) : K4.f_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any = emit(p2) {
        Column(Modifier.padding(12.dp)) {
            Text(session.deviceName + if (session.current) " (este dispositivo)" else "")
            Text(session.platform)
            if (!session.current) {
                if (expanded.value == true) Button({ onRevoke.a(session) }) { Text("Confirmar cierre de sesión") }
                else TextButton({ expanded.value = true }) { Text("Cerrar sesión") }
            }
        }
    }
}
