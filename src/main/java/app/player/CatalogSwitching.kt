/*
 * Supports a media playback screen with glyph-drawing helpers that scale coordinates, a status
 * panel, channel zapping, and the suspend routine that checks and starts a stream source. The
 * caller owns the many MutableState holders. The switch to another item (built as playChannelAt in
 * ChannelSwitching.kt) resets them and marks the guard, and startSource fills them in once a source
 * is accepted. startSource runs its access
 * check on the IO dispatcher and then repeatedly confirms that the requested source id and
 * generation are still current, so a superseded request stops without touching shared state. Every
 * failure path tears down the player and session through the same sequence of calls.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player
import O1.b_2
import X1.o_2
import Z1.B_2
import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.ExoPlayer
import android.os.Handler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import co.privinor.iptv.App
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import media.Status
import media.prepareSource
import model.Account
import model.ContentInfo
import model.ItemKey
import model.PlayerSettings
import model.ProfileFilter
import model.StreamSource
import model.SwitchGuard
import ui.HttpTarget
import ui.ItemTarget
import ui.PlaybackTarget
import ui.PlaylistState
import ui.SourceTarget
import app.player.ui.C_2
import app.player.ui.z_2
import catalog.PlaybackRequest
import catalog.ResolveCallback
import catalog.ResolvedStream
import app.iptv.QueueItem
import P.Y_2
import P.d0_2


fun saveCurrentProgress(
    player: ExoPlayer,
    profileId: String,
    title: String,
    subtitle: String,
    info: ContentInfo,
    resumeItem: MutableState<Any?>,
    resumePosition: MutableState<Any?>
) {
    // Always passes false for the last saveProgress argument, whereas playChannelAt forwards its
    // own immediate flag.
    saveProgress(player, profileId, title, subtitle, info, resumeItem, resumePosition, false)
}

fun isFilterCurrent(
    app: App,
    profileId: String,
    filter: ProfileFilter,
    accountState: MutableState<Account?>
): Boolean {
    // Returns true only when the held account id is non-null, it matches the app's current
    // account, the profile matches, and the filter equals one rebuilt from the current hidden
    // categories and lock flag.
    if (accountState.value?.id != null) {
        val accountId = accountState.value?.id
        if (accountId == app.currentAccount.value?.id && profileId == app.profileId()) {
            val locked = app.parentalLockEnabled()
            val hidden = app.hiddenCategoryIds()
            if (filter == ProfileFilter(hidden, locked)) {
                return true
            }
        }
    }
    return false
}

@Composable
fun StatusPanel(status: Status, onClose: () -> Unit) {
    // Remembered so that the same requester survives recomposition. LaunchedEffect(Unit) requests
    // focus once, after the first composition has attached it through StatusPanelContent.
    val focusRequester = remember { FocusRequester() }
    // Centres the card inside 24 dp of padding and caps its width at 640 dp.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Card(modifier = Modifier.widthIn(max = 640.dp)) {
            StatusPanelContent(status, onClose, focusRequester)
        }
    }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

suspend fun startSource(
    account: Account,
    itemsState: MutableState<() -> PlaylistState>,
    handler: Handler,
    player: ExoPlayer,
    app: App,
    profileId: String,
    errorMessage: MutableState<String?>,
    showRetry: MutableState<Boolean>,
    title: String,
    subtitle: String,
    attemptCounter: MutableLongState,
    sourceActive: MutableState<Boolean>,
    activeSource: MutableState<StreamSource?>,
    activeTarget: MutableState<PlaybackTarget?>,
    activeKey: MutableState<ItemKey?>,
    pendingKey: MutableState<Any?>,
    playbackSession: MutableState<Any?>,
    accessBlocked: MutableState<Boolean>,
    lastKey: MutableState<ItemKey?>,
    dataSourceFactory: o_2,
    context: Context,
    playerSettings: MutableState<PlayerSettings>,
    loading: MutableState<Boolean>,
    progressState: MutableState<Any?>,
    positionState: MutableLongState,
    source: StreamSource,
    target: PlaybackTarget,
    startPositionMs: Long,
    generation: Long
) {
    // A request that has already been superseded ends here with no state changed.
    if (!isRequestCurrent(itemsState, app, account, profileId, source.id, generation)) {
        return
    }
    if (!isTargetValid(target, app)) {
        errorMessage.value = "La cuenta o el perfil cambiaron. Abre esta fuente de nuevo."
        setShowRetry(showRetry, true)
        return
    }
    // checkSource may return null. The test below blocks playback only on a non-null result that
    // did not pass, so null is treated like a pass.
    val result = withContext(Dispatchers.IO) {
        checkSource(app, account, source, title, subtitle)
    }
    // Throws if the coroutine was cancelled while waiting on the IO dispatcher, before any shared
    // state is touched.
    coroutineContext.ensureActive()
    val current = itemsState.value().current
    // If another request has moved the current item to a different source id or generation, the
    // check result is dropped silently.
    if (current.sourceId == source.id && current.generation == generation) {
        if (result != null && !result.passed) {
            // Refusal path: bumps the attempt counter, clears the active and pending fields,
            // removes every pending handler callback (a null token matches all of them), tears
            // down the player and session, and shows the result's message with retry hidden.
            attemptCounter.longValue = attemptCounter.longValue + 1L
            setSourceActive(sourceActive, false)
            activeSource.value = null
            activeTarget.value = null
            activeKey.value = null
            pendingKey.value = null
            handler.removeCallbacksAndMessages(null)
            val impl = player as B_2
            impl.P0()
            impl.a()
            clearSession(playbackSession)
            accessBlocked.value = true
            errorMessage.value = result.message
            setShowRetry(showRetry, false)
        } else {
            coroutineContext.ensureActive()
            // Request currency and target validity are checked once more before the player is
            // configured. A stale request ends silently, and an invalid target reports the error
            // with retry shown.
            if (isRequestCurrent(itemsState, app, account, profileId, source.id, generation)) {
                if (!isTargetValid(target, app)) {
                    errorMessage.value = "La cuenta o el perfil cambiaron. Abre esta fuente de nuevo."
                    setShowRetry(showRetry, true)
                } else {
                    // Compared without using the result.
                    itemsState.value().current == lastKey.value
                    if (isRequestCurrent(itemsState, app, account, profileId, source.id, generation)) {
                        if (app.accessManager().status().allowed) {
                            // The key is captured once, and every later isItemCurrent check
                            // compares against it, so a change of item during setup makes the
                            // remaining steps stop.
                            val key = itemsState.value().current
                            activeKey.value = key
                            activeSource.value = source
                            activeTarget.value = target
                            try {
                                C_2.o(player, playerSettings.value)
                                when (target) {
                                    is HttpTarget -> {
                                        // Live streams get a player-like user agent unless the source sets one.
                                        val userAgent = source.userAgent
                                            ?: if (source.type == "live") {
                                                "VLC/3.0.20 LibVLC/3.0.20"
                                            } else {
                                                "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36"
                                            }
                                        // Referer is the only header built here. Without one, an
                                        // empty map is passed.
                                        dataSourceFactory.m = userAgent
                                        val referer = source.referer
                                        val headers: Map<String, String> = if (referer != null) {
                                            mapOf("Referer" to referer)
                                        } else {
                                            emptyMap()
                                        }
                                        dataSourceFactory.c(headers)
                                        z_2.w(player, dataSourceFactory, target.url)
                                    }
                                    is ItemTarget -> z_2.x(player, target.mediaItem)
                                    is SourceTarget -> prepareSource(player, target.mediaSource)
                                }
                                // If the item changed while the player was being prepared, the
                                // routine returns without clearing loading or marking the source
                                // active.
                                if (!isItemCurrent(itemsState, app, account, profileId, key)) {
                                    return
                                }
                                // Start positions of zero or below skip this step entirely.
                                if (startPositionMs > 0L) {
                                    val basePlayer = player as b_2
                                    val itemIndex = (basePlayer as B_2).G()
                                    basePlayer.u0(itemIndex, startPositionMs, false)
                                }
                                // Loading is cleared and position tracking starts before the final
                                // N0(true) call, which is made only if the key is still current.
                                setLoading(loading, false)
                                setSourceActive(sourceActive, true)
                                startPositionTracking(player, progressState, positionState, activeKey, lastKey)
                                if (isItemCurrent(itemsState, app, account, profileId, key)) {
                                    (player as B_2).N0(true)
                                }
                            } catch (e: CancellationException) {
                                if (isItemCurrent(itemsState, app, account, profileId, key)) {
                                    clearSession(playbackSession)
                                }
                                throw e
                            } catch (e: Exception) {
                                // A failure for an item that is no longer current is ignored.
                                // Otherwise the player is torn down, and retry is offered only
                                // when the source has a fallback URL.
                                if (!isItemCurrent(itemsState, app, account, profileId, key)) {
                                    return
                                }
                                setSourceActive(sourceActive, false)
                                activeSource.value = null
                                activeTarget.value = null
                                activeKey.value = null
                                val impl = player as B_2
                                impl.P0()
                                impl.a()
                                clearSession(playbackSession)
                                errorMessage.value = "No se pudo iniciar esta fuente. Vuelve a intentarlo."
                                setShowRetry(showRetry, source.fallbackUrl != null)
                            }
                        } else {
                            // Access denied: shows the access manager's message, marks access
                            // blocked, and tears down the player and session, leaving the active
                            // fields and retry visibility as they were.
                            errorMessage.value = app.accessManager().status().message
                            accessBlocked.value = true
                            val impl = player as B_2
                            impl.P0()
                            impl.a()
                            clearSession(playbackSession)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Passes its five arguments to resolveStream in the same order and returns that Boolean
 * untouched.
 */
