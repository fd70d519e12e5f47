/*
 * Fills a produceState with a channel list. It first clears the output and the loading marker,
 * then snapshots the current channel, list and live flag into a ChannelState2. ChannelLoaderTask
 * runs on the IO dispatcher with that snapshot. The list and snapshot are published only if both
 * are still current afterwards.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import co.privinor.iptv.App
import app.iptv.ContinueCard
import app.iptv.FavoritesStore
import app.iptv.ObservedPolicy
import app.iptv.LibraryData
import app.player.isCurrentSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelLoader(
    private val app: App,
    private val loadingState: MutableState<ChannelState2?>,
    private val channelState: State<LibraryData>,
    private val listState: State<List<*>>,
    private val liveFlag: State<Boolean>,
    private val source: FavoritesStore,
    private val request: ObservedPolicy,
    private val sourceId: String?,
    private val errorState: State<*>,
) : suspend (ProduceStateScope<List<ContinueCard>>) -> Unit {
    override suspend fun invoke(result: ProduceStateScope<List<ContinueCard>>) {
        // While loading, observers see an empty list rather than the previous source's entries.
        result.value = emptyList()
        loadingState.value = null
        val stateHolder = ChannelState2(channelState.value, listState.value, liveFlag.value)
        val list = withContext(Dispatchers.IO) {
            ChannelLoaderTask(stateHolder, app, source, request, sourceId, errorState, channelState, listState, liveFlag).load()
        }
        // If the source changed or the snapshot went stale during the IO call, the list is
        // dropped: the output stays empty and the loading marker stays null.
        if (isCurrentSource(app, sourceId, request, errorState) && stateHolder.isCurrent(app)) {
            result.value = list
            loadingState.value = stateHolder
        }
    }
}
