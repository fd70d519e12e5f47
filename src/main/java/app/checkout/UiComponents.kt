/*
 * Collects shared UI and helper code for the checkout, sign-in and live-channel screens: Compose
 * building blocks, a Google sign-in button, a checkout dialog, and plain helpers for credential
 * bundles, credential exceptions, HTTP status lines, index-range checks and lenient string
 * templates. The composables hold no shared state. Each keeps its own focus, busy or dialog flags
 * in remember or rememberSaveable and reports user actions back through the lambdas it is given.
 * The sign-in path runs from GoogleSignInSection through App.signInWithGoogle on a coroutine scope
 * tied to the composition, and clearCredentials handles the opposite step of wiping stored
 * credential state. The helpers above the composables are pure functions that either return a
 * value or throw, and they keep no state between calls.
 */
@file:JvmName("UiComponents")

package app.checkout

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialException
import app.iptv.ChannelOption
import app.iptv.GoogleAvailability as GoogleSignInStatus
import app.iptv.JanPaymentOrder
import app.iptv.JanPaymentStatus
import app.iptv.ChannelNames as TextNormalizer
import app.ui.AccountStatus
import app.ui2.JanLiveCountry as Country
import app.ui2.OrderScreenContent
import app.ui.CountryCatalogueContent
import app.ui.DirectChannelsContent
import app.ui.FamilyGroup
import app.ui.JanColors
import app.ui2.JanPlanPurchaseState
import app.ui2.LiveFamily
import app.ui2.GroupingMode as LiveMode
import app.ui.LogoImage
import co.privinor.iptv.App
import credentialerrors.PublicKeyCredentialErrors
import java.net.ProtocolException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine

/**
 * Builds the request Bundle for a Google ID-token credential as plain string and boolean extras,
 * so no Google ID library types are needed here; the nonce is stored as given, null included.
 */
internal fun createGoogleIdBundle(serverClientId: String, nonce: String?): Bundle {
    val creds = Bundle()
    creds.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
    creds.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", nonce)
    creds.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
    // Auto-select is always on, and the hosted-domain filter above is always written as an
    // explicit null, so callers cannot change either one.
    creds.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
    creds.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL")
    return creds
}

/**
 * Checks a half-open range [fromIndex, toIndex) against a collection of the given size; an empty
 * range where fromIndex equals toIndex passes.
 */
internal fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are tested before ordering, so (5, 3, 2) throws IndexOutOfBoundsException because 3 >
    // 2, while (3, 2, 5) is in bounds and throws IllegalArgumentException.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

internal fun intsEqual(a: Int, b: Int): Boolean = a == b

/**
 * Splits a raw status line into protocol, three-digit code and optional reason phrase. Any shape
 * it does not accept throws ProtocolException, so callers never get a partial result.
 */
