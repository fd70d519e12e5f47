/*
 * Fetches one page of portal search results for a session's query and filter through the app's
 * portal call.
 */
package app.player

import app.iptv.ClientSession as SearchRequest
import portal.PortalSearchPage
import portal.fetchSearchPage
import co.privinor.iptv.App

class StreamLinkResolver(
    private val request: SearchRequest,
    private val index: Int,
    private val app: App,
    private val pageSize: Int = 20,
) {
    suspend fun run(): PortalSearchPage? {
        val query = request.query
        // The index is zero-based and portal pages are one-based, so index 0 requests page 1.
        val page = index + 1
        val filter = request.filter
        return app.callPortal(request.policy, null, { null }) {
            app.withPortal { portal -> portal.fetchSearchPage(query, page, filter, pageSize) }
        }
    }
}
