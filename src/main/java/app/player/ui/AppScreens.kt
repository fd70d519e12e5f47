/*
 * Gathers the app's Compose screens for series details, login and the account page, plus the
 * helpers behind them for building the player, checking media requests, shaping small maps and
 * walking exception chains. SeriesDetailScreen turns a title and its stored progress into season
 * lists, a filtered episode page and a play queue. LoginForm validates its input on every
 * recomposition and submits through submitAccountForm, which marks errors only after the first
 * attempt. AccountScreen observes the repository's flows and drives checkout through two shared
 * MutableState flags, checkoutBusy and syncing, which refreshPaymentOrder, buildOrderItem and
 * launchPaidSync each check before acting. For playback, createPlayerLoadControl builds the
 * player, resolveMediaRequest validates URLs and byte ranges, and playUrl or playHlsSource hand
 * the player a source.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.player.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.auth.ChangePasswordScreen
import app.auth.SignInScreen
import app.checkout.CheckoutBottomSheet
import app.dialogs.NoticeTitle
import app.iptv.AccountFormValidation
import app.iptv.AudioPreference
import app.iptv.ChangePasswordCancelAction
import app.iptv.ContentFilter
import app.iptv.EpisodeEntry
import app.iptv.EpisodeMatcher
import app.iptv.LanguageMode
import app.iptv.JanPaymentOrder as PaymentOrder
import app.iptv.ProgressEntry
import app.iptv.QueueItem
import app.iptv.Repository
import app.iptv.Title
import app.media.FormSemantics
import portal.HlsPlan
import portal.MediaRequest
import portal.MediaRequestFactory
import portal.SourceStore
import app.notices.NoticeCenter
import app.ui.NavItemClickAction
import app.ui.PlayerContinuation
import app.ui2.EmailSupportingText
import app.ui.NoticeConfirmButton
import app.ui.NoticeMessage
import app.ui.PasswordChangedAction
import app.ui.CheckoutContinuation
import app.ui2.AccountContent3 as AccountContent
import app.ui2.AccountLoadEffect
import app.ui2.RefreshAction
import app.player.PlaylistLoadException as ConnectionResource
import app.ui2.HttpStatusException
import app.ui2.LoadErrorPolicy
import app.ui2.PasswordLabel
import app.ui2.PasswordSupportingText
import app.ui2.PasswordVisibilityToggle
import app.ui2.SelectionResetJob
import app.ui2.PaymentOrderRefresh
import app.ui2.DisposableEffectBlock
import app.ui2.JanPlanCheckoutLink as PaymentStatusCheck
import app.ui2.PaymentStatusHandler
import app.ui2.JanPlanPurchaseState as PurchaseState
import app.ui2.PlanPurchaseStep as PurchaseStep
import app.ui2.RefreshAccess
import co.privinor.iptv.App
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.Orientation as N_2
import app.player.ui.y_2

/**
 * Builds an insertion-ordered map from the pairs, sized by mapCapacity so filling it never forces
 * a resize. No pairs gives the shared empty map. For a repeated key the later value wins but the
 * key keeps its first position, e.g. ("a",1),("b",2),("a",3) gives {a=3, b=2}.
 */
fun mapOfPairs(vararg e: Pair<Any?, Any?>): Map<Any?, Any?> {
    return if (e.isNotEmpty()) {
        val map = LinkedHashMap<Any?, Any?>(mapCapacity(e.size))
        putPairs(map, e)
        map
    } else {
        emptyMap()
    }
}

/**
 * Turns a URL and byte range into a MediaRequest, refusing expired sources and anything that is
 * not an http or https URL with a host. The planner builds the request; only its URI is checked
 * here, and its headers are copied through optimizedMap.
 */
