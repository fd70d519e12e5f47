/*
 * Fetches one page of search results for an id and catalog filter from the active session, passing
 * offset and limit through unchanged.
 */
package app.ui

import app.iptv.CatalogFilter
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.iptv.SearchUtils
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import portal.searchJob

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
        val policy = ObservedPolicy(app.profileTags(), app.isRestrictedProfile())
        return session.runGuarded { searchJob(id, offset, limit, session, policy) }.filter { SearchUtils.matchesFilter(it, key) }
    }
}
