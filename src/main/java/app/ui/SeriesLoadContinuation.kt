/*
 * Loads one series episode list and writes the outcome into shared Compose state. Every write
 * checks the request token captured at launch against the caller's current token, so a newer
 * request silently replaces this one. Cancellation is rethrown, while other failures become a
 * user-facing error message.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.iptv.ChannelLoader
import app.iptv.LoadException2 as LoadException
import app.iptv.QueueItem as Stream
import co.privinor.iptv.App
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import portal.PlaybackException

/** The job that ChannelQueueHandler starts for a lone episode: seriesLoadContinuation with the handler's states. */
class SeriesLoadContinuation(
    private val app: App,
    private val streams: List<Stream>,
    private val initialIndex: Int,
    private val requestToken: Long,
    private val currentToken: MutableLongState,
    private val loadingTitle: MutableState<String?>,
    private val episodeQueue: MutableState<Any?>,
    private val playbackError: MutableState<String?>,
    private val channelSource: MutableState<Any?>,
    private val channelOpenPending: MutableState<Boolean>,
    private val seriesEpisodeLoadInProgress: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = seriesLoadContinuation(app, streams, initialIndex, requestToken, currentToken,
        loadingTitle, episodeQueue, playbackError, channelSource, channelOpenPending, seriesEpisodeLoadInProgress)
}

internal suspend fun seriesLoadContinuation(
    app: App,
    streams: List<Stream>,
    initialIndex: Int,
    requestToken: Long,
    currentToken: MutableLongState,
    loadingTitle: MutableState<String?>,
    episodeQueue: MutableState<Any?>,
    playbackError: MutableState<String?>,
    channelSource: MutableState<Any?>,
    channelOpenPending: MutableState<Boolean>,
    seriesEpisodeLoadInProgress: MutableState<Boolean>,
) {
    try {
        val next = ChannelLoader.prepareEpisodeQueue(app, streams, initialIndex)
        // A newer request has taken over. Returning here also makes the finally block skip its
        // reset.
        if (requestToken != currentToken.longValue) return
        if (next != null) {
            A.w_2.s(loadingTitle.value)
            episodeQueue.value = x4.i(next.items, next.index)
        } else {
            playbackError.value =
                "Esta serie cambió o no está disponible para este perfil. Abre su ficha de nuevo."
        }
    } catch (e: CancellationException) {
        // Rethrown ahead of the broad Exception catch, so that cancelling the coroutine never
        // shows up as an error message.
        throw e
    } catch (error: LoadException) {
        if (requestToken == currentToken.longValue) playbackError.value = error.message
    } catch (error: PlaybackException) {
        if (requestToken == currentToken.longValue) playbackError.value = error.message
    } catch (_: Exception) {
        if (requestToken == currentToken.longValue) {
            playbackError.value = "No se pudo preparar esta reproducción. Abre la ficha y vuelve a intentarlo."
        }
    } finally {
        // The busy flags are cleared after success and after failure, but only by the request that
        // is still current.
        if (requestToken == currentToken.longValue) {
            channelSource.value = null
            channelOpenPending.value = false
            seriesEpisodeLoadInProgress.value = false
        }
    }
}
