/*
 * The small slots of AppScreens' LoginForm in readable Compose: the email and password supporting
 * texts, the password label and the show/hide toggle. Their F1 twins (app.ui.ScreenLambda kind 1,
 * ValidatedFieldContent variant 0, PasswordHintContent, SectionContent2 kind 5) read P.Y_2 states,
 * which the form's real MutableStates are not.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.iptv.AccountFormValidation

// The email error shows only after a submit attempt.
@Composable
fun EmailSupportingText(validation: AccountFormValidation, submitting: MutableState<Boolean>) {
    val error = validation.emailError
    if (submitting.value && error != null) Text(error)
}

@Composable
fun PasswordLabel(hasMinLength: Boolean) {
    Text(if (hasMinLength) "Contraseña · mínimo 10 caracteres" else "Contraseña")
}

// After a submit attempt the password error wins; otherwise, with the minimum in force, a counter shows.
@Composable
fun PasswordSupportingText(validation: AccountFormValidation, hasMinLength: Boolean, password: String, submitting: MutableState<Boolean>) {
    val error = validation.passwordError
    if (submitting.value && error != null) {
        Text(error)
    } else if (hasMinLength) {
        Text(if (password.length < 10) "${password.length}/10 caracteres mínimo" else "${password.length} caracteres")
    }
}

@Composable
fun PasswordVisibilityToggle(disabled: Boolean, visible: MutableState<Boolean>) {
    TextButton(onClick = { visible.value = !visible.value }, enabled = !disabled) {
        Text(if (visible.value) "Ocultar" else "Mostrar")
    }
}
