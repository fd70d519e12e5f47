/*
 * Loads one channel and applies the result to shared Compose state only while the request token is
 * still current. The result is also dropped when the source no longer matches the app or the
 * profile check fails. In those cases the token still matches, so the finally block clears the
 * loading flags.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import co.privinor.iptv.App
import java.util.concurrent.CancellationException

internal suspend fun channelLoadContinuation(
    app: App,
    streams: List<Stream>,
    initialIndex: Int,
    source: ChannelSource,
    restoreSelectedProgram: Boolean,
    requestToken: Long,
    currentToken: MutableLongState,
    currentProfileMatches: () -> Boolean,
    playbackError: MutableState<String?>,
    episodeQueue: MutableState<Pair<List<Stream>, Int>?>,
    loadingTitle: MutableState<String?>,
    channelSource: MutableState<Boolean>,
    channelOpenPending: MutableState<Boolean>,
) {
    try {
        val next = ChannelLoader.load(app, streams, initialIndex, true, source, restoreSelectedProgram)
        if (requestToken != currentToken.longValue) return
        // An early return here still lets the finally block reset the flags, because the token
        // matched.
        if (!source.matchesApp(app) || !currentProfileMatches()) return
        if (next == null) {
            playbackError.value =
                "Esta señal ya no está disponible en la lista. Vuelve a TV y elige una señal."
        } else if (next.selectedChanged) {
            // The queue is replaced only when the loader reports a changed selection. Otherwise
            // the current queue stays.
            episodeQueue.value = next.items to next.index
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // El error se ignora; el estado se limpia en finally.
    } finally {
        // The flags are reset only by the current request, so a newer load keeps its own busy
        // state.
        if (requestToken == currentToken.longValue) {
            loadingTitle.value = null
            channelSource.value = false
            channelOpenPending.value = false
        }
    }
}
