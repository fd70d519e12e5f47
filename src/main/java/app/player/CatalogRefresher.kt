/*
 * Fetches the page number stored in pendingPage for a portal category and appends it to the
 * BrowsePages held in resultState. refresh first sets busyKey and clears loadingFlag, then
 * fetches, and appends the page only if the coroutine is still active and the playlist and filter
 * still match. A failure other than cancellation sets loadingFlag to true, but only when the
 * selection has not changed.
 */
package app.player

import app.iptv2.BrowsePages
import app.iptv2.ObservedPolicy
import app.portal2.ChannelEntry
import app.portal2.PortalOnlinePage
import app.portal2.PortalSource
import app.ui.CategoryLookup
import app.ui.ContentConfigLoader
import app.ui.MappingFunction
import co.privinor.iptv.App
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal class CatalogRefresher(
    private val app: App,
    private val source: PortalSource,
    private val repository: ChannelEntry,
    private val filter: ObservedPolicy,
    private val pendingPage: EventCallback,
    private val busyKey: EventCallback,
    private val loadingFlag: EventCallback,
    private val playlistId: String,
    private val resultState: EventCallback,
    private val lastUpdated: MutableLong,
) {
    /** Descarga la pagina [pendingPage], la anexa a [resultState] y libera [busyKey]. */
    suspend fun refresh() {
        // With no pending page it returns at once, so neither busyKey nor loadingFlag is touched.
        val nextPage = pendingPage.value as Int? ?: return
        CatalogScreens.writeFlag(busyKey, true)
        loadingFlag.value = false

        try {
            val data = app.fetchCatalogData(
                filter,
                null,
                MappingFunction(0),
                ContentConfigLoader(app, CategoryLookup(repository, source, nextPage)),
            ) as PortalOnlinePage
            coroutineContext.ensureActive()
            // This return happens inside try, so the finally block still clears busyKey and
            // pendingPage.
            if (!CatalogScreens.matchesSelection(playlistId, app, filter)) return
            resultState.value = (resultState.value as BrowsePages).appendPage(
                data.pageNum,
                data.items,
                data.hasMore,
                data.providerTotal,
                CategoryLabelLambda(12),
            )
            lastUpdated.value = System.currentTimeMillis()
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that the generic Exception catch below cannot hide it.
            throw error
        } catch (error: Exception) {
            if (CatalogScreens.matchesSelection(playlistId, app, filter)) loadingFlag.value = true
        } finally {
            // Runs on every path, including the early return and cancellation, so each attempt
            // ends with busyKey false and pendingPage null.
            CatalogScreens.writeFlag(busyKey, false)
            pendingPage.value = null
        }
    }
}
