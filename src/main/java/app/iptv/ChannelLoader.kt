/*
 * Builds the in-memory search index (one SearchEntry per channel and library title that the
 * policy allows, one per key, in SearchUtils' order) that the library search reads in place of
 * scanning the channels and the library on every page (app/ui2/SearchPageFetcher). app/ui/LibraryQueryJob
 * calls it on a miss of its cached index. It also prepares the queue that the app root's play handler
 * (app/ui/ChannelQueueHandler) hands to the player: the first commit keeps only the frame of its episode path
 * (PickEpisodeState); the choice itself is the G3 build's app/iptv2/EpisodeSelector.kt selectEpisodes, with the series
 * resolved by app/ui2/ResolveSeriesCoroutine.kt.
 */
package app.iptv

import app.iptv2.EpisodeSelector
import app.iptv2.PreparedEpisodeQueue
import app.player2.PlayerScreens
import app.ui.StyledAttributes
import app.ui2.EpisodeQueueTask
import app.ui2.ResolveSeriesCoroutine
import co.privinor.iptv.App

object ChannelLoader {
    @JvmStatic
    fun collect(channels: List<*>, library: LibraryData, policy: ObservedPolicy): EntryListHolder =
        EntryListHolder(SearchUtils.dedupeAndSort("", SearchUtils.buildSearchResults(channels, library, "", CatalogFilter.ALL, policy)).map { SearchEntry(it as SearchItem) })

    /**
     * Opens a queue of open channels against the channel list as it stands: each entry is read again from the
     * list (its address, user agent and referrer), entries the list no longer holds are dropped, and null means
     * the chosen entry is gone or the session, profile or policy of source no longer hold. wholeQueue false keeps
     * only the chosen entry; restoreSelected is the refresh caller's and asks nothing more here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun load(app: App, queue: List<QueueItem>, index: Int, wholeQueue: Boolean, source: StyledAttributes,
             restoreSelected: Boolean): PreparedQueue? {
        if (!source.matchesApp(app)) return null
        val channels = (app.catalog().prefsFlow.value as List<*>).filterIsInstance<Channel>().associateBy { it.id }
        val items = ArrayList<QueueItem>()
        var selected = -1
        queue.forEachIndexed { position, item ->
            if (!wholeQueue && position != index) return@forEachIndexed
            val channel = channels[item.id] ?: return@forEachIndexed
            if (position == index) selected = items.size
            items.add(PlayerScreens.toListItem(channel))
        }
        if (selected < 0) return null
        return PreparedQueue(selected, items, items != queue || selected != index)
    }

    /**
     * The episode queue of a lone episode (App's prepareJanEpisodeQueue): its series' episodes in order, while
     * the profile, session, policy, library and sources it began under still hold (EpisodeQueueTask).
     */
    @JvmStatic
    suspend fun prepareEpisodeQueue(app: App, queue: List<QueueItem>, index: Int): PreparedEpisodeQueue? {
        val profile = app.selectedProfile.value ?: return null
        val policy = ObservedPolicy(app.getProfileKeys(), app.isProfileFlagSet())
        val sessionKey = app.getSessionKey()
        val settings = app.filterSettings
        val allowSeries = settings.builtinEnabled.value as Boolean
        val library = settings.libraryState.value as LibraryData
        @Suppress("UNCHECKED_CAST")
        val sources = settings.sources.value as List<Source2>
        val current = L4.r_2().apply { a = true }
        val stillCurrent = EpisodeQueueTask(app, current, profile, policy, sessionKey, allowSeries, library, sources)
        return EpisodeSelector.selectEpisodes(queue, index, { stillCurrent.b() as Boolean }, { item ->
            ResolveSeriesCoroutine.resolveSeries(item, sessionKey, app, policy, library, sources, current, profile, allowSeries)
        }, 20_000L)
    }
}
