/*
 * Fetches one page of movies from the metadata store, newest year first and filtered by the rating
 * policy, then publishes them through the produceState scope.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.iptv.AppConfig
import app.iptv.ObservedPolicy
import app.iptv.SortOrder
import co.privinor.iptv.App
import kotlinx.coroutines.CancellationException

suspend fun loadMoviesJob(
    app: App,
    repository: AppConfig,
    filter: ObservedPolicy,
    moviesState: ProduceStateScope<List<Any?>?>
) {
    val items = try {
        // The page size comes from the repository, so each call returns at most that many items.
        app.metadataStore.search("movie", pageSize = repository.pageSize, policy = filter, genre = SortOrder.YEAR_DESC).items
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the produceState coroutine ends normally instead of
        // publishing an empty list.
        throw error
    } catch (e: Exception) {
        // Any other failure publishes an empty list, so a failed search looks the same as no
        // results.
        emptyList<Any?>()
    }
    moviesState.value = items
    if (moviesState.value.orEmpty().isEmpty()) Unit
}