fun resolveMediaRequest(
    planner: MediaRequestFactory,
    url: String,
    offset: Long,
    length: Long?,
    expiresAt: Long?,
    currentTime: Long,
): MediaRequest {
    // The comparison is inclusive: when currentTime equals expiresAt the source already counts as
    // expired. A null expiresAt never expires.
    if (expiresAt != null && currentTime >= expiresAt) {
        throw ConnectionResource("La fuente debe renovarse antes de continuar")
    }
    // Called for its argument checks: a negative offset or a bad length throws
    // IllegalArgumentException here, before the planner runs.
    byteRangeHeader(offset, length)
    val request = planner.create(url, offset, length)
    val uri: URI

    // Parse failures of any kind are reported as IOException, so callers see one failure type for
    // a bad URI.
    try {
        uri = URI(request.uri)
    } catch (_: Exception) {
        throw IOException("Invalid media request URI")
    }

    if (!setOf("https", "http").contains(uri.scheme) || uri.host == null || uri.host.isBlank() || uri.rawUserInfo != null) {
        throw IOException("Unsupported media request URI")
    }

    // The returned URI is the planner's original string, not a normalized form of the parsed URI.
    return MediaRequest(request.uri, optimizedMap(request.headers))
}

/**
 * Copies base first and then overlays other, so on a shared key other's value wins while the key
 * keeps base's position.
 */
fun mergeMaps(base: l5.w_2, other: Map<Any?, Any?>): LinkedHashMap<Any?, Any?> {
    val result = LinkedHashMap<Any?, Any?>(base)
    result.putAll(other)
    return result
}

/**
 * Returns a new map with the pair added or replaced; the input map is never changed. An empty
 * input yields an immutable singleton, a non-empty one a LinkedHashMap copy.
 */
fun plusPair(map: Map<Any?, Any?>, pair: Pair<Any?, Any?>): Map<Any?, Any?> {
    return if (map.isEmpty()) {
        singletonMapOf(pair)
    } else {
        val result = LinkedHashMap<Any?, Any?>(map)
        result[pair.first] = pair.second
        result
    }
}

/**
 * Writes pairs in array order into the given map, so a key repeated later overwrites the earlier
 * value.
 */
fun putPairs(map: HashMap<Any?, Any?>, pairs: Array<out Pair<Any?, Any?>>) {
    for (pair in pairs) {
        map[pair.first] = pair.second
    }
}

/**
 * Chooses the smallest form for the size: no pairs gives the empty map, one pair a singleton, more
 * a sized LinkedHashMap where a repeated key keeps its last value. Two pairs with the same key
 * still go to a LinkedHashMap that ends up with one entry.
 */
fun pairsToMap(list: ArrayList<Pair<Any?, Any?>>): Map<Any?, Any?> {
    return when (list.size) {
        0 -> emptyMap()
        1 -> singletonMapOf(list[0])
        else -> {
            val map = LinkedHashMap<Any?, Any?>(mapCapacity(list.size))
            for (pair in list) {
                map[pair.first] = pair.second
            }
            map
        }
    }
}

/**
 * Same size rule applied to an existing map; with two or more entries the result is a fresh
 * LinkedHashMap copy, so later changes to the input do not show in it.
 */
fun optimizedMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
    return when (map.size) {
        0 -> emptyMap()
        1 -> toSingletonMap(map)
        else -> toMutableLinkedMap(map)
    }
}

fun toMutableLinkedMap(map: Map<Any?, Any?>): LinkedHashMap<Any?, Any?> {
    return LinkedHashMap(map)
}

fun toSingletonMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
    // Requires a non-empty map; only the first entry in iteration order is kept.
    val entry = map.entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}

fun singletonMapOf(pair: Pair<Any?, Any?>): Map<Any?, Any?> {
    return Collections.singletonMap(pair.first, pair.second)
}

/**
 * Email and password form that validates on every recomposition but marks errors only after a
 * submit attempt. A valid submit passes the trimmed, lower-cased email and the raw password to
 * onSubmit. showSecret disables both fields and the button.
 */
