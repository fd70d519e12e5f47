/*
 * Runs a paged search for the key over the cached playlist with the given filter, offset and
 * limit, and returns an empty list when no playlist is cached.
 */
package app.ui

import app.iptv.CatalogFilter as ChannelFilter
import app.portal2.PageSearch
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope

class ChannelListLoader(
    private val app: App,
    private val key: String,
    private val filter: ChannelFilter,
    private val offset: Int,
    private val limit: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Any> {
        val index = App.getCachedPlaylist(app)
        val stamp = index
            ?.runGuarded(PageSearch(key, offset, limit, index, filter, null))
            ?: emptyList()
        return stamp
    }
}
