/*
 * Loads one page of channels under a parent id and writes the items, page info and total count
 * into shared Compose state. The page offset is read from channelList. A result is dropped if the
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
    private val pageInfo: MutableState<ResultPage>,
    private val selectedChannels: MutableIntState
) {
    suspend fun load() {
        // Both flags are reset first, so a retry clears the failure marker that the catch block
        // sets.
        loading.value = true
        refreshing.value = false
        try {
            // The page size is the custom size when that setting is on, otherwise 100.
            val page = app.metadataStore.search(
                mediaType = "channel",
                parentId = channelId,
                offset = channelList.intValue,
                limit = if (settings.customPageSizeEnabled) settings.customPageSize else 100,
                filter = filter
            )
            // A session key that no longer matches ownerId makes the fetched page stale, so
            // nothing is written. The finally block still clears loading.
            if (ownerId != app.sessionKey) return
            // The merge with existing items runs on the Default dispatcher, off the caller's
            // thread.
            itemsState.value = withContext(Dispatchers.Default) {
                DistinctItemsCollector(page, channelList, itemsState).invoke()
            }
            pageInfo.value = page.pageInfo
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
