/*
 * Re-reads the channel list through the catalog's guarded runner, picks out the one entry matching
 * an earlier chosen entry, and fetches a single page of its content.
 */
package app.ui

import app.portal2.CacheFetch
import app.portal2.CacheMode
import app.portal2.CatalogRepository
import app.portal2.ChannelEntry
import app.portal2.MediaFailureReason
import app.portal2.MediaRequestException
import app.portal2.PageLoader

class CategoryLookup(private val previous: ChannelEntry, private val mode: CacheMode, private val page: Int) {
    suspend operator fun invoke(catalog: CatalogRepository): CacheFetch {
        val channels = catalog.runGuarded(PageLoader(catalog, mode, false))
        val category = channels
            .filter {
                // All five fields must equal the earlier entry's; if none or several match,
                // singleOrNull gives null and the lookup fails with SOURCE_UNAVAILABLE.
                it.source == previous.source &&
                        it.channelId == previous.channelId &&
                        it.category == previous.category &&
                        it.kind == previous.kind &&
                        it.query.categoryId == previous.query.categoryId
            }
            .singleOrNull() ?: throw MediaRequestException(
            MediaFailureReason.SOURCE_UNAVAILABLE,
            "La categoría cambió. Abre el catálogo de nuevo."
        )
        // Pages are requested 40 items at a time, in the same cache mode.
        return catalog.runGuarded(CacheFetch(catalog, page, 40, mode, category))
    }
}