@Composable
fun LoginForm(
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    rememberMe: Boolean,
    showSecret: Boolean,
    submitLabel: String?,
    hint: String?,
    onSubmit: (String, String) -> Unit,
    extraContent: @Composable ColumnScope.() -> Unit,
) {
    // Keyed by rememberMe, so toggling it clears the submit attempt and hides the error markings
    // until the next submit.
    val submitting = rememberSaveable(rememberMe) { mutableStateOf(false) }
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val emailFocus = remember { FocusRequester() }
    val passwordFocus = remember { FocusRequester() }

    val normalizedEmail = email.trim().lowercase(Locale.ROOT)

    val emailErrorMsg = if (normalizedEmail.isEmpty()) {
        "Escribe tu correo."
    } else if (normalizedEmail.length > 254) {
        "Revisa el correo. Ejemplo: nombre@correo.com"
    } else if (normalizedEmail.any { it <= '\u001f' || it == '\u007f' || it.isWhitespace() || it == '\ufeff' }) {
        "Revisa el correo. Ejemplo: nombre@correo.com"
    } else if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(normalizedEmail)) {
        "Revisa el correo. Ejemplo: nombre@correo.com"
    } else {
        null
    }

    // With rememberMe the password needs 10 to 256 characters and at most 1024 UTF-8 bytes;
    // without it only emptiness and a 1024-character limit apply, so "abc" passes when rememberMe
    // is false and fails when it is true. Length counts UTF-16 units.
    val passwordErrorMsg = if (password.isEmpty()) {
        "Escribe tu contraseña."
    } else if (rememberMe && password.length < 10) {
        "Usa al menos 10 caracteres."
    } else if (rememberMe && password.length > 256) {
        "Usa una contraseña de hasta 256 caracteres."
    } else if (rememberMe && password.toByteArray(Charsets.UTF_8).size > 1024) {
        "Usa una contraseña de hasta 256 caracteres."
    } else if (!rememberMe && password.length > 1024) {
        "La contraseña es demasiado larga."
    } else {
        null
    }

    // One value carries the normalized email and both error messages to the supporting texts and
    // to submitAccountForm.
    val validation = AccountFormValidation(normalizedEmail, emailErrorMsg, passwordErrorMsg)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false, properties = remember { FormSemantics() }),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The error state shows only after a submit attempt; Next on the keyboard moves focus down
        // to the password field.
        OutlinedTextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(emailFocus)
                .testTag("account-email"),
            enabled = !showSecret,
            label = { Text("Correo") },
            supportingText = { EmailSupportingText(validation, submitting) },
            isError = submitting.value && emailErrorMsg != null,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            singleLine = true,
        )

        // Done on the keyboard runs the same submission as the button. passwordVisible, also given
        // to the toggle, chooses between plain and masked input.
        OutlinedTextField(
            value = password,
            onValueChange = onPasswordChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(passwordFocus)
                .testTag("account-password"),
            enabled = !showSecret,
            label = { PasswordLabel(rememberMe) },
            trailingIcon = { PasswordVisibilityToggle(showSecret, passwordVisible) },
            supportingText = { PasswordSupportingText(validation, rememberMe, password, submitting) },
            isError = submitting.value && passwordErrorMsg != null,
            visualTransformation = if (passwordVisible.value) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    submitAccountForm(
                        showSecret, validation, emailFocus, passwordFocus, keyboardController, focusManager,
                        onSubmit, password, submitting,
                    )
                },
            ),
            singleLine = true,
        )

        extraContent()

        // An external hint appears in the error color regardless of validation.
        if (hint != null) {
            Text(hint, color = MaterialTheme.colorScheme.error)
        }

        Button(
            onClick = {
                submitAccountForm(
                    showSecret, validation, emailFocus, passwordFocus, keyboardController, focusManager,
                    onSubmit, password, submitting,
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 50.dp)
                .testTag("account-submit"),
            enabled = !showSecret,
        ) {
            // A null label leaves the button with empty text.
            Text(submitLabel ?: "")
        }
    }
}

// Submits when both fields are valid, otherwise focuses the first invalid field
fun submitAccountForm(
    busy: Boolean,
    validation: AccountFormValidation,
    emailFocus: FocusRequester,
    passwordFocus: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onSubmit: (String, String) -> Unit,
    password: String,
    submitting: MutableState<Boolean>,
) {
    // LoginForm passes showSecret here; while it is true nothing changes, not even the submitting
    // flag.
    if (busy) {
        return
    }
    // Set before validation, so a failed attempt still turns on the error markings.
    submitting.value = true
    val emailError = validation.emailError
    if (emailError == null && validation.passwordError == null) {
        keyboardController?.hide()
        focusManager.clearFocus()
        // validation.email is the normalized form, not the field's raw text.
        onSubmit(validation.email, password)
        return
    }
    // With both fields invalid the email field gets focus, since it comes first.
    if (emailError != null) {
        emailFocus.requestFocus()
    } else {
        passwordFocus.requestFocus()
    }
}

