/*
 * Loads up to 14 title-sorted anime items from the local catalog store into the receiver's value,
 * for the anime category only.
 */
package app.player

import co.privinor.iptv.App
import app.iptv2.ChannelFilter
import app.iptv2.ObservedPolicy
import app.iptv2.SortOrder
import java.util.concurrent.CancellationException

private suspend fun M.p0_2<List<*>>.loadPopularAnime(
    categoryType: CategoryType,
    selectedCategoryId: String?,
    app: App,
    activeProfileId: ObservedPolicy,
    requestedProfileId: String,
) {
    // Otherwise it returns without writing value, so any earlier list stays.
    if (categoryType != CategoryType.ANIME || !P3.o_2.r1(selectedCategoryId)) return
    value = try {
        app.localCatalogStore
            .search(
                categoryId = "jan_local:category:anime-popular",
                limit = 14,
                policy = activeProfileId,
                filter = ChannelFilter.ANIME,
                sort = SortOrder.TITLE,
            )
            .items
            // Results are dropped if the active profile changed while loading.
            .takeIf { requestedProfileId == app.activeProfileId }
            .orEmpty()
    } catch (exception: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of storing an empty list.
        throw exception
    } catch (exception: Exception) {
        // Any other search failure clears the list.
        emptyList()
    }
}
