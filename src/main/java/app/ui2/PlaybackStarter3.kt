/*
 * Starts playback of a PlaybackItem by handing every player, state holder and reporting argument
 * unchanged to playWithRetry, followed by the item's input, item and end time. The argument
 * between start.item and start.endTime is always 0L, whatever the item.
 */
package app.ui2

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.Profile
import app.player.playWithRetry
import co.privinor.iptv.App

internal suspend fun startPlayback3(
    start: PlaybackItem,
    playbackReporter: Profile,
    playbackReportingActive: MutableState<Any?>,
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
    playWhenReady: MutableState<Any?>,
    isPlaying: MutableState<Any?>,
    bufferingRatio: MutableState<Any?>,
    statusMessage: MutableState<Any?>,
    exceptionHandler: X1.o_2,
    context: Context,
    streamUrl: MutableState<Any?>,
    streamHeaders: MutableState<Any?>,
    currentItem: MutableState<Any?>,
    retryAttempts: P.d0_2,
) {
    // Arguments are passed by position, and many share the MutableState<Any?> type, so swapping
    // two of them would still compile while wiring the wrong state into playback.
    playWithRetry(
        playbackReporter, playbackReportingActive, mainHandler, player, app, profileId,
        selectedPlaylist, observedRecord, observedRecordId, deviceKey, currentQualityBps,
        nowPlaying, qualityLabel, bufferedLabel, fatalError, playWhenReady, isPlaying,
        bufferingRatio, statusMessage, exceptionHandler, context, streamUrl, streamHeaders,
        currentItem, retryAttempts, start.input, start.item, 0L, start.endTime,
    )
}