/**
 * Capacity for a hash map that must hold expectedSize entries without resizing at the default 0.75
 * load factor. Below 3 it adds one; otherwise size / 0.75 + 1, e.g. 4 gives 6 and 12 gives 17.
 * From 1073741824 upward it returns Int.MAX_VALUE, and a negative size comes back unchanged.
 */
fun mapCapacity(expectedSize: Int): Int {
    if (expectedSize < 0) {
        return expectedSize
    }

    return if (expectedSize < 3) {
        expectedSize + 1
    } else if (expectedSize < 1073741824) {
        (expectedSize / 0.75f + 1.0f).toInt()
    } else {
        Integer.MAX_VALUE
    }
}

/**
 * Removes one key from a copy; the original is not changed. A missing key leaves a copy of the
 * same size, and the result shrinks to the empty or singleton form when one or no entries remain.
 */
fun withoutKey(key: Any?, original: Map<Any?, Any?>): Map<Any?, Any?> {
    val result = toMutableLinkedMap(original)
    result.remove(key)
    return when (result.size) {
        0 -> emptyMap()
        1 -> toSingletonMap(result)
        else -> result
    }
}

/**
 * Shows the account and subscription page: it observes the repository's flows, hands over to the
 * change-password or sign-in screen when they apply, and otherwise lists the account content and
 * shows the checkout sheet while a purchase is open. checkoutBusy and syncing are the two flags
 * the checkout and sync helpers in this file check before starting work.
 */
