/*
 * SearchUiKt.SearchResultsSection's effect over its search index and controller: once an index is
 * there, the controller's current request runs again (QueryRefresher), so its pages come from the
 * index.
 */
package ui

import app.iptv.EntryListHolder
import app.iptv.LibraryRepository
import app.ui2.QueryRefresher
import kotlinx.coroutines.CoroutineScope

class CacheSeedTask(private val cache: EntryListHolder?, private val controller: LibraryRepository, unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (cache == null) return
        val request = synchronized(controller.lock) { controller.request.also { controller.request = null } } ?: return
        QueryRefresher(controller, request, null).invoke(scope, null)
    }
}
