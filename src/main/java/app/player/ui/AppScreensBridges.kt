/*
 * Members of the AppScreensKt facade that F1 callers use under other names or types: handleSubmit
 * is submitAccountForm (app/player/ui/AppScreens.kt) with the stand-in types of the keyboard action
 * that calls it (BrowseColumnContent, ScreenInitAction); isBusy reads a Boolean state, as isSyncing does.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.player.ui

import androidx.compose.runtime.MutableState
import app.iptv.AccountFormValidation

/** submitAccountForm, from a keyboard action's stand-in focus requesters, keyboard controller and focus manager. */
fun handleSubmit(busy: Boolean, validation: AccountFormValidation, emailFocus: g0.n_2, passwordFocus: g0.n_2,
                 keyboardController: B0.j1_2?, focusManager: g0.g, onSubmit: K4.e_2, password: String,
                 submitting: MutableState<Boolean>) =
    submitAccountForm(busy, validation, emailFocus.real, passwordFocus.real, keyboardController?.real, focusManager.real,
        { email, pass -> onSubmit.h(email, pass) }, password, submitting)

/** Whether the Boolean state holds true (a job of the page is running). */
fun isBusy(state: MutableState<Boolean>): Boolean = state.value
