/*
 * Produce-state block that runs SingleFlightTask on the runner's dispatcher and publishes the
 * result only when it is a non-null set.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.iptv.FavoritesStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class SetLoadCoroutine(
    val targets: SingleFlightRunner,
    val jobs: () -> Any?,
    val errorFlow: FavoritesStore
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(dataResult: ProduceStateScope<Any?>) {
        try {
            val result = withContext(targets.dispatcher, SingleFlightTask(targets, jobs, FavoritesAction(errorFlow, 1)))
            // A non-null result that is not a set makes this cast throw, which the general catch
            // absorbs.
            val set = result as Set<*>?
            if (set != null) {
                dataResult.value = set
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed load leaves the current value in place.
        }
    }
}
