/*
 * Builds a catalog index from the channel list and library data held in two callbacks, then stores
 * a ChannelState joining them with the selected id, policy and current profile's id.
 */
package app.player

import app.iptv2.LibraryData
import app.iptv2.ObservedPolicy
import app.iptv2.Profile
import app.state.EventCallback
import app.state.ValueHolder
import co.privinor.iptv.App

class ChannelStateLoader(
    private val app: App,
    private val policy: ObservedPolicy,
    private val selectedId: String?,
    private val channels: EventCallback,
    private val library: EventCallback,
    private val query: EventCallback
) {
    suspend fun run(holder: ValueHolder) {
        // These casts throw if the callbacks do not hold a list and LibraryData.
        val channelList = channels.value as List<*>
        val libraryData = library.value as LibraryData
        val epgJobs = app.buildCatalogIndex(channelList, libraryData, policy)
        // A null profile in the query callback yields a null epg id rather than an error.
        val profileId = query.value as Profile?
        val epgId = profileId?.id
        // The stored state uses the same values the index was built from.
        val channelList2 = channelList
        val libraryData2 = libraryData
        holder.value = ChannelState(selectedId, epgId, policy, channelList2, libraryData2, epgJobs)
    }
}
