/*
 * Suspend block that starts playback by passing its captured player, settings and UI states to
 * startPlayback, along with the item, source and offset taken from a PendingPlayback. It resumes
 * from the stored startPosition, in milliseconds, where PlaybackStartCoroutine passes zero. The
 * two classes otherwise share the same call and argument mapping.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.iptv2.Profile
import app.playback.startPlayback
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope

/**
 * Every input is fixed at construction; the MutableState fields are shared objects, so
 * startPlayback writes to the same states the caller observes.
 */
class PlaybackResumeCoroutine(
    private val config: PendingPlayback,
    private val startPosition: Long,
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
     * Arguments are passed by name: config.item becomes channel, config.source becomes seriesInfo
     * and config.offset becomes seasonNumber.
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
            startPositionMs = startPosition,
            seasonNumber = config.offset,
        )
    }
}
