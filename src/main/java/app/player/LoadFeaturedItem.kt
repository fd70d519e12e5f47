/*
 * Searches the local catalog store for anime items sorted by year, newest first, and stores the
 * page in snapshot. A failed search stores null instead.
 */
package app.player

import app.iptv2.ChannelFilter
import app.iptv2.DeviceProfile
import app.iptv2.ObservedPage
import app.iptv2.ObservedPolicy
import app.iptv2.SortOrder
import co.privinor.iptv.App
import java.util.concurrent.CancellationException

class LoadFeaturedItem(
    private val app: App,
    private val filter: DeviceProfile,
    private val query: ObservedPolicy
) {

    suspend fun run(snapshot: ValueHolder<ObservedPage?>) {
        snapshot.value = try {
            val page = app.localCatalogStore.search(
                limit = if (filter.lowMemory) filter.cardsPerRow else 12,
                text = query,
                channelFilter = ChannelFilter.ANIME,
                sort = SortOrder.YEAR_DESC,
            )
            page
        } catch (e: CancellationException) {
            // Cancellation propagates instead of becoming a null snapshot.
            throw e
        } catch (ignored: Exception) {
            null
        }
    }
}
