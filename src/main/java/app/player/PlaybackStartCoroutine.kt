/*
 * Suspend block that starts playback from the beginning by passing its captured player, settings
 * and UI states to startPlayback, along with the item, source and offset from a PendingPlayback.
 * It matches PlaybackResumeCoroutine except that the start position is always zero rather than a
 * stored offset.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.iptv2.Profile
import app.playback.startPlayback
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope

class PlaybackStartCoroutine(
    private val config: PendingPlayback,
    private val request: Profile,
    private val app: App,
    private val channelState: MutableState<*>,
    private val streamUrl: String,
    private val favoriteState: MutableState<*>,
    private val historyState: MutableState<*>,
    private val player: ExoPlayer,
    private val settings: z1.n_2,
    private val context: Context,
    private val loadingState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val bufferingState: MutableState<*>,
    private val trackState: MutableState<*>,
    private val subtitleState: MutableState<*>,
    private val audioState: MutableState<*>,
    private val qualityState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Argument mapping: config.item goes to channel, config.source to seriesInfo and config.offset
     * to seasonNumber; the start position is the literal 0L.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        startPlayback(
            request = request,
            app = app,
            channelState = channelState,
            streamUrl = streamUrl,
            favoriteState = favoriteState,
            historyState = historyState,
            player = player,
            settings = settings,
            loadingState = loadingState,
            errorState = errorState,
            bufferingState = bufferingState,
            trackState = trackState,
            subtitleState = subtitleState,
            audioState = audioState,
            qualityState = qualityState,
            channel = config.item,
            seriesInfo = config.source,
            startPositionMs = 0L,
            seasonNumber = config.offset,
        )
    }
}
