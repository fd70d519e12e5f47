/*
 * Fetches one page of search results for an id and catalog filter from the active session, passing
 * offset and limit through unchanged.
 */
package app.ui

import app.iptv.CatalogFilter
import app.iptv.ObservedRecord
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import portal.SearchJob

class ListFetcher(
    private val app: App,
    private val id: String,
    private val key: CatalogFilter,
    private val offset: Int,
    private val limit: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<ObservedRecord?> {
        // Having no active session, or getting a null response, yields an empty list, never null.
        val session = App.getActiveSession(app) ?: return emptyList()
        return (session.request(SearchJob(id, offset, limit, session, key, null)) as List<ObservedRecord>?)
            ?: emptyList()
    }
}