@Composable
fun AccountScreen(app: App, onBack: () -> Unit) {
    val store = app.releaseStore
    val subscription = store.subscription.collectAsState()
    val access = store.access.collectAsState()
    val refreshing = (store.isGuest as StateFlow<Boolean>).collectAsState()
    val plansLoaded = store.plansLoaded.collectAsState()
    val planState = store.plans.collectAsState()
    val devices = store.devices.collectAsState()
    val paymentCapabilities = store.paymentCapabilities.collectAsState()
    val currentPaymentOrder = store.currentOrder.collectAsState()
    val paymentStatus = store.paymentStatus.collectAsState()
    val serverClock = store.serverClock.collectAsState()

    val showSignIn = rememberSaveable { mutableStateOf(false) }
    val signInEmail = rememberSaveable { mutableStateOf("") }
    val trialDismissed = rememberSaveable { mutableStateOf(false) }
    val loadRequested = rememberSaveable { mutableStateOf(false) }
    val firstPanelOpen = rememberSaveable { mutableStateOf(false) }
    val secondPanelOpen = rememberSaveable { mutableStateOf(false) }

    // A trial counts as active only when access is allowed, the subscription type is "trial" and
    // its trial status is "active".
    val isTrialActive = if (access.value.allowed) {
        if (subscription.value?.accessType == "trial") {
            subscription.value?.trial?.status == "active"
        } else {
            false
        }
    } else {
        false
    }

    // && binds tighter than ||, so this is needsPlan() or (allowed and any of: no active trial,
    // trial dismissed, an order already open). A user on an active, undismissed trial with no
    // order cannot check out; needing a plan allows it regardless.
    val canCheckout = access.value.needsPlan() || access.value.allowed &&
        (!isTrialActive || trialDismissed.value || currentPaymentOrder.value != null)

    // Checked before the sign-in case, so when both apply the password-change screen wins.
    // Returning early drops everything remembered below while that screen shows, so checkout flags
    // and purchase state start fresh when this page returns.
    if (refreshing.value && plansLoaded.value) {
        ChangePasswordScreen(
            app,
            remember(signInEmail, store, showSignIn) { PasswordChangedAction(store, signInEmail, showSignIn) },
            remember(store) { ChangePasswordCancelAction(store) },
        )
        return
    }

    if (refreshing.value && showSignIn.value) {
        // Back closes the sign-in screen and returns here instead of leaving the account page.
        BackHandler { showSignIn.value = false }
        // signInEmail, shared with the password-change action, prefills the email.
        SignInScreen(app, null, { showSignIn.value = false }, true, email = signInEmail.value)
        return
    }

    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val checkoutBusy = remember { mutableStateOf(false) }
    val syncing = remember { mutableStateOf(false) }
    // Read during composition, so a change to either flag recomposes the page.
    val busy = isCheckoutBusy(checkoutBusy) || isSyncing(syncing)
    val syncError = remember { mutableStateOf<String?>(null) }

    val accountKey = store.accountId()
    // Keyed by the account name, so switching accounts clears the purchase and the last payment
    // check.
    val purchase = remember(accountKey) { mutableStateOf<PurchaseState?>(null) }
    val paymentCheck = remember(accountKey) { mutableStateOf<PaymentStatusCheck?>(null) }

    val currentOrderId = currentPaymentOrder.value?.orderId
    // Reruns each time the current order id changes, including to or from null.
    LaunchedEffect(
        currentOrderId,
        remember(paymentCheck, currentPaymentOrder) {
            SelectionResetJob(P.f0_2(paymentCheck), P.f0_2(currentPaymentOrder), null) as suspend CoroutineScope.() -> Unit
        },
    )

    // Links are saved per account as a plain map and restored with values cast back to String, so
    // they survive configuration changes and process recreation.
    val planLinks = rememberSaveable(
        accountKey,
        saver = mapSaver(
            save = { links -> links.toMap() },
            restore = { saved -> saved.mapValues { it.value as String }.toMutableMap() },
        ),
    ) { mutableMapOf<String, String>() }

    val statusPlanId = paymentStatus.value?.orderId
    val statusLink = paymentStatus.value?.orderStatus
    // Reruns when the status's plan id or checkout URL changes.
    LaunchedEffect(
        statusPlanId,
        statusLink,
        remember(paymentStatus, currentPaymentOrder, planLinks, paymentCheck) {
            PaymentStatusHandler(P.f0_2(paymentStatus), P.f0_2(currentPaymentOrder), planLinks, P.f0_2(paymentCheck), null) as suspend CoroutineScope.() -> Unit
        },
    )

    // Keyed on Unit and a remembered block, so it runs once each time this part enters
    // composition, including after returning from the password-change or sign-in screen.
    LaunchedEffect(
        Unit,
        remember(trialDismissed, loadRequested, store, scope) {
            AccountLoadEffect(store, scope, trialDismissed, checkoutBusy, syncing, loadRequested, syncError)
        },
    )

    val observedOrderId = currentPaymentOrder.value?.orderId
    // The observer is disposed and registered again when the lifecycle owner or the current order
    // id changes.
    DisposableEffect(
        lifecycleOwner,
        observedOrderId,
        effect = remember(currentPaymentOrder, store, scope, purchase, lifecycleOwner) {
            DisposableEffectBlock(
                androidx.lifecycle.t_2(lifecycleOwner), P.f0_2(currentPaymentOrder), store, b5.c_2(scope.coroutineContext),
                P.f0_2(checkoutBusy), P.f0_2(syncing), P.f0_2(syncError), P.f0_2(purchase),
            ).let { block -> fun DisposableEffectScope.(): DisposableEffectResult = block.a(P.F_2(this)) as DisposableEffectResult }
        },
    )

    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .widthIn(max = 720.dp)
            .fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(20.dp, 24.dp, 20.dp, 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        content = remember(
            refreshing, store, access, subscription, serverClock, currentPaymentOrder, paymentStatus, busy,
            purchase, planLinks, scope, onBack, app, showSignIn, isTrialActive, canCheckout, trialDismissed,
            loadRequested, paymentCapabilities, planState, devices, firstPanelOpen, secondPanelOpen, context,
        ) {
            // Rebuilt when any listed key changes; syncing, syncError and checkoutBusy are state
            // holders remembered once, so their objects never change.
            AccountContent(
                isTrialActive, canCheckout, store, P.f0_2(refreshing), P.f0_2(access), P.f0_2(subscription), P.f0_2(serverClock),
                P.f0_2(syncing), P.f0_2(syncError), P.f0_2(currentPaymentOrder), busy, P.f0_2(purchase), planLinks,
                b5.c_2(scope.coroutineContext), P.f0_2(paymentStatus), P.f0_2(checkoutBusy), K4.a_2 { onBack() }, app,
                P.f0_2(showSignIn), P.f0_2(trialDismissed), P.f0_2(loadRequested), P.f0_2(paymentCapabilities), P.f0_2(planState),
                P.f0_2(devices), P.f0_2(firstPanelOpen), P.f0_2(secondPanelOpen), context,
            ).let { accountContent -> fun androidx.compose.foundation.lazy.LazyListScope.() { accountContent.a(A.i(this)) } }
        },
    )

    val purchaseValue = purchase.value
    // The sheet exists only while purchase is non-null; setting it back to null removes it.
    if (purchaseValue != null) {
        val status = paymentStatus.value
        // Both conditions must hold; a null subscription makes it false.
        val isPaidActive = subscription.value?.accessType == "paid" && subscription.value?.active == true
        val checkOrderId = paymentCheck.value?.orderId
        // Two null ids also count as a match, e.g. no check made yet for a purchase without an
        // order.
        val matchesOrder = checkOrderId == purchaseValue.order?.orderId

        // The sheet's create-order button (RefreshAction kind 1: CreateOrderContinuation through FetchJob).
        val onCreate = remember(purchase, store, scope, paymentCheck) {
            RefreshAction(store, b5.c_2(scope.coroutineContext), P.f0_2(purchase), P.f0_2(checkoutBusy), P.f0_2(syncing), P.f0_2(paymentCheck), 1).let { { it.b(); Unit } }
        }
        val onOpen = remember(purchase, store, scope, paymentCheck, context) {
            CheckoutContinuation(store, b5.c_2(scope.coroutineContext), P.f0_2(purchase), P.f0_2(checkoutBusy), P.f0_2(syncing), context, P.f0_2(paymentCheck), 3).let { { it.b(); Unit } }
        }
        val onCopy = remember(paymentCheck, purchaseValue, store, clipboard, purchase) {
            PlayerContinuation(purchaseValue, store, B0.h_2(clipboard), P.f0_2(paymentCheck), P.f0_2(purchase)).let { { it.b(); Unit } }
        }
        // Not remembered, so a new lambda is made on each recomposition; it reads the current
        // order from the store when called.
        val onRefresh = {
            refreshPaymentOrder(store, scope, checkoutBusy, syncing, syncError, purchase)
        }
        val onRestart = remember(purchase, store, scope, planLinks, paymentCheck) {
            CheckoutContinuation(store, b5.c_2(scope.coroutineContext), P.f0_2(purchase), P.f0_2(checkoutBusy), P.f0_2(syncing), planLinks, P.f0_2(paymentCheck), 2).let { { it.b(); Unit } }
        }
        val onClose = remember(purchaseValue, purchase, scope, listState) {
            NavItemClickAction(purchaseValue, b5.c_2(scope.coroutineContext), P.f0_2(checkoutBusy), P.f0_2(syncing), P.f0_2(purchase), A.H_2(listState), 2).let { { it.b(); Unit } }
        }
        CheckoutBottomSheet(
            purchaseValue, busy, status, isPaidActive, matchesOrder,
            onCreate, onOpen, onCopy, onRefresh, onRestart, onClose,
        )
    }
}

