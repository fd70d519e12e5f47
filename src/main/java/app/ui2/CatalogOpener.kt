/*
 * Runs the opener and stores its outcome in resultState as a Result. A PlaybackException is kept
 * as it is, and any other Exception becomes a generic IllegalStateException. Cancellation is
 * rethrown, so the coroutine still stops.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import portal.PlaybackException

class CatalogOpener<T>(
    private val resultState: MutableState<Result<T>?>,
    private val opener: suspend () -> T,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = try {
            Result.success(opener.invoke())
        } catch (error: CancellationException) {
            throw error
        } catch (error: PlaybackException) {
            Result.failure(error)
        } catch (error: Exception) {
            Result.failure(IllegalStateException("No se pudo abrir el catálogo local"))
        }
        resultState.value = outcome
    }
}
