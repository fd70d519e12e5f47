/*
 * Starts playback of a PlaybackItem (the coroutine that PlaybackStarter2 launches) by handing every
 * player, state holder and reporting argument unchanged to startPlayback, followed by the item's
 * item, input and end time. The argument between start.input and start.endTime is always 0L,
 * whatever the item.
 */
package app.ui2

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.Repository
import app.player.startPlayback
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope

internal class PlaybackStarter3(
    start: PlaybackItem,
    playbackReporter: Repository,
    playbackReportingActive: MutableState<() -> PlayerSelectionSnapshot>,
    mainHandler: Handler,
    player: ExoPlayer,
    app: App,
    profileId: String,
    selectedPlaylist: MutableState<Any?>,
    observedRecord: MutableState<Any?>,
    observedRecordId: String,
    deviceKey: String,
    currentQualityBps: P.d0_2,
    nowPlaying: MutableState<Any?>,
    qualityLabel: MutableState<Any?>,
    bufferedLabel: MutableState<Any?>,
    fatalError: MutableState<Any?>,
    playWhenReady: MutableState<PlaybackItem?>,
    isPlaying: MutableState<Any?>,
    bufferingRatio: MutableState<Boolean>,
    statusMessage: MutableState<Any?>,
    exceptionHandler: X1.o_2,
    context: Context,
    streamUrl: MutableState<Any?>,
    streamHeaders: MutableState<Any?>,
    currentItem: MutableState<Any?>,
    retryAttempts: P.d0_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    // Arguments are passed by position, and many share the MutableState<Any?> type, so swapping
    // two of them would still compile while wiring the wrong state into playback.
    private val play = { startPlayback(
        playbackReporter, playbackReportingActive, mainHandler, player, app, profileId,
        selectedPlaylist, observedRecord, observedRecordId, deviceKey, currentQualityBps,
        nowPlaying, qualityLabel, bufferedLabel, fatalError, playWhenReady, isPlaying,
        bufferingRatio, statusMessage, exceptionHandler, context, streamUrl, streamHeaders,
        currentItem, retryAttempts, start.item, start.input, 0L, start.endTime,
    ) }

    override suspend fun invoke(scope: CoroutineScope) = play()
}
