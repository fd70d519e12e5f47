/*
 * Builds an episode queue for this item's series, either from the local library or, when a
 * provider reference is set, from a remote catalog. The local branch requires an enabled favorite
 * source when revalidation is on, rejects adult, non-kids or blocked-genre entries, and loads
 * episodes if none are held. The remote branch optionally revalidates the parent, fetches catalog
 * details and keeps that parent's positive-numbered episodes. After each blocking step both
 * branches call isQueueUnchanged and return null if it fails.
 */
package app.player

import co.privinor.iptv.App
import app.iptv2.ContentFilter
import app.iptv2.LibraryData
import app.iptv2.ObservedPolicy
import app.iptv2.PlayItem
import app.iptv2.Profile
import app.iptv2.QueueCandidate
import app.iptv2.QueueEntry
import app.iptv2.Source
import app.iptv2.Title
import app.portal2.PortalSeriesDetails
import app.ui.ActionRunner
import app.ui.MappingFunction
import app.ui.ProviderLookup
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

private suspend fun PlayItem.resolveSeriesEpisodes(
    activeKey: String?,
    app: App,
    repository: ObservedPolicy,
    libraryData: LibraryData,
    favorites: List<Source>,
    resultFlag: BooleanRef,
    profile: Profile,
    includeHidden: Boolean
): QueueCandidate? {
    // A missing seriesId throws IllegalStateException instead of returning null.
    val sid = seriesId ?: throw IllegalStateException("Required value was null.")
    val revalidate = requireEpisodeRevalidation
    return if (providerRef == null) {
        // singleOrNull also returns null when several entries match, so duplicate ids yield no
        // queue.
        val local = libraryData.series.singleOrNull { it.id == sid && it.type == "series" } ?: return null
        // With revalidation on, the series' collection must match an enabled favorite source.
        if (revalidate && favorites.none { it.id == local.collection && it.enabled }) return null
        // Kids mode admits only entries ContentFilter accepts as kids entries; only the genre is
        // checked against the blocked list.
        val visible =
            local.type == "series" &&
                !ContentFilter.hasAdultTag(local.name) &&
                !ContentFilter.hasAdultTag(local.genre) &&
                (!repository.kids || ContentFilter.isKidsEntry(local)) &&
                !ContentFilter.isGroupBlocked(listOf(local.genre), repository.blocked)
        if (!visible) {
            // Only this filtered case sets resultFlag to false before returning null.
            resultFlag.element = false
            null
        } else {
            // Episodes are loaded on demand when the local entry has none yet
            val series = if (local.episodes.isEmpty()) {
                // Runs on the IO dispatcher and is interruptible on cancellation; a non-Title
                // result throws on the cast.
                runInterruptible(Dispatchers.IO) { ActionRunner(app, 2, local).invoke() } as Title
            } else {
                local
            }
            // Checked after the possible load, so a context change while loading, or a loaded
            // entry with another id or type, discards the result.
            if (!isQueueUnchanged(app, resultFlag, profile, repository, activeKey, includeHidden, libraryData, favorites) ||
                series.id != sid ||
                series.type != "series"
            ) {
                return null
            }
            // For season 2, episode 5 the title becomes "Name  T2·E5"; poster, id and collection
            // come from the series.
            val queue = series.episodes.map { ep ->
                val item = PlayItem(
                    id = ep.id,
                    title = series.name + "  T" + ep.season + "\u00b7E" + ep.number,
                    kind = "episode",
                    url = ep.url,
                    poster = series.poster,
                    seriesId = series.id,
                    seriesTitle = series.name,
                    sourceCollection = series.collection
                )
                // The episode number is widened to Long and the season is kept, unlike the remote
                // branch.
                QueueEntry(item = item, number = ep.number.toLong(), season = ep.season)
            }
            QueueCandidate(sid, queue)
        }
    } else if (activeKey == null || !app.hasActiveProfile()) {
        // Remote lookup needs both an active key and an active profile.
        null
    } else {
        if (revalidate) {
            // The parent must resolve, keep this id and be a series_or_season entity.
            val parent = app.findSeriesOrSeason(sid, seriesTitle, repository) ?: return null
            if (!isQueueUnchanged(app, resultFlag, profile, repository, activeKey, includeHidden, libraryData, favorites) ||
                parent.id != sid ||
                parent.entityKind != "series_or_season"
            ) {
                return null
            }
        }
        // A result of another type throws ClassCastException.
        val data = app.fetchCatalogData(
            repository,
            sid,
            MappingFunction(0),
            ProviderLookup(app, sid, revalidate)
        ) as PortalSeriesDetails
        // Rechecked because the context may change while the fetch runs.
        if (!isQueueUnchanged(app, resultFlag, profile, repository, activeKey, includeHidden, libraryData, favorites) ||
            data.parent.id != sid ||
            data.parent.entityKind != "series_or_season"
        ) {
            null
        } else {
            val resolvedParent = data.parent
            // Keeps episodes of this parent whose number parses positive: "3" passes; "0", "x" or
            // null become 0 and are dropped.
            val queue = data.episodes
                .filter { ep ->
                    ep.entityKind == "episode" &&
                        ep.sourceKind == "episode" &&
                        ep.parentId == sid &&
                        (ep.rawSeriesNumber?.toLongOrNull() ?: 0L) > 0L
                }
                .mapNotNull { ep ->
                    val item = ep.toMediaItem() ?: return@mapNotNull null
                    // Episodes whose toMediaItem is null are skipped; the number reparses to a
                    // positive value, and season stays null.
                    QueueEntry(
                        item = item.withSeriesTitle(resolvedParent.name),
                        number = ep.rawSeriesNumber?.toLongOrNull(),
                        season = null
                    )
                }
            QueueCandidate(sid, queue)
        }
    }
}
