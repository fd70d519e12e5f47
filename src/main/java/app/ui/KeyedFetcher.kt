/*
 * Loads items for a fixed key, limit and filter options through the repository's guarded runner
 * and returns its result unchanged.
 */
package app.ui

import app.iptv.CatalogFilter as ChannelFilter
import app.portal2.CatalogRepository

internal class KeyedFetcher(private val key: String, private val limit: Int, private val options: ChannelFilter) {
    suspend fun fetch(repository: CatalogRepository): Any? =
        repository.runGuarded { repository.loadItems(key, limit, options) }
}
