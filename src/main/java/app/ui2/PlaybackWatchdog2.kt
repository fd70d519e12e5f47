/*
 * Watches live playback for missing picture by polling every 250 ms while the same token keeps
 * playing the matching selection. Each tick adds elapsed time to a shared PlaybackTimer, but only
 * when that token owns it. Time counts only when the screen is resumed, play is unsuppressed, a
 * video track exists and there is no error. Reaching the threshold marks the timer fired and hands
 * off to switchToLiveStream.
 */
package app.ui2

import android.os.Handler
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.AccountInfo as PlaybackToken
import app.iptv.QueueItem as PlaybackItem
import app.iptv.Profile
import app.player.matchesSelection
import app.player.switchToLiveStream
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlaybackWatchdog2(
    private val player: ExoPlayer,
    private val timer: PlaybackTimer,
    private val lifecycleOwner: LifecycleOwner,
    private val tokenState: MutableState<PlaybackToken?>,
    private val playingState: MutableState<Boolean>,
    private val selectedChannel: MutableState<PlaybackItem?>,
    private val sourceState: State<() -> Any?>,
    private val app: App,
    private val errorSource: Profile?,
    private val sourceId: String,
    private val bufferingState: MutableState<PlaybackToken?>,
    private val handler: Handler,
    private val retryPolicy: Observer,
    private val stallDetector: P.d0_2,
    private val stateF: MutableState<*>,
    private val stateG: MutableState<*>,
    private val stateH: MutableState<*>,
    private val stateI: MutableState<*>,
    private val stateJ: MutableState<*>,
    private val stateK: MutableState<*>,
    private val stateL: MutableState<*>,
    private val stateM: MutableState<*>,
    private val stateN: MutableState<*>,
    private val stateO: MutableState<*>,
    private val stateP: MutableState<*>,
    private val stateQ: MutableState<*>,
    private val stateR: MutableState<*>,
    private val stateS: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starts only for a playing token whose channel status is "live"; otherwise it returns at
        // once.
        val token = tokenState.value ?: return
        if (!playingState.value) return
        if (selectedChannel.value?.type != "live") return
        // Rechecked every tick, so a new token, a stop or a changed selection ends the loop
        // without firing.
        while (matchesSelection(sourceState, app, errorSource, sourceId, token) &&
            tokenState.value == token && playingState.value
        ) {
            val groups = player.currentTracks.groups
            // Audio-only playback has no video to stall on.
            val audioOnly = groups.none { it.type == C.TRACK_TYPE_VIDEO } &&
                groups.any { it.type == C.TRACK_TYPE_AUDIO && it.isSelected && it.isSupported }
            val now = SystemClock.elapsedRealtime()
            val resumed = lifecycleOwner.lifecycle.currentState >= Lifecycle.State.RESUMED
            val playing = player.playWhenReady &&
                player.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE
            val buffering = player.playbackState == Player.STATE_BUFFERING
            val isPending = bufferingState.value == token
            val hasError = player.playerError != null
            // When another token owns the timer, this tick leaves it untouched and just waits.
            if (timer.isOwnedBy(token)) {
                val lastTime = timer.lastTime
                // While a buffering mark for this token is pending, time counts only if the player
                // is actually buffering.
                val counting = resumed && playing && !audioOnly && !hasError && (!isPending || buffering)
                // Entering the pending state resets the count, so earlier time is not added to
                // this stall.
                if (isPending && !timer.wasBuffering) {
                    timer.accumulated = 0L
                    timer.active = false
                }
                timer.wasBuffering = isPending
                // Audio-only playback, or a pending mark without real buffering, keeps the total
                // at zero.
                if (audioOnly || (isPending && !buffering)) {
                    timer.accumulated = 0L
                }
                // Adds only the gap since the previous active tick; lastTime 1000 and now 1250 add
                // 250. Paused or inactive ticks add nothing.
                if (!timer.paused && !timer.fired && counting && timer.active && lastTime != null && now >= lastTime) {
                    timer.accumulated += now - lastTime
                }
                timer.lastTime = now
                timer.active = counting && !timer.paused && !timer.fired
                if (!timer.paused && !timer.fired && timer.accumulated >= timer.threshold) {
                    timer.fired = true
                    // Selection and token are checked again right before switching, so only the
                    // still-selected token is switched.
                    if (matchesSelection(sourceState, app, errorSource, sourceId, token) &&
                        tokenState.value == token
                    ) {
                        switchToLiveStream(
                            handler, timer, retryPolicy, sourceState, app, errorSource,
                            sourceId, tokenState, selectedChannel, player, stallDetector,
                            stateF, stateG, stateH, stateI, playingState, stateJ,
                            stateK, stateL, stateM, stateN, stateO, stateP,
                            stateQ, stateR, stateS, token,
                            "Esta señal no está entregando imagen. Vuelve a TV o reintenta.",
                        )
                        // Ends the watchdog after switching; fired also blocks any later tick from
                        // firing this timer again.
                        return
                    }
                }
            }
            delay(250L)
        }
    }
}
