/*
 * Loads one page of the catalogue's channels that match the search text and writes the items,
 * whether more pages follow and the total count into shared Compose state (the TV tab's LaunchedEffect
 * runs it). The page number is read from channelList. A result is dropped if the
 * app session has changed since this loader was built.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.iptv.AppConfig
import app.iptv.ObservedPolicy
import app.iptv.SearchItem
import co.privinor.iptv.App
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChannelListLoader(
    private val app: App,
    private val channelId: String,
    private val settings: AppConfig,
    private val filter: ObservedPolicy,
    private val ownerId: String,
    private val loading: MutableState<Boolean>,
    private val refreshing: MutableState<Boolean>,
    private val channelList: MutableIntState,
    private val itemsState: MutableState<List<SearchItem>>,
    private val pageInfo: MutableState<Boolean>,
    private val selectedChannels: MutableIntState,
    completion: B4.d_2?
) : ScreenJob() {
    override suspend fun run(scope: Any?) = load()

    suspend fun load() {
        // Both flags are reset first, so a retry clears the failure marker that the catch block
        // sets.
        loading.value = true
        refreshing.value = false
        try {
            // The page size is the custom size when that setting is on, otherwise 100.
            val page = app.metadataStore.search(
                kind = "channel",
                search = channelId,
                page = channelList.intValue,
                pageSize = if (settings.customPageSizeEnabled) settings.customPageSize else 100,
                policy = filter
            )
            // A session key that no longer matches ownerId makes the fetched page stale, so
            // nothing is written. The finally block still clears loading.
            if (ownerId != app.sessionKey) return
            // The merge with existing items runs on the Default dispatcher, off the caller's
            // thread.
            @Suppress("UNCHECKED_CAST")
            itemsState.value = withContext(Dispatchers.Default,
                DistinctItemsCollector(page, channelList as P.CounterState<*>, itemsState as P.MutableState<*>, null)
                    as suspend CoroutineScope.() -> List<SearchItem>)
            pageInfo.value = page.hasMore
            selectedChannels.intValue = page.total
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            // Any non-cancellation failure leaves the list unchanged and only sets refreshing to
            // true.
            refreshing.value = true
        } finally {
            loading.value = false
        }
    }
}
