/*
 * Assembles one page of search results from three sources: App.fetchItems, a page from the catalog
 * store and a locally filtered list. The local list comes from the cached ObservedPage when the
 * catalog callback holds one. Otherwise it comes from the channel and library callbacks through
 * CatalogSearch. The returned batch also tells whether another page may follow.
 */
package app.player

import app.iptv2.CatalogSearch
import app.iptv2.LibraryData
import app.iptv2.ObservedPage
import app.iptv2.SearchBatch
import app.iptv2.SearchRequest
import app.state.EventCallback
import co.privinor.iptv.App

class SearchResultsLoader(
    private val catalogState: EventCallback,
    private val request: SearchRequest,
    private val channels: EventCallback,
    private val library: EventCallback,
    private val app: App,
    private val pageIndex: Int,
    private val pageSize: Int
) {
    suspend fun run(): SearchBatch {
        val q0 = catalogState.value as ObservedPage?
        val localResults = if (q0 != null) {
            val query = request.query
            val filter = request.filter
            val q = CatalogSearch.normalize(query)
            val words = q.split(' ').filter { !it.isBlank() }
            // Each entry's filterMask has one bit per filter ordinal; for example, ordinal 2 tests
            // the bit with value 4.
            val bit = 1 shl filter.ordinal
            // The query with its spaces removed is passed to matchesQuery along with the words and
            // the full normalized text.
            val str0 = q.replace(" ", "")
            val isEmpty = q.isBlank()
            val items = q0.entries
            // A blank query keeps the cached order; otherwise matches are sorted by relevance,
            // then by shorter title, then by title text.
            if (isEmpty) {
                items.asSequence()
                    .filter { (it.filterMask and bit) != 0 }
                    .map { it.result }
                    .toList()
            } else {
                items.asSequence()
                    .filter { (it.filterMask and bit) != 0 }
                    .filter { it.matchesQuery(words, q, str0) }
                    .sortedWith(compareBy({ it.relevance(q) }, { it.title.length }, { it.title }))
                    .map { it.result }
                    .toList()
            }
        } else {
            val channelList = channels.value as List<*>
            val libraryData = library.value as LibraryData
            val query2 = request.query
            val filter2 = request.filter
            val policy = request.policy
            val filtered = CatalogSearch.filterChannels(channelList, libraryData, query2, filter2, policy)
            CatalogSearch.rankResults(query2, filtered)
        }
        val store = app.catalogStore()
        val filter = request.filter
        // With pageSize 20, page 2 starts at offset 40; fetchItems uses the same offset.
        val offset1 = pageIndex * pageSize
        val storedPage = store.fetchPage(
            filter.key,
            request.query,
            offset = offset1,
            limit = pageSize,
            policy = request.policy,
            filter = filter
        )
        val pageList = app.fetchItems(request.query, request.filter, pageIndex * pageSize, pageSize)
        val list = pageList.map { CatalogSearch.toResult(it) }
        val remainingList = storedPage.items
        val mapped2 = remainingList.map { CatalogSearch.toResult(it) }
        val results = list + mapped2
        // The local results are paged after the remote ones.
        val localPage = localResults.drop(pageIndex * pageSize).take(pageSize)
        val list2 = results + localPage
        // Another page is assumed if the store reports more, if the local results run past this
        // page, or if the remote page came back full.
        val observedLiveGuide = storedPage.hasMore ||
            localResults.size > (pageIndex + 1) * pageSize ||
            pageList.size == pageSize
        return SearchBatch(list2, observedLiveGuide)
    }
}
