/*
 * Loads one catalog page with the queued page size and merges it into the list state while
 * syncLock is held. A null page size means nothing is queued, so the function returns without
 * touching any state. The page and any failure are applied only while isActiveSource(accountId,
 * app, request) holds. The lock and the queued size are always reset afterwards.
 */
package app.ui2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.iptv.ObservedPolicy
import app.iptv.PageState
import app.sequences.Mapper
import app.tasks.AppBlock
import app.ui.CategoryChanger
import co.privinor.iptv.App
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import portal.CacheKey
import portal.CatalogNode
import portal.PortalOnlinePage

suspend fun syncOrders(
    app: App,
    orderRepository: CacheKey,
    dataSource: CatalogNode,
    request: ObservedPolicy,
    pageSizeState: MutableState<Int?>,
    syncLock: MutableState<Boolean>,
    refreshingState: MutableState<Boolean>,
    accountId: String,
    listState: MutableState<PageState>,
    lastSyncTime: MutableLongState
) {
    val size = pageSizeState.value ?: return
    writeFlag(syncLock, true)
    refreshingState.value = false

    try {
        val page = app.loadCatalog(
            request,
            null,
            Mapper(6),
            AppBlock(
                app,
                CategoryChanger(dataSource, orderRepository, size, null),
                null
            )
        ) as PortalOnlinePage

        // The load can finish after cancellation, so this check stops a cancelled sync from
        // writing its page.
        coroutineContext.ensureActive()

        if (isActiveSource(accountId, app, request)) {
            listState.value = listState.value.withPage(
                key = page.pageNum,
                items = page.items,
                hasNext = page.hasMore,
                total = page.providerTotal,
                touchedAtMs = selector(4)
            )
            lastSyncTime.longValue = System.currentTimeMillis()
        }
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        if (isActiveSource(accountId, app, request)) {
            // refreshingState is cleared at the start and set again only here, so it marks a
            // failed refresh.
            refreshingState.value = true
        }
    } finally {
        writeFlag(syncLock, false)
        pageSizeState.value = null
    }
}