fun callResolveStream(
    state: Y_2<Any?>,
    app: App,
    resolvedStream: ResolvedStream,
    hasResolvedPreferredStream: String,
    uiState: ResolveCallback
): Boolean {
    return resolveStream(state, app, resolvedStream, hasResolvedPreferredStream, uiState)
}

/**
 * Passes its seven arguments to resolveQueueStream in the same order and returns that Boolean
 * untouched.
 */
fun callResolveQueueStream(
    queue: List<*>,
    app: App,
    playbackRequest: PlaybackRequest,
    playbackCandidates: List<*>,
    resolvedStream: ResolvedStream,
    hasResolvedPreferredStream: String,
    uiState: QueueItem
): Boolean {
    return resolveQueueStream(queue, app, playbackRequest, playbackCandidates, resolvedStream, hasResolvedPreferredStream, uiState)
}

/**
 * Passes the handler, the player and eleven state holders to schedulePlaybackUpdates in the
 * same order.
 */
fun callSchedulePlaybackUpdates(
    handler: Handler,
    player: ExoPlayer,
    positionState: d0_2,
    queueState: Y_2<Any?>,
    playbackRequest: Y_2<Any?>,
    playbackCandidates: Y_2<Any?>,
    loadingState: Y_2<Any?>,
    primaryPlaybackCandidate: Y_2<Any?>,
    errorMessage: Y_2<Any?>,
    retryState: Y_2<Any?>,
    playableState: Y_2<Any?>,
    streamLostState: Y_2<Any?>,
    streamRecoveryAttemptCount: Y_2<Any?>
) {
    schedulePlaybackUpdates(
        handler,
        player,
        positionState,
        queueState,
        playbackRequest,
        playbackCandidates,
        loadingState,
        primaryPlaybackCandidate,
        errorMessage,
        retryState,
        playableState,
        streamLostState,
        streamRecoveryAttemptCount
    )
}
