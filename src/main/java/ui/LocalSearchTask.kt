/*
 * The second side of the library search (LibraryRepository.dispatcher, Z4.B_2 in the K4 build):
 * run only for a non-blank query outside the LIVE filter, it pages the saved catalogue's titles
 * (the metadata store) that match the request, under the request's policy.
 */
package ui

import app.iptv.ClientSession
import app.iptv.ObservedRecord
import app.iptv.PageData
import app.iptv.SearchUtils
import co.privinor.iptv.App

class LocalSearchTask(private val app: App, unused: Any?, private val kind: Int) {
    suspend fun fetchPage(request: ClientSession, page: Int): PageData {
        val result = app.metadataStore.search(search = request.query, page = page, pageSize = PAGE_SIZE,
            policy = request.policy, channelFilter = request.filter)
        return PageData((result.items as List<ObservedRecord>).map(SearchUtils::toCatalogItem), result.hasMore)
    }

    private companion object {
        const val PAGE_SIZE = 48
    }
}
