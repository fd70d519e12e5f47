/*
 * Builds the indexed channel list on the Default dispatcher, keeping CPU work off the main thread,
 * and publishes it through the produceState scope.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.iptv.AppConfig
import app.iptv.ObservedPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCatalogJob(
    repository: AppConfig,
    loadingState: MutableState<Boolean>,
    query: ObservedPolicy,
    resultState: ProduceStateScope<List<IndexedValue<Channel>>>
) {
    val items = withContext(Dispatchers.Default) { indexedChannelFlow(repository, loadingState, query) }
    // This assignment runs back in the caller's context after withContext returns. If the
    // coroutine is cancelled first, no value is published.
    resultState.value = items
}