// Reloads the pending payment order unless a checkout or sync is already running
fun refreshPaymentOrder(
    store: Repository,
    scope: CoroutineScope,
    checkoutBusy: MutableState<Boolean>,
    syncing: MutableState<Boolean>,
    syncError: MutableState<String?>,
    purchase: MutableState<PurchaseState?>,
) {
    // With no current order nothing happens and no flag changes.
    val order = store.currentOrder.value ?: return
    if (!checkoutBusy.value && !isSyncing(syncing)) {
        val accountKey = store.accountId()
        // checkoutBusy is set before the coroutine starts, so a second call made before it runs is
        // turned away by the guard. The account name is read now and passed along with the order.
        checkoutBusy.value = true
        syncError.value = null
        scope.launch(block = PaymentOrderRefresh(store, accountKey, order, purchase, syncError, checkoutBusy))
    }
}

/**
 * These four helpers read or write the flag directly; a read during composition subscribes the
 * caller to changes.
 */
fun readFlagState(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isCheckoutBusy(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun isSyncing(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Opens checkout for an existing order by filling purchase with its plan details at step
 * ORDER_CREATED; AccountScreen shows the sheet once purchase is non-null. Skipped while a checkout
 * or sync is running. The link is the one saved for the order's plan and is null if none was
 * saved.
 */
fun buildOrderItem(
    planLinks: Map<String, String>,
    checkoutBusy: MutableState<Boolean>,
    syncing: MutableState<Boolean>,
    purchase: MutableState<PurchaseState?>,
    order: PaymentOrder,
) {
    if (!checkoutBusy.value && !isSyncing(syncing)) {
        val link = planLinks[order.planId]
        val step = PurchaseStep.ORDER_CREATED
        purchase.value = PurchaseState(
            order.planId, order.planName, order.amountCents, order.currency, order.maxStreams, link, step, order,
        )
    }
}

/**
 * Starts an access refresh unless a checkout or sync is already running; syncing is set before the
 * launch, so overlapping calls are refused.
 */
fun launchPaidSync(
    store: Repository,
    scope: CoroutineScope,
    checkoutBusy: MutableState<Boolean>,
    syncing: MutableState<Boolean>,
    restoreRequested: MutableState<Boolean>,
    syncError: MutableState<String?>,
    force: Boolean,
) {
    if (!isCheckoutBusy(checkoutBusy) && !isSyncing(syncing)) {
        // Restoring is requested only when the flag is set and the store is not refreshing, both
        // read once at launch time.
        val restorable = readFlagState(restoreRequested) && store.isGuest.value != true
        syncing.value = true
        syncError.value = null
        scope.launch(block = RefreshAccess(store, force, restorable, syncError, syncing))
    }
}

/**
 * Shows the current notice as a dialog. dismissed is keyed by the message, so a dismissed message
 * stays hidden until a different one arrives. With enabled false nothing shows and no dismissal is
 * recorded.
 */
@Composable
fun ErrorBanner(enabled: Boolean) {
    val notice = NoticeCenter.message.collectAsState()
    val dismissed = remember(notice.value) { mutableStateOf(false) }
    if (enabled && notice.value != null && !dismissed.value) {
        AlertDialog(
            onDismissRequest = { dismissed.value = true },
            confirmButton = { NoticeConfirmButton(dismissed) },
            title = { NoticeTitle() },
            text = { NoticeMessage(notice) },
        )
    }
}

/**
 * Lists throwable followed by its causes, at most 16 entries, stopping at null or at a throwable
 * already listed by identity. A null argument gives an empty list.
 */
fun causeChain(throwable: Throwable?): ArrayList<Throwable> {
    val chain = ArrayList<Throwable>(8)
    val seen = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
    var current = throwable

    while (current != null && chain.size < 16 && seen.add(current)) {
        chain.add(current)
        current = current.cause
    }

    return chain
}

/**
 * The argument must be a z4.e_2 or the cast throws ClassCastException. After b() and setting x, a
 * builder whose t is zero or less is swapped for the shared z4.e_2.y.
 */
fun finishMapBuilder(builder: Map<*, *>): z4.e_2 {
    var result = builder as z4.e_2
    result.b()
    result.x = true
    if (result.t <= 0) {
        result = z4.e_2.y
    }
    return result
}

/**
 * Throws when the scrolling axis has an unbounded maximum, detected as Int.MAX_VALUE; Vertical
 * checks with g, every other orientation with h.
 */
fun checkScrollableConstraints(constraints: Long, orientation: N_2) {
    if (orientation == N_2.Vertical) {
        if (V0.a_2.g(constraints) == Int.MAX_VALUE) {
            throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    } else if (V0.a_2.h(constraints) == Int.MAX_VALUE) {
        throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
    }
}

/**
 * Adds in Long so the exact sum is known, then checks it survives narrowing to Int. Int.MAX_VALUE
 * + 1 gives 2147483648, which narrows to -2147483648, so it throws.
 */
fun checkedAdd(a: Int, b: Int): Int {
    val sum = a.toLong() + b
    val result = sum.toInt()
    if (sum != result.toLong()) {
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }
    return result
}

fun newMapBuilder(): z4.e_2 {
    return z4.e_2(8)
}

/**
 * For a y_2 map the key is ignored and c() gives the result. Otherwise a key mapped to null
 * returns null and only an absent key throws: with {"a" to null}, "a" returns null while "b"
 * throws NoSuchElementException.
 */
fun requireValue(key: Any?, map: Map<Any?, Any?>): Any? {
    return if (map is y_2) {
        map.c()
    } else {
        val value = map[key]
        if (value == null && !map.containsKey(key)) {
            throw NoSuchElementException("Key $key is missing in the map.")
        }
        value
    }
}
