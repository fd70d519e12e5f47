/*
 * Members of the AppScreensKt facade that F1 callers use under other names or types: handleSubmit
 * is submitAccountForm (app/player/ui/AppScreens.kt) with the stand-in types of the keyboard action
 * that calls it (BrowseColumnContent, ScreenInitAction); isBusy and isPending read a Boolean state, as
 * isSyncing does; refreshSubscription is refreshPaymentOrder with the states as LifecycleResumeObserver
 * holds them.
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

/** Whether the Boolean state holds true (a section of the page is open). */
fun isPending(state: MutableState<Boolean>): Boolean = state.value

/** refreshPaymentOrder, from the page's resume observer (LifecycleResumeObserver). */
@Suppress("UNCHECKED_CAST")
fun refreshSubscription(store: app.iptv.Repository, scope: app.scope.ContextScope, checkoutBusy: app.runtime.MutableState<*>,
                        syncing: app.runtime.MutableState<*>, syncError: app.runtime.MutableState<*>, purchase: app.runtime.MutableState<*>) =
    refreshPaymentOrder(store, scope as kotlinx.coroutines.CoroutineScope, checkoutBusy as MutableState<Boolean>, syncing as MutableState<Boolean>,
        syncError as MutableState<String?>, purchase as MutableState<app.ui2.JanPlanPurchaseState?>)
