/*
 * The small slots of AppScreens' LoginForm under the names it calls: the email and password supporting
 * texts, the password label and the show/hide toggle. Each hands the form's states to its F1 body
 * (app.ui.ScreenLambda kind 1, ValidatedFieldContent variant 0, PasswordHintContent, AccountRowContent
 * case 1) with the current composer.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.iptv.AccountFormValidation
import app.ui.ScreenLambda

// The email error shows only after a submit attempt.
@Composable
fun EmailSupportingText(validation: AccountFormValidation, submitting: MutableState<Boolean>) {
    ScreenLambda(validation, 1, P.f0_2(submitting)).invoke(P.p_2.wrap(currentComposer), 0)
}

@Composable
fun PasswordLabel(hasMinLength: Boolean) {
    PasswordHintContent(hasMinLength).h(P.p_2.wrap(currentComposer), 0)
}

// After a submit attempt the password error wins; otherwise, with the minimum in force, a counter shows.
@Composable
fun PasswordSupportingText(validation: AccountFormValidation, hasMinLength: Boolean, password: String, submitting: MutableState<Boolean>) {
    ValidatedFieldContent(validation, hasMinLength, password, P.f0_2(submitting)).invoke(P.p_2.wrap(currentComposer), 0)
}

@Composable
fun PasswordVisibilityToggle(disabled: Boolean, visible: MutableState<Boolean>) {
    AccountRowContent(disabled, P.f0_2(visible), 1).invoke(P.p_2.wrap(currentComposer), 0)
}
