/*
 * Builds the favorites list by resolving stored favorite channel ids and favorite titles against
 * the locally loaded channels and library, and against observed metadata records fetched one id at
 * a time. Before the fetches, during each fetch and after them, it checks that the profile, device
 * key, policy and playlist are still current, and returns null as soon as any check fails.
 * Channels are filtered by the kids-only flag, adult group names and blocked groups, then sorted.
 * Titles are appended after them in stored order. Every favorite that cannot be resolved or is
 * filtered out adds to the unavailable count returned with the entries.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.Channel
import app.iptv.ContentFilter
import app.iptv.RpcTransport as EntryComparator
import app.iptv.EntryKind
import app.iptv.FavoriteEntry
import app.iptv.FavoritesSnapshot
import app.iptv.FavoritesStore
import app.iptv.GenreCatalog
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.iptv.Source2
import app.iptv.Title
import app.ui.main.matchesCurrentState
import app.playback.PlayerHelpers
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun syncContent(
    scope: CoroutineScope,
    playlist: PlaylistSnapshot,
    app: App,
    favoritesStore: FavoritesStore,
    observedPolicy: ObservedPolicy,
    profileId: String,
    deviceKey: String,
    favoriteChannels: MutableState<List<Channel>>,
    providerLibrary: MutableState<LibraryData>,
    observedRecords: MutableState<List<ObservedRecord>>,
    hideObservedInFavorites: MutableState<Boolean>,
    favoriteSort: MutableState<Boolean>,
): FavoritesSnapshot? {
    // Returning null rather than an empty snapshot lets the caller tell an abandoned sync apart
    // from a favorites list that is really empty.
    if (!matchesCurrentState(profileId, app, deviceKey, observedPolicy) || !playlist.isCurrent(app)) return null
    val favoriteChannelIds = favoritesStore.favoriteChannelIds() as Set<String>
    val favoriteTitles = favoritesStore.favoriteTitles() as List<Title>
    // Favorites with this id prefix point at observed metadata records that have to be fetched one by one.
    val ids = (favoriteChannelIds + favoriteTitles.map { it.id })
        .filter { it.startsWith("magis_observed_metadata:") }
    // Fetches run one after another, and ensureActive throws CancellationException once the scope
    // is cancelled. The state check inside the lambda returns null from syncContent itself, not
    // just from this item. A fetch that yields null leaves the id out of the map, so that favorite
    // later counts as unavailable.
    val fetchedRecords = ids.mapNotNull { id ->
        scope.coroutineContext.ensureActive()
        if (!matchesCurrentState(profileId, app, deviceKey, observedPolicy) || !playlist.isCurrent(app)) return null
        app.fetchMetadata(id, observedPolicy)?.let { id to it }
    }.toMap()
    if (!matchesCurrentState(profileId, app, deviceKey, observedPolicy) || !playlist.isCurrent(app)) return null
    // The local sources are read from the state holders at this point, after the fetches, not from
    // the playlist snapshot passed in.
    val sources = PlayerHelpers.filterChannelsByLibrary(
        favoriteChannels.value,
        providerLibrary.value,
        observedRecords.value as List<Source2>,
        hideObservedInFavorites.value,
    )
    // The favoriteSort flag acts as the onlyLive switch that lets bare live-category title refs
    // through further down.
    val onlyLive = favoriteSort.value
    val kidsOnly = observedPolicy.kids
    val blockedGroups = observedPolicy.blocked as Set<String>
    // associateBy keeps the last element for each id, so a library channel replaces a playlist
    // channel that has the same id.
    val channelsById = ((sources.channels as List<Channel>) + (sources.library.channels as List<Channel>)).associateBy { it.id }
    val localItemsById = ((sources.library.movies as List<Title>) + (sources.library.series as List<Title>)).associateBy { it.id }
    val liveCategories = (GenreCatalog.movieCategories + GenreCatalog.classicTvCategories).map { (it as Pair<*, *>).second }.toSet()
    val channelEntries = ArrayList<FavoriteEntry>()
    var unavailableCount = 0
    favoriteChannelIds.forEach { id ->
        val channel = channelsById[id]
        // A fetched record counts as a channel only if its id equals the requested id, its kind is
        // channel and the policy lets it be seen.
        val record = fetchedRecords[id]?.takeIf { it.id == id && it.entityKind == "channel" && PlayerHelpers.isItemAllowed(observedPolicy, it) }
        // Plain ids resolve only through local channels and prefixed ids only through fetched
        // records. For example, a local channel in an adult group, or a non-kids channel while
        // kidsOnly is set, falls to the else branch and counts as unavailable.
        if (!id.startsWith("magis_observed_metadata:") && channel != null && (!kidsOnly || ContentFilter.isKidsChannel(channel)) &&
            !(ContentFilter.isAdultGroups(channel.name) || (channel.groups as List<String>).any { ContentFilter.isAdultGroups(it) } || ContentFilter.isBlocked(channel.groups as List<String>, blockedGroups))
        ) {
            channelEntries += FavoriteEntry(id, channel.name, EntryKind.CHANNEL, channel, null, null, 0)
        } else if (id.startsWith("magis_observed_metadata:") && record != null) {
            channelEntries += FavoriteEntry(id, record.name, EntryKind.CHANNEL, null, null, record, 0)
        } else {
            unavailableCount++
        }
    }
    // Only channel entries are sorted, and channel ids are not deduplicated, so a repeated id
    // yields a second entry.
    val sortedChannelEntries = channelEntries.sortedWith(EntryComparator(5))
    val entries = ArrayList<FavoriteEntry>(sortedChannelEntries.size + favoriteTitles.size)
    entries += sortedChannelEntries
    // Duplicate title ids are reduced to their first occurrence before they are resolved.
    favoriteTitles.distinctBy { it.id }.forEach { ref ->
        if (ref.id.startsWith("magis_observed_metadata:")) {
            val record = fetchedRecords[ref.id]
                ?.takeIf { it.id == ref.id && PlayerHelpers.isItemAllowed(observedPolicy, it) }
            // Only the movie and series_or_season kinds map to an entry; any other kind, channel
            // included, falls through to the unavailable count.
            val entryKind = when (record?.entityKind) {
                "movie" -> EntryKind.MOVIE
                "series_or_season" -> EntryKind.SERIES
                else -> null
            }
            if (record != null && entryKind != null) {
                entries += FavoriteEntry(ref.id, record.name, entryKind, null, PlayerHelpers.toCatalogueItem(record), record, 0)
                return@forEach
            }
        } else {
            val local = localItemsById[ref.id]
                ?: ref.takeIf { onlyLive && it.collection in liveCategories && it.url == null && it.ref == null && it.episodes.isEmpty() && it.type == "movie" }
            // The genre is split on ';' so that each segment is checked against the blocked groups
            // separately.
            if (local != null && (!kidsOnly || ContentFilter.isKidsItem(local)) &&
                !(ContentFilter.isAdultGroups(local.name) || ContentFilter.isAdultGroups(local.genre) || ContentFilter.isBlocked(local.genre.orEmpty().split(';'), blockedGroups))
            ) {
                // Any type other than series becomes a MOVIE entry.
                val kind = if (local.type == "series") EntryKind.SERIES else EntryKind.MOVIE
                entries += FavoriteEntry(local.id, local.name, kind, null, local, null, 0)
                return@forEach
            }
        }
        // Reached by every title that took neither early return, whether it was unresolved,
        // filtered out or of an unsupported kind.
        unavailableCount++
    }
    return FavoritesSnapshot(unavailableCount, entries)
}
