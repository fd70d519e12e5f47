/*
 * The second side of the library search (LibraryRepository.dispatcher, Z4.B_2 in the K4 build):
 * run only for a non-blank query outside the LIVE filter, it pages the saved catalogue's titles
 * (the metadata store) that match the request, under the request's policy.
 */
package ui

import app.iptv.CatalogFilter
import app.iptv.ClientSession
import app.iptv.ObservedRecord
import app.iptv.PageData
import app.iptv.SearchUtils
import co.privinor.iptv.App

class LocalSearchTask(private val app: App, unused: Any?, private val kind: Int) {
    suspend fun fetchPage(request: ClientSession, page: Int): PageData {
        val result = app.metadataStore.search(kind = catalogKind(request.filter), search = request.query, page = page, pageSize = PAGE_SIZE,
            policy = request.policy, channelFilter = request.filter)
        return PageData((result.items as List<ObservedRecord>).map(SearchUtils::toCatalogItem), result.hasMore)
    }

    private companion object {
        const val PAGE_SIZE = 48
    }
}

/**
 * The catalogue's entity kind of a search filter (SearchUtils.matchesFilter's kinds): the catalogue
 * narrows only Anime and Novelas by the filter itself, so TV en vivo, Películas and Series pass their kind.
 */
fun catalogKind(filter: CatalogFilter): String? = when (filter) {
    CatalogFilter.LIVE -> "channel"
    CatalogFilter.MOVIES -> "movie"
    CatalogFilter.SERIES -> "series_or_season"
    else -> null
}