internal fun parseStatusLine(statusLine: String): StatusLine {
    val protocol: Protocol
    val codeStart: Int
    if (statusLine.startsWith("HTTP/1.")) {
        // "HTTP/1." is seven characters, so index 7 holds the minor version digit and index 8 must
        // be the space before the code; for example "HTTP/1.1 200 OK" passes this check.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Subtracting '0' turns the digit character into its number, so '1' becomes 1; any other
        // character gives a value that the when below rejects.
        val httpMinorVersion = statusLine[7] - '0'
        protocol = when (httpMinorVersion) {
            0 -> Protocol.HTTP_1_0
            1 -> Protocol.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
        // The code starts right after "HTTP/1.x " at index 9.
        codeStart = 9
    } else if (statusLine.startsWith("ICY ")) {
        // Shoutcast-style responses are treated as HTTP/1.0.
        protocol = Protocol.HTTP_1_0
        // The code starts after the four characters of "ICY ".
        codeStart = 4
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    val message: String
    val code: Int
    // At least three characters must follow codeStart for the numeric code, so "ICY 20" fails
    // here.
    if (statusLine.length < codeStart + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    try {
        // The three characters after the prefix are parsed as the code; "HTTP/1.1 2x0" fails
        // toInt, and that failure becomes a ProtocolException.
        code = statusLine.substring(codeStart, codeStart + 3).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    // Text after the code must be set off by a single space, and everything after that space is
    // the message: "HTTP/1.1 200 OK" gives "OK", "HTTP/1.1 200" gives "", and "HTTP/1.1 2000"
    // throws.
    if (statusLine.length > codeStart + 3) {
        if (statusLine[codeStart + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(codeStart + 4)
    } else {
        message = ""
    }

    return StatusLine(protocol, code, message)
}

@Composable
internal fun rememberFlingBehavior(): FlingBehavior = ScrollableDefaults.flingBehavior()

/**
 * Maps a credential error type string to the matching GetCredentialException subclass and keeps
 * the message. The six known type strings map directly, and every other type ends up as a custom
 * exception.
 */
internal fun createCredentialException(message: CharSequence?, type: String): GetCredentialException {
    when (type) {
        "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> return GetCredentialUnknownException(message)
        "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> return GetCredentialUnsupportedException(message)
        "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> return GetCredentialInterruptedException(message)
        "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> return GetCredentialCancellationException(message)
        "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> return NoCredentialException(message)
        "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> return GetCredentialProviderConfigurationException(message)
    }
    // Public-key credential DOM error types are delegated to
    // GetPublicKeyCredentialException.createFrom, which works from the full type string, suffix
    // included.
    return if (type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
        val messageText = message?.toString()
        try {
            if (!type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                throw PublicKeyCredentialErrors.parsingException()
            }
            PublicKeyCredentialErrors.createFrom(type, messageText)
        } catch (e: Exception) {
            GetCredentialCustomException(type, messageText)
        }
    } else {
        // Unknown types keep their type string, so callers can still branch on it through
        // GetCredentialCustomException.
        GetCredentialCustomException(type, message)
    }
}

/**
 * Clears a dismiss flag held in Compose state; because the write goes through MutableState,
 * readers of it recompose.
 */
internal fun resetDismissState(state: MutableState<Boolean>) {
    state.value = false
}

/**
 * Same half-open range check as checkFromToIndex, with start/end wording in the messages; bounds
 * are checked before order.
 */
internal fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

/**
 * Clears stored credential state through the platform CredentialManager, for example on sign-out;
 * it suspends until the request finishes.
 */
internal suspend fun clearCredentials(context: Context) {
    try {
        CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
    } catch (c: CancellationException) {
        throw c
    } catch (e: Exception) {
        // Failures other than cancellation are ignored.
    }
}

/**
 * Replaces each "%s" in the template with the next argument in order, turning null into "null". It
 * never throws for a bad argument, and placeholders with no matching argument stay in the text as
 * "%s".
 */
internal fun formatTemplate(template: String, vararg args: Any?): String {
    val strings = args.map { arg ->
        if (arg == null) {
            "null"
        } else {
            // A toString that throws is logged and replaced by a marker built from the class name
            // and identity hash, so one bad argument does not stop the rest of the formatting.
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The initial capacity allows about 16 characters per argument on top of the template, which
    // avoids regrowth for short values.
    val builder = StringBuilder(strings.size * 16 + template.length)
    var index = 0
    var start = 0

    // Each pass copies the template text up to the next "%s" and then the next argument, stopping
    // when arguments or placeholders run out; "a %s b %s" with (1) gives "a 1 b %s".
    while (index < strings.size) {
        val placeholderIndex = template.indexOf("%s", start)
        if (placeholderIndex == -1) {
            break
        }
        builder.append(template, start, placeholderIndex)
        builder.append(strings[index])
        // Skips the two characters of "%s" so the next search starts after the replaced
        // placeholder.
        start = placeholderIndex + 2
        index++
    }

    // Copies whatever template text remains after the last used placeholder, or the whole template
    // if none was found.
    builder.append(template, start, template.length)
    // Arguments without a placeholder are appended in brackets.
    if (index < strings.size) {
        builder.append(" [")
        builder.append(strings[index])
        var argIndex = index + 1
        while (argIndex < strings.size) {
            builder.append(", ")
            builder.append(strings[argIndex])
            argIndex++
        }
        builder.append(']')
    }

    return builder.toString()
}

/**
 * Shows the Google sign-in or link button with its status text. It runs App.signInWithGoogle in a
 * coroutine and reports busy and error changes to the parent through onBusyChange and onError.
 */
@Composable
internal fun GoogleSignInSection(
    app: App,
    enabled: Boolean,
    linkMode: Boolean = false,
    onBusyChange: (Boolean) -> Unit,
    onError: (String?) -> Unit
) {
    val context = LocalContext.current
    // Walks the ContextWrapper chain up to the hosting Activity.
    val activity = remember(context) {
        var current: Context? = context
        var found: Activity? = null
        while (true) {
            if (current is Activity) {
                found = current
                break
            }
            if (current !is ContextWrapper) {
                break
            }
            val base = current.baseContext
            // A wrapper whose base context is itself would otherwise loop forever, so the walk
            // stops there.
            if (base === current) {
                break
            }
            current = base
        }
        // Stays null when the chain ends without an Activity, for example with an application
        // context.
        found
    }
    val accountId = app.accountSession.userId
    // The last sign-in result is keyed to the account id, so switching accounts drops the old
    // "Google no disponible" notice.
    val googleStatus = remember(accountId) { mutableStateOf<GoogleSignInStatus?>(null) }
    val busy = remember { mutableStateOf(false) }
    // Once linking succeeds, this flag keeps the button disabled for as long as the composable
    // stays in the composition.
    val linked = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Sign-in needs an Activity, so without one nothing is drawn; the remember calls above still
    // run first, which keeps their order stable across recompositions.
    if (activity == null) {
        return
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The button is disabled while a request runs and after a successful link, so a second tap
        // cannot start an overlapping sign-in.
        Button(
            onClick = {
                scope.launch {
                    // Busy is set and any old error is cleared before the request, so the spinner
                    // and the cleared error show while it is still pending.
                    busy.value = true
                    onBusyChange(true)
                    onError(null)
                    try {
                        val status = app.signInWithGoogle(context, activity, linkMode)
                        googleStatus.value = status
                        // Linked is set only in link mode and only when the returned status
                        // reports Google as available.
                        if (linkMode && status.available) {
                            linked.value = true
                        }
                    } catch (c: CancellationException) {
                        // Cancellation, for example when the section leaves the composition, is
                        // rethrown so that it is not reported as a user-facing error.
                        throw c
                    } catch (e: Exception) {
                        onError(e.message)
                    } finally {
                        // The finally block always clears busy locally and in the parent, whether
                        // the request succeeds or fails.
                        busy.value = false
                        onBusyChange(false)
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            enabled = enabled && !busy.value && !linked.value,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color(0xFF1F1F1F)
            ),
            border = BorderStroke(1.dp, Color(0xFF747775)),
            contentPadding = PaddingValues(12.dp)
        ) {
            if (busy.value) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Text(
                    when {
                        linked.value -> "Google vinculado"
                        linkMode -> "Vincular con Google"
                        else -> "Continuar con Google"
                    }
                )
            }
        }
        val status = googleStatus.value
        // The unavailable notice appears only after an attempt has returned a status, never before
        // the first tap.
        if (status != null && !status.available) {
            Text(
                "Google no disponible. El acceso con correo sigue disponible.",
                style = MaterialTheme.typography.bodySmall
            )
        }
        if (linkMode) {
            Text(
                if (linked.value) {
                    "Ya puedes usar Google para entrar a esta misma cuenta JAN."
                } else {
                    "Añade otra forma de entrar. Se conservan tu cuenta, correo, plan y progreso."
                },
                style = MaterialTheme.typography.bodySmall
            )
        } else {
            Text(
                "O usa tu correo y contraseña. Puede ser de cualquier proveedor.",
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Shows one channel family as a focusable card. It summarises how many options have a live URL or
 * only a catalogue, and shows matching action and signal labels.
 */
@Composable
internal fun FamilyChannelCard(
    family: LiveFamily,
    options: ArrayList<ChannelOption>,
    showLogo: Boolean,
    modifier: Modifier,
    onFocused: (() -> Unit)?,
    showFavorite: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onPlayDirect: (() -> Unit)?,
    onFavorite: () -> Unit
) {
    val focused = remember { mutableStateOf(false) }
    // An option counts as live when its channel has a non-blank URL; a missing channel counts the
    // same as a blank URL.
    val liveCount = options.count { option -> !option.channel?.url.isNullOrBlank() }
    // Catalogue options are those without a usable URL that still carry a catalogue, so an option
    // is never counted in both groups.
    val catalogueCount = options.count { option -> option.channel?.url.isNullOrBlank() && option.record != null }
    // Example: two options with no URL and one catalogue gives "Ver catálogo"; three live options
    // with no onPlayDirect gives "Elegir señal".
    val actionLabel = when {
        liveCount == 0 && catalogueCount > 0 -> "Ver catálogo"
        liveCount == 0 -> "Sin señal directa"
        options.size > 1 && onPlayDirect == null -> "Elegir señal"
        else -> "Ver canal"
    }
    // Example: liveCount 3 gives "3 señales", 1 gives "En vivo", and 0 with a catalogue gives
    // "Catálogo adicional".
    val signalLabel = when {
        liveCount > 1 -> "$liveCount señales"
        liveCount == 1 -> "En vivo"
        catalogueCount > 0 -> "Catálogo adicional"
        else -> "Sin señal directa"
    }
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { state ->
                focused.value = state.isFocused
                // onFocused fires only when the card gains focus, not when it loses it.
                if (state.isFocused) {
                    onFocused?.invoke()
                }
            },
        enabled = enabled,
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (focused.value) JanColors.panelFocused else JanColors.panel
        ),
        border = BorderStroke(
            if (focused.value) 3.dp else 1.dp,
            if (focused.value) JanColors.accent else MaterialTheme.colorScheme.outline.copy(alpha = 0.35f)
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The logo is optional, while the name always takes the remaining width so the
                // favourite toggle stays at the end of the row.
                if (showLogo) {
                    ChannelLogo(family.name, (family.variants.firstOrNull() as ChannelOption?)?.logoUrl ?: "", Modifier.size(48.dp))
                }
                Text(family.name, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                if (showFavorite) {
                    FavoriteToggleButton(family, enabled = true, onClick = onFavorite)
                }
            }
            Text(signalLabel, color = JanColors.muted)
            // With a direct-play handler the action becomes its own button; otherwise the label is
            // plain text and tapping the card runs onClick.
            if (onPlayDirect != null) {
                TextButton(onClick = onPlayDirect) {
                    Text(actionLabel)
                }
            } else {
                Text(actionLabel, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * Draws a channel logo on a rounded panel background.
 */
@Composable
internal fun ChannelLogo(
    name: String,
    logoUrl: String,
    modifier: Modifier
) {
    Box(
        modifier = modifier.background(JanColors.panelFocused, RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Names that TextNormalizer.isEspn accepts get a text badge in place of the logo image.
        if (TextNormalizer.isEspn(name)) {
            Text(
                "ESPN",
                color = JanColors.logoText,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
        } else {
            LogoImage(logoUrl, name, Modifier.padding(5.dp).fillMaxSize(), true)
        }
    }
}

/**
 * Renders grouped families either as an adaptive grid or as a single list. It uses the same
 * header, group-header, empty-group and item slots in both layouts, and keeps a separate scroll
 * state for each.
 */
@Composable
internal fun GroupedSelectionList(
    useGrid: Boolean,
    groups: List<FamilyGroup>,
    selectionKey: String,
    header: @Composable ColumnScope.() -> Unit,
    groupHeader: @Composable (FamilyGroup) -> Unit,
    emptyGroup: @Composable (FamilyGroup) -> Unit,
    familyItem: @Composable (LiveFamily) -> Unit
) {
    val gridState = rememberLazyGridState()
    val listState = rememberLazyListState()
    // The last selection key is saved across recreation, so coming back with the same key keeps
    // the scroll position instead of jumping to the top.
    val lastSelectionKey = rememberSaveable { mutableStateOf(selectionKey) }
    // A new selection scrolls both layouts back to the top.
    LaunchedEffect(selectionKey) {
        // The effect also runs on first composition, but then the saved key already matches and no
        // scroll happens.
        if (lastSelectionKey.value != selectionKey) {
            lastSelectionKey.value = selectionKey
            gridState.scrollToItem(0)
            listState.scrollToItem(0)
        }
    }
    // The grid places the header outside the lazy area; the list scrolls the header as its first
    // item.
    if (useGrid) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                header()
            }
            LazyVerticalGrid(
                columns = GridCells.Adaptive(230.dp),
                modifier = Modifier.weight(1f).fillMaxWidth(),
                state = gridState,
                contentPadding = PaddingValues(top = 4.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Group headers and empty-group placeholders span the whole row, so each group
                // starts on a new line of the grid.
                groups.forEach { group ->
                    item(span = { GridItemSpan(maxLineSpan) }) { groupHeader(group) }
                    if (group.families.isEmpty()) {
                        item(span = { GridItemSpan(maxLineSpan) }) { emptyGroup(group) }
                    } else {
                        items(group.families) { family -> familyItem(family) }
                    }
                }
            }
        }
    } else {
        // Drag state comes from the list's own interaction source, so only list drags trigger the
        // keyboard handling below.
        val dragged = listState.interactionSource.collectIsDraggedAsState()
        val focusManager = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current
        // Dragging the list closes the keyboard and drops focus.
        LaunchedEffect(dragged.value) {
            if (dragged.value) {
                keyboard?.hide()
                focusManager.clearFocus()
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    header()
                }
            }
            groups.forEach { group ->
                item { groupHeader(group) }
                if (group.families.isEmpty()) {
                    item { emptyGroup(group) }
                } else {
                    items(group.families) { family -> familyItem(family) }
                }
            }
        }
    }
}

/**
 * A pill-shaped button used as a selectable label; its content description is the label text.
 */
@Composable
internal fun LabelChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val focused = remember { mutableStateOf(false) }
    // The border is thick when focused and uses the accent colour when focused or selected; the
    // outline colour shows only when neither is true.
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 48.dp)
            .onFocusChanged { focused.value = it.isFocused }
            .semantics { contentDescription = label },
        shape = RoundedCornerShape(100.dp),
        border = BorderStroke(
            if (focused.value) 3.dp else 1.dp,
            if (!focused.value && !selected) MaterialTheme.colorScheme.outline else JanColors.accent
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(label)
    }
}

/**
 * Fills the screen with a back button and the profile switcher, and routes both the system back
 * gesture and the button to onBack.
 */
@Composable
internal fun BackTopBar(
    app: App,
    onBack: () -> Unit
) {
    // While this composable is shown, BackHandler takes the system back action so that it calls
    // the same onBack as the button.
    BackHandler(onBack = onBack)
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            Button(
                onClick = onBack
            ) {
                Text("Volver")
            }
        }
        item {
            AccountProfileButton(app)
        }
    }
}

/**
 * Switches between country catalogue and direct channels using a row of filter chips. Each mode's
 * content gets its own saved-state slot, so switching tabs keeps each tab's state.
 */
@Composable
internal fun HomeContentScreen(
    app: App,
    enabled: Boolean,
    showExtra: Boolean,
    onOpenObserved: (LiveFamily) -> Unit,
    onPlay: (LiveFamily, ChannelOption) -> Unit,
    onSearchCollection: (String) -> Unit
) {
    // The mode is saved across recreation but reset when enabled or showExtra change; showExtra
    // picks DIRECT as the start mode.
    val mode = rememberSaveable(enabled, showExtra) {
        mutableStateOf(if (showExtra) LiveMode.DIRECT else LiveMode.COUNTRIES)
    }
    val stateHolder = rememberSaveableStateHolder()
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Switching mode first hides the keyboard and clears focus, so no text field keeps focus into
    // the other tab; the child contents get this same function.
    val selectMode: (LiveMode) -> Unit = { next ->
        keyboard?.hide()
        focusManager.clearFocus()
        mode.value = next
    }
    // Back leads from direct channels to countries only while enabled is false; otherwise back
    // goes to outer handlers.
    BackHandler(enabled = mode.value == LiveMode.DIRECT && !enabled) {
        selectMode(LiveMode.COUNTRIES)
    }
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        val horizontalPadding = if (app.deviceProfile.tvDevice) 24.dp else 16.dp
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One chip is built per LiveMode value, in declaration order, and the when below must
            // cover every value.
            items(LiveMode.values().toList()) { entry ->
                SearchFilterChip(
                    label = when (entry) {
                        LiveMode.COUNTRIES -> "Países"
                        LiveMode.DIRECT -> "Directos"
                    },
                    selected = mode.value == entry,
                    onClick = { selectMode(entry) }
                )
            }
        }
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            when (mode.value) {
                // The string keys keep the two tabs' saved state apart inside the shared holder.
                LiveMode.COUNTRIES -> stateHolder.SaveableStateProvider("country-catalogue") {
                    CountryCatalogueContent(app, onPlay, onSearchCollection, selectMode)
                }
                LiveMode.DIRECT -> stateHolder.SaveableStateProvider("direct-channels") {
                    DirectChannelsContent(app, enabled, onOpenObserved, onPlay, selectMode)
                }
            }
        }
    }
}

/**
 * A card-sized row with a title, subtitle and switch, where tapping anywhere on the card calls
 * onToggle.
 */
@Composable
internal fun ToggleSwitchRow(
    title: String,
    subtitle: String,
    checked: Boolean,
    onToggle: () -> Unit,
    enabled: Boolean = true,
    testTag: String
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Focus comes from the interaction source shared with the card, so the border reacts to the
    // card's own focus.
    val focused = interactionSource.collectIsFocusedAsState()
    OutlinedCard(
        onClick = onToggle,
        modifier = Modifier.fillMaxWidth().testTag(testTag),
        enabled = enabled,
        shape = RoundedCornerShape(18.dp),
        border = BorderStroke(
            if (focused.value) 2.dp else 1.dp,
            if (focused.value) JanColors.accent else MaterialTheme.colorScheme.outline
        ),
        interactionSource = interactionSource
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f)) {
                TitleWithSubtitle(title, subtitle)
            }
            // The switch gets no change handler, so it only shows the checked value and the card
            // click is the one toggle path.
            Switch(
                checked = checked,
                onCheckedChange = null
            )
        }
    }
}

/**
 * Draws a bold title with an optional muted subtitle.
 */
@Composable
internal fun TitleWithSubtitle(
    title: String,
    subtitle: String?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineMedium)
        // A null subtitle leaves out its text line, so no extra space is left for it.
        if (subtitle != null) {
            Text(subtitle, color = JanColors.muted, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Star button that shows and flips a family's favourite state.
 */
@Composable
internal fun FavoriteToggleButton(
    family: LiveFamily,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Checked state is read from the family and the new value from the toggle is ignored, so the
    // star changes only once the caller supplies an updated family.
    IconToggleButton(
        checked = family.favorite,
        onCheckedChange = { onClick() },
        modifier = Modifier
            .size(48.dp)
            .semantics {
                // The spoken description names the action a tap will take, not the current state,
                // and the icon below has no description of its own so it is not read twice.
                contentDescription = if (family.favorite) "Quitar de favoritos" else "Añadir a favoritos"
            },
        enabled = enabled
    ) {
        Icon(
            if (family.favorite) Icons.Filled.Star else Icons.Outlined.StarBorder,
            contentDescription = null
        )
    }
}

/**
 * Filter chip with a focus-aware border and a 48 dp minimum touch height.
 */
@Composable
internal fun SearchFilterChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The border rule matches LabelChip: a thick border when focused, and the accent colour when
    // focused or selected.
    val focused = remember { mutableStateOf(false) }
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
        modifier = Modifier
            .heightIn(min = 48.dp)
            .onFocusChanged { focused.value = it.isFocused },
        shape = RoundedCornerShape(100.dp),
        border = BorderStroke(
            if (focused.value) 3.dp else 1.dp,
            if (!focused.value && !selected) MaterialTheme.colorScheme.outline else JanColors.accent
        )
    )
}

/**
 * Full-width panel that shows an account status title and message.
 */
@Composable
internal fun AccountStatusBadge(
    status: AccountStatus
) {
    // Highlighted statuses get a faint accent border in place of the outline colour.
    Surface(
        modifier = Modifier.fillMaxWidth().testTag("account-status"),
        shape = RoundedCornerShape(22.dp),
        color = JanColors.panel,
        border = BorderStroke(
            1.dp,
            if (status.highlighted) JanColors.accent.copy(alpha = 0.35f) else MaterialTheme.colorScheme.outline
        )
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(status.title, fontWeight = FontWeight.SemiBold)
            Text(status.message, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Dialog for picking a country, with a search box filtering the list by name or code.
 */
@Composable
internal fun CountryPickerDialog(
    countries: ArrayList<Country>,
    current: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val query = rememberSaveable { mutableStateOf("") }
    // Each country's name and code are normalised once per country list, so typing in the search
    // box does not repeat that work.
    val searchable = remember(countries) {
        countries.map { country -> country to TextNormalizer.normalize(country.label + " " + country.code) }
    }
    val filtered = remember(searchable, query.value) {
        // The query goes through the same TextNormalizer.normalize as the country text, so both
        // sides are compared in one form.
        val normalizedQuery = TextNormalizer.normalize(query.value)
        // A blank normalised query keeps every country, and any other query keeps countries whose
        // text contains it, in the original order.
        searchable
            .filter { (_, searchText) -> normalizedQuery.isBlank() || searchText.contains(normalizedQuery) }
            .map { it.first }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("Cerrar")
            }
        },
        title = { Text("País") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Buscar") },
                    singleLine = true
                )
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Every matching country becomes a full-width chip; the current code is shown
                    // as selected, and tapping a chip reports its code without closing the dialog
                    // here.
                    filtered.forEach { country ->
                        LabelChip(
                            label = country.label,
                            selected = country.code == current,
                            onClick = { onSelect(country.code) },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    )
}

/**
 * Card that shows the current profile name and opens the app's profile picker when tapped.
 */
@Composable
internal fun AccountProfileButton(
    app: App,
    enabled: Boolean = true
) {
    // Until the profile flow holds a profile, the composable returns early and draws nothing.
    val profile = app.profile.collectAsState().value ?: return
    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState()
    OutlinedCard(
        onClick = { app.showProfilePicker() },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("account-change-profile")
            .semantics { contentDescription = profile.name },
        enabled = enabled,
        shape = RoundedCornerShape(18.dp),
        border = BorderStroke(
            if (focused.value) 2.dp else 1.dp,
            if (focused.value) JanColors.accent else MaterialTheme.colorScheme.outline
        ),
        interactionSource = interactionSource
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(profile.name, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            Text("Cambiar")
        }
    }
}

/**
 * Button that opens an informational dialog about payment confirmation delays.
 */
@Composable
internal fun PaymentCheckSection(
    enabled: Boolean
) {
    val showDialog = remember { mutableStateOf(false) }
    OutlinedButton(
        onClick = { showDialog.value = true },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled
    ) {
        Text("Comprobar pago")
    }
    // The dialog exists only while the flag is true; closing it in either way sets the flag back
    // to false.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showDialog.value = false }) {
                    Text("Aceptar")
                }
            },
            title = { Text("Comprobar pago") },
            text = { Text("El pago puede tardar unos minutos en confirmarse.") }
        )
    }
}

/**
 * Card summarising a payment order with its status and actions to open the order or check the
 * payment.
 */
@Composable
internal fun OrderSummaryCard(
    order: JanPaymentOrder,
    status: JanPaymentStatus?,
    enabled: Boolean,
    readOnly: Boolean,
    onOpenOrder: () -> Unit,
    onCheckPayment: () -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(order.planName, fontWeight = FontWeight.SemiBold)
            Text(status?.orderStatus ?: order.status, color = JanColors.muted)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Opening the order also needs readOnly to be false, while checking payment
                // depends only on enabled.
                Button(onClick = onOpenOrder, enabled = enabled && !readOnly) {
                    Text("Abrir pedido")
                }
                OutlinedButton(onClick = onCheckPayment, enabled = enabled) {
                    Text("Comprobar pago")
                }
            }
        }
    }
}

/**
 * Modal checkout dialog with create, continue, copy-link, check, review and close actions, all
 * reported through the given callbacks.
 */
@Composable
internal fun CheckoutBottomSheet(
    state: JanPlanPurchaseState,
    busy: Boolean,
    paymentStatus: JanPaymentStatus?,
    showExtra: Boolean,
    loading: Boolean,
    onCreate: () -> Unit,
    onContinueCheckout: () -> Unit,
    onCopyLink: () -> Unit,
    onCheckPayment: () -> Unit,
    onReviewReplacement: () -> Unit,
    onDismiss: () -> Unit
) {
    // While busy or a purchase is in progress the dialog cannot be dismissed.
    val locked = busy || state.isInProgress()

    // Back and dismiss requests are both ignored while locked, and outside taps never dismiss, so
    // the dialog closes only through these paths.
    Dialog(
        onDismissRequest = {
            if (!locked) {
                onDismiss()
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = !locked,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The order screen's card (OrderScreenContent, variant 1): the plan or the order with its
        // status, then create, continue, copy-link, check, review and close; the paid-active flag
        // picks the status text, and busy disables every button.
        OrderScreenContent(
            state, paymentStatus, showExtra, busy, K4.a_2 { onCreate(); Unit }, K4.a_2 { onContinueCheckout(); Unit },
            loading, K4.a_2 { onCopyLink(); Unit }, K4.a_2 { onCheckPayment(); Unit },
            K4.a_2 { onReviewReplacement(); Unit }, K4.a_2 { if (!locked) onDismiss(); Unit }, 1,
        ).h(P.p_2.wrap(currentComposer), 0)
    }
}

/**
 * The channel list's category filter button (ChannelsScreen): the filter's title on one line, with
 * a focus-aware border in the accent colour while focused or while a category other than all is
 * chosen. Takes the raw composer of its F1 caller.
 */
fun filterButton(title: String, active: Boolean, onClick: K4.a_2, modifier: b0.q_2?, composer: P.p_2, changed: Int) {
    val content: @Composable () -> Unit = { FilterButton(title, active, { onClick.b() }, b0.q_2.real(modifier) ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real(), changed or 1)
    composer.sync()
}

@Composable
private fun FilterButton(title: String, active: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val focused = remember { mutableStateOf(false) }
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 48.dp)
            .onFocusChanged { focused.value = it.isFocused },
        border = BorderStroke(
            if (focused.value) 3.dp else 1.dp,
            if (!focused.value && !active) MaterialTheme.colorScheme.outline else JanColors.accent
        )
    ) {
        Text(title, maxLines = 1)
    }
}
