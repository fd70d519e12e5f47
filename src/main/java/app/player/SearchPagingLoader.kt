/*
 * Creates a SearchResultsLoader for one page of a request and runs it on the IO dispatcher,
 * returning its batch typed as Any.
 */
package app.player

import app.iptv2.SearchRequest
import app.state.EventCallback
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchPagingLoader(
    private val catalogState: EventCallback,
    private val channelsState: EventCallback,
    private val libraryState: EventCallback,
    private val app: App,
    private val pageSize: Int
) {
    /**
     * Page indexes start at 0; the loader uses pageIndex * pageSize as the offset.
     */
    suspend fun load(request: SearchRequest, pageIndex: Int): Any {
        val loader = SearchResultsLoader(catalogState, request, channelsState, libraryState, app, pageIndex, pageSize)
        return withContext(Dispatchers.IO) { loader.run() }
    }
}
