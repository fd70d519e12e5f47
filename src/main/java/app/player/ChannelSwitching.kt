/*
 * Switching the player to another entry of its queue (channel up/down, the failover to another
 * stream of a channel), moved here from CatalogSwitching.kt with the tree's types: the queue
 * snapshot is a PlayerSelectionSnapshot, an entry's key an AccountInfo, the switch guard a
 * SourceCatalog. resetPlayer is the teardown that a switch, a failed start and the watchdogs share.
 * Part of the CatalogScreensKt facade.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import P.Y_2
import P.c0_2
import P.d0_2
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.iptv.AccountInfo
import app.iptv.FavoritesStore
import app.iptv.Profile
import app.iptv.SourceCatalog
import app.ui.ViewUtils
import app.ui2.Observer
import app.ui2.PlaybackTimer
import app.ui2.PlayerSelectionSnapshot
import co.privinor.iptv.App

@Suppress("UNCHECKED_CAST")
fun playChannelAt(
    itemsState: Y_2<Any?>,
    guard: SourceCatalog,
    app: App,
    account: Profile?,
    profileId: String,
    loading: Y_2<Any?>,
    player: ExoPlayer,
    title: String?,
    subtitle: String?,
    info: FavoritesStore,
    resumeItem: Y_2<Any?>,
    resumePosition: Y_2<Any?>,
    handler: Handler,
    stallCounter: d0_2,
    bufferingState: Y_2<Any?>,
    bufferStartState: Y_2<Any?>,
    stallState: Y_2<Any?>,
    lastPositionState: Y_2<Any?>,
    retryState: Y_2<Any?>,
    audioTracksState: Y_2<Any?>,
    subtitleTracksState: Y_2<Any?>,
    videoSizeState: Y_2<Any?>,
    message: Y_2<Any?>,
    infoMessage: Y_2<Any?>,
    showRetry: Y_2<Any?>,
    showInfo: Y_2<Any?>,
    overlay: Y_2<Any?>,
    selectedAudio: Y_2<Any?>,
    selectedSubtitle: Y_2<Any?>,
    showTracks: Y_2<Any?>,
    seekTarget: Y_2<Any?>,
    zapTimestamp: d0_2,
    zapLabel: Y_2<Any?>,
    showChannelInfo: Y_2<Any?>,
    selectedIndex: c0_2,
    playerView: Y_2<Any?>,
    expected: AccountInfo,
    index: Int,
    immediate: Boolean,
    force: Boolean
): Boolean {
    // Invokes the provider lambda to get a fresh snapshot instead of reusing one captured earlier.
    val state = (itemsState.value as K4.a_2).b() as PlayerSelectionSnapshot
    // With 5 items and current index 2, the indexes 2, 5 and -1 are all rejected. A request made
    // while loading passes only when force is set.
    if (index >= 0 && index < state.queue.size && index != state.token.index &&
        isSameSource(app, account, profileId) && (force || !readFlag(loading as Y_2<Boolean>))
    ) {
        val current = state.token
        // Only one switch away from the same item may run at a time.
        synchronized(guard) {
            // expected must still equal the current key, so a caller working from a stale view is
            // refused. The guard already holding this key means another switch away from it is in
            // progress.
            if (expected != current || current.index < 0 || current.id.isBlank() || guard.current == current) {
                return false
            }
            guard.current = current
        }
        // saveWatchProgress runs before resetPlayer, so it sees the player as it still is for the
        // outgoing item.
        saveWatchProgress(player, profileId, title, subtitle, info, resumeItem, resumePosition, immediate)
        ViewUtils.setFlag(loading as Y_2<Boolean>, true)
        resetPlayer(
            handler, player, stallCounter, bufferingState, bufferStartState, stallState, lastPositionState,
            resumePosition, retryState, resumeItem, audioTracksState, subtitleTracksState, videoSizeState
        )
        // Clears messages, the overlay, track selections, the seek target and the zap label so
        // that nothing from the previous item is shown for the new one.
        message.value = null
        infoMessage.value = null
        ViewUtils.setFlag(showRetry as Y_2<Boolean>, false)
        (showInfo as Y_2<Boolean>).value = false
        clearState(overlay as Y_2<Any?>)
        selectedAudio.value = null
        selectedSubtitle.value = null
        (showTracks as Y_2<Boolean>).value = false
        seekTarget.value = null
        stampUptimeAndHide(zapTimestamp, zapLabel as Y_2<Boolean>)
        (showChannelInfo as Y_2<Boolean>).value = true
        // Stores the requested index, not state.token, which has not changed yet at this point.
        selectedIndex.l(index)
        // Skipped when no PlayerView has been set.
        (playerView.value as PlayerView?)?.showController()
        // Every rejection above returns false before any state is modified, and guard.current is
        // written only on the path that reaches here.
        return true
    }
    return false
}

/**
 * Stops what the player was doing for the outgoing item: the pending retries and checks posted on
 * handler are dropped, the generation counter moves on (so a late callback of the old item sees it
 * is stale), the player stops and forgets its items, and the per-item states are cleared (a flag
 * to false, any other value to null).
 */
fun resetPlayer(handler: Handler, player: ExoPlayer, generation: d0_2, vararg states: Y_2<Any?>) {
    handler.removeCallbacksAndMessages(null)
    generation.l(generation.k() + 1L)
    player.stop()
    player.clearMediaItems()
    for (state in states) state.value = if (state.value is Boolean) false else null
}

/**
 * The no-picture teardown of a live channel (app/ui2/PlaybackWatchdog2.kt), once its timer has fired
 * and it has checked that the token still names the selection: the player stops as the access
 * watchdog's teardown stops it (resetPlayer over the ten per-entry states, the playing flag among
 * them), loading goes off, the stop is flagged and the message shows with its retry. The timer, the
 * request observer, the selection, the profile, the source, the token and item states and the token
 * are the watchdog's, handed on with it.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun switchToLiveStream(
    handler: Handler,
    timer: PlaybackTimer,
    requestObserver: Observer,
    selection: State<() -> Any?>,
    app: App,
    profile: Profile?,
    sourceId: String,
    tokenState: MutableState<*>,
    itemState: MutableState<*>,
    player: ExoPlayer,
    requestCounter: d0_2,
    stateF: MutableState<*>,
    stateG: MutableState<*>,
    stateH: MutableState<*>,
    stateI: MutableState<*>,
    playing: MutableState<Boolean>,
    stateJ: MutableState<*>,
    stateK: MutableState<*>,
    stateL: MutableState<*>,
    stateM: MutableState<*>,
    stateN: MutableState<*>,
    loading: MutableState<*>,
    stopped: MutableState<*>,
    messageState: MutableState<*>,
    retryVisible: MutableState<*>,
    stopSignal: MutableState<*>,
    token: AccountInfo,
    message: String
) {
    resetPlayer(
        handler, player, requestCounter, stateF as Y_2<Any?>, stateG as Y_2<Any?>, stateH as Y_2<Any?>, stateI as Y_2<Any?>,
        playing as Y_2<Any?>, stateJ as Y_2<Any?>, stateK as Y_2<Any?>, stateL as Y_2<Any?>, stateM as Y_2<Any?>, stateN as Y_2<Any?>
    )
    setLoading(loading, false)
    (stopped as MutableState<Any?>).value = true
    setStatusMessage(messageState, message)
    setRetryVisible(retryVisible, true)
    (stopSignal as MutableState<Any?>).value = true
}
