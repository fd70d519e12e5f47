/*
 * Loads the episode queue for one season on a coroutine and publishes it, or an error message, to
 * UI state holders. A request is current only while seriesGuard still holds its seriesId. A stale
 * request publishes nothing and leaves the loading and lock flags to the newer request.
 */
package app.ui

import app.iptv2.ObservedQueue
import app.iptv2.ObservedRecord
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import M.EventCallback
import M.MutableLong
import java.util.concurrent.CancellationException

internal class SeriesDetailLoader(
    private val app: App,
    private val episodes: List<ObservedRecord>,
    private val seasonNumber: Int,
    private val seriesId: Long,
    private val seriesGuard: MutableLong,
    private val resultState: EventCallback,
    private val errorState: EventCallback,
    private val loadingState: EventCallback,
    private val playbackLock: EventCallback,
    private val detailLock: EventCallback,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val queueResult: ObservedQueue? = app.loadEpisodeQueue(episodes, seasonNumber)

            // Skip the result if the guard no longer matches this request
            if (seriesId != seriesGuard.getLongValue()) return

            if (queueResult != null) {
                // Publishes the queue's items paired with its starting index.
                resultState.setValue(queueResult.items to queueResult.index)
            } else {
                errorState.setValue(
                    "Esta serie cambió o no está disponible para este perfil. Abre su ficha de nuevo."
                )
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a playback error.
            throw ce
        } catch (ex: Exception) {
            // Failures are reported only for the current request.
            if (seriesId == seriesGuard.getLongValue()) {
                errorState.setValue(
                    "No se pudo preparar esta reproducción. Abre la ficha y vuelve a intentarlo."
                )
            }
        } finally {
            // Only reset the state if this request is still the current one
            if (seriesId == seriesGuard.getLongValue()) {
                // Clears loading and releases both locks, which a newer request owns otherwise.
                loadingState.setValue(null)
                MainScreenContent.writeFlag(playbackLock, false)
                MainScreenContent.assignFlag(detailLock, false)
            }
        }
    }
}
