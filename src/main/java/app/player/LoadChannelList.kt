/*
 * Searches the local catalog store for one page of channels from a provider. DistinctWatchingList
 * groups the page on a background dispatcher, and the groups, the hasMore flag and the total are
 * published to the given states. loadingState is on for the whole call, and activeState is set to
 * true when the search or grouping throws.
 */
package app.player

import app.iptv2.DeviceProfile
import app.iptv2.ObservedPolicy
import co.privinor.iptv.App
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadChannelList(
    private val app: App,
    private val source: String,
    private val filter: DeviceProfile,
    private val query: ObservedPolicy,
    private val category: String,
    private val loadingState: EventCallback,
    private val activeState: EventCallback,
    private val flagHolder: MutableInt,
    private val resultState: EventCallback,
    private val detailState: EventCallback,
    private val itemFlag: MutableInt
) {

    suspend fun run() {
        loadingState.value = true
        activeState.value = false
        try {
            val page = app.localCatalogStore.search(
                type = "channel",
                provider = source,
                kind = flagHolder.value,
                limit = if (filter.lowMemory) filter.pageItemCount else 100,
                text = query,
            )

            // If the active profile no longer matches category, the page is dropped and the result
            // states stay untouched; finally still clears loadingState.
            if (category != app.activeProfileId) return

            val groups = withContext(Dispatchers.Default) {
                DistinctWatchingList(page, flagHolder, resultState).collect()
            }

            resultState.value = groups
            detailState.value = page.hasMore
            itemFlag.value = page.total
        } catch (e: CancellationException) {
            // Cancellation is rethrown here so the generic catch below cannot turn it into a
            // failure flag.
            throw e
        } catch (ignored: Exception) {
            activeState.value = true
        } finally {
            loadingState.value = false
        }
    }
}
