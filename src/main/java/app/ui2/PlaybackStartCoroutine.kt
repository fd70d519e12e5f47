/*
 * The coroutine that PlaybackStartAction (the resume offer's "Continuar desde") launches: it plays
 * the offered source from startPosition, for the load request the offer belongs to, through
 * startPlayback with the states the StreamLoader shares. The last argument is the unused completion.
 */
package app.ui2

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.Repository
import app.player.startPlayback
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope

class PlaybackStartCoroutine(
    offer: PlaybackItem, startPosition: Long, sessionStore: Repository,
    snapshotState: MutableState<() -> PlayerSelectionSnapshot>, handler: Handler, player: ExoPlayer, app: App,
    profileId: String, messageState: MutableState<*>, retryVisible: MutableState<*>, accountKey: String,
    deviceKey: String, requestCounter: MutableLongState, durationState: MutableState<*>, positionState: MutableState<*>,
    stallState: MutableState<*>, playerError: MutableState<*>, resumeState: MutableState<PlaybackItem?>,
    activeSource: MutableState<*>, accessDenied: MutableState<Boolean>, bufferState: MutableState<*>, mediaCache: X1.o_2,
    context: Context, bitrateState: MutableState<*>, loadingState: MutableState<*>, endedState: MutableState<*>,
    positionClock: MutableLongState, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    private val play = {
        startPlayback(sessionStore, snapshotState, handler, player, app, profileId, messageState, retryVisible, accountKey,
            deviceKey, requestCounter, durationState, positionState, stallState, playerError, resumeState, activeSource,
            accessDenied, bufferState, mediaCache, context, bitrateState, loadingState, endedState, positionClock,
            offer.item, offer.input, startPosition, offer.endTime)
    }

    override suspend fun invoke(scope: CoroutineScope) = play()
}
