/*
 * Builds the continue-watching cards from the stored history entries. It first checks that the
 * current selection and repository still match the app, then fetches missing observed metadata on
 * the IO dispatcher. Next it sorts and de-duplicates the entries so that each series keeps a
 * single episode. Each remaining entry becomes one card or is dropped, and the cards keep the
 * sorted order. Ids with the "magis_observed_metadata:" prefix resolve only against the fetched
 * metadata batch and a viewer-scope hash check. Other episodes need a parent series in the
 * library, while movies come from the library, the resolver cache or the entry itself.
 */
package app.player

import androidx.compose.runtime.State
import app.iptv2.CategoryCatalog
import app.iptv2.ContentFilter
import app.iptv2.ContinueCard
import app.iptv2.FavoritesStore
import app.iptv2.LibraryData
import app.iptv2.ObservedPolicy
import app.iptv2.PlayItem
import app.iptv2.SortComparator
import app.iptv2.Title
import app.playback.PlayerHelpers
import app.playback.isSourceBlocked
import app.playback.isVerifiedObservedRecord
import app.playback.resolveStreamUrl
import app.playback.sha256Hex
import app.portal2.ProviderCatalogRef
import app.ui.ObservedMetadataLoader
import co.privinor.iptv.App
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the persisted watch history into [ContinueCard]s for the
 * continue-watching row.
 *
 *  - Returned cards are never `completed`.
 *  - Returned cards have positionMs > 5000 ms.
 */
class ContinueWatchingBuilder(
    val repository: PortalScopeSource,
    val app: App,
    val historySource: FavoritesStore,
    val filter: ObservedPolicy,
    val profileId: String,
    val profileState: State<*>,
    val sortOrder: State<LibraryData>,
    val blockedIds: State<List<String>>,
    val moviesEnabled: State<Boolean>
) {

    suspend fun build(): List<ContinueCard> {
        val epoch = profileState
        // A stale profile or filter selection, or a repository bound to another app, yields no
        // cards, and history is never read.
        if (!AppRepository.isCurrentSelection(epoch, filter, app, profileId) || !repository.matches(app)) return emptyList()

        val entries = historySource.listAll()
        // The batch is null when there is no active profile, the selection is inactive or the
        // fetch throws. CancellationException is rethrown so cancelling the coroutine still stops
        // the build. A null batch later drops every observed-metadata entry.
        val metadataBatch = try { val activeProfile = app.activeProfileId; if (activeProfile == null || !App.isActiveSelection(activeProfile, app, filter)) null else withContext(Dispatchers.IO) { ObservedMetadataLoader.fetchMissingMetadata(entries, app, filter, activeProfile) } } catch (e: CancellationException) { throw e } catch (_: Exception) { null }
        // The ids in the batch's present set lose any that have a verified record. For example,
        // present {a, b} with visible keys {b} gives {a}. With no visible records the whole set is
        // kept.
        val verifiedObservedRecords = metadataBatch?.visible ?: emptyMap(); val confirmlyAbsentObservedIds = metadataBatch?.present ?: emptySet(); val resolvableConfirmedAbsentObservedIds = if (verifiedObservedRecords.keys.isEmpty()) confirmlyAbsentObservedIds.toSet() else confirmlyAbsentObservedIds.filterNot { it in verifiedObservedRecords.keys }.toSet()
        // The library is derived from the sort order and blocked ids alone, because an empty
        // channel list is passed.
        val library = PlayerHelpers.filterChannelsByLibrary(emptyList(), sortOrder.value, blockedIds.value, false).library

        // Hashed profile id and a snapshot of the resolver cache.
        val paired = profileId.sha256Hex()
        val resolverCache = app.archiveOrgResolver.value.cache.toMap()
        val allowMovies = moviesEnabled.value

        // Series are included so that a series key can be looked up here. When a movie and a
        // series share an id, associateBy keeps the later one, which is the series.
        val movieById = (library.movies + library.series).associateBy { it.id }
        val seriesByEpisodeId = HashMap<String, Title>()
        // If an episode id appears in two series, the series iterated last wins.
        for (s in library.series) for (ep in s.episodes) seriesByEpisodeId[ep.id] = s

        // Only the first element of each category pair, its id, is used to accept movie
        // collections.
        val validFeatureIds = (CategoryCatalog.featureCategories + CategoryCatalog.classicCategories).map { it.first }.toHashSet()

        val seenKeys = HashSet<String>()
        val deduped = entries
            .sortedWith(SortComparator(2))
            .filter { entry ->
                val key = if (entry.kind == "episode") "series:${resolveStreamUrl(verifiedObservedRecords, seriesByEpisodeId, entry) ?: entry.id}" else "${entry.kind}:${entry.id}"
                // HashSet.add returns false for a repeat, so only the first entry per key in
                // sorted order survives. Episodes share a "series:" key built from the resolved
                // parent key, or from their own id when that is null. As a result, two episodes of
                // one series give one card.
                seenKeys.add(key)
            }

        // A return@fold acc skips the entry without adding a card.
        return deduped.fold(mutableListOf<ContinueCard>()) { acc, entry ->
            // Completed entries and entries at or below 5 s are skipped.
            val card: ContinueCard? = when {
                entry.completed -> null
                // Only the kinds movie and episode can produce a card.
                entry.kind !in setOf("movie", "episode") -> null
                entry.positionMs <= 5_000L -> null
                entry.id.startsWith("magis_observed_metadata:") -> {
                    val verifiedObservedRecordForId = verifiedObservedRecords[entry.id]?.takeIf { it.id == entry.id }
                    // The entry is dropped when its record mismatches in id or kind, or fails
                    // isVerifiedObservedRecord. With no record at all, a movie still yields null
                    // on the next branch, but an episode can go on.
                    if (metadataBatch == null || entry.id in resolvableConfirmedAbsentObservedIds) null
                    else if (verifiedObservedRecordForId != null && !(isVerifiedObservedRecord(filter, verifiedObservedRecordForId) && verifiedObservedRecordForId.entityKind == entry.kind)) null
                    else if (entry.kind == "movie") verifiedObservedRecordForId?.let { record -> ContinueCard(entry, record.name, record.posterUrl, "Continuar película", PlayItem(id = entry.id, title = record.name, kind = "movie", url = null, poster = record.posterUrl, providerRef = ProviderCatalogRef(entry.id))) }
                    else resolveStreamUrl(verifiedObservedRecords, seriesByEpisodeId, entry)?.takeIf { parentObservedKey -> parentObservedKey.startsWith("magis_observed_metadata:") && parentObservedKey !in resolvableConfirmedAbsentObservedIds && (verifiedObservedRecordForId == null || verifiedObservedRecordForId.parentId == parentObservedKey) }?.let { parentObservedKey ->
                        val verifiedSeriesRecord = verifiedObservedRecords[parentObservedKey]
                        // A parent record that exists but has the wrong id, is not of kind
                        // series_or_season or fails verification drops the episode.
                        if (verifiedSeriesRecord != null && !(verifiedSeriesRecord.id == parentObservedKey && verifiedSeriesRecord.entityKind == "series_or_season" && isVerifiedObservedRecord(filter, verifiedSeriesRecord))) return@let null
                        // The title hint must be trimmed, non-empty, at most 1024 characters and
                        // free of an adult tag. The parent counts as proved only when the hashed
                        // profile id is 64 lowercase hex characters and equals the entry's
                        // viewerScopeHash.
                        val seriesTitle = entry.seriesTitle?.trim()?.takeIf { parentTitleHint -> parentTitleHint.isNotEmpty() && parentTitleHint.length <= 1024 && !ContentFilter.hasAdultTag(parentTitleHint) }; val provedObservedParent = paired != null && paired.matches("[a-f0-9]{64}".toRegex()) && entry.viewerScopeHash == paired
                        // The verified parent record's name takes precedence. Otherwise the hint
                        // is used only with a proved parent, and without a title the entry is
                        // dropped.
                        val parentTitle = verifiedSeriesRecord?.name ?: seriesTitle.takeIf { provedObservedParent } ?: return@let null
                        val parentPoster = verifiedSeriesRecord?.posterUrl ?: if (verifiedSeriesRecord == null && provedObservedParent) entry.poster else null
                        // The caption is the episode record's name when it is not blank, else the
                        // generic text. The URL stays null and revalidation is required.
                        ContinueCard(entry, parentTitle, parentPoster, verifiedObservedRecordForId?.name?.takeIf(String::isNotBlank) ?: "Continuar capítulo", PlayItem(id = entry.id, title = verifiedObservedRecordForId?.name ?: entry.title, kind = "episode", url = null, poster = parentPoster, seriesId = parentObservedKey, providerRef = ProviderCatalogRef(entry.id), seriesTitle = parentTitle, requireEpisodeRevalidation = true), providerParentId = parentObservedKey)
                    }
                }
                entry.kind == "episode" -> {
                    // Episodes resolve through their parent series.
                    val seriesKey = resolveStreamUrl(verifiedObservedRecords, seriesByEpisodeId, entry)
                    val parentSeries = seriesKey?.let { movieById[it] }
                    when {
                        // A card is built only for a series-typed parent that passes
                        // isSourceBlocked. Otherwise the episode is dropped.
                        parentSeries != null && parentSeries.type == "series" && isSourceBlocked(filter, parentSeries) -> {
                            val episodeMatch = parentSeries.episodes.firstOrNull { it.id == entry.id }
                            when {
                                episodeMatch != null -> {
                                    // For example, season 2, number 5 with title "Pilot" gives "T2
                                    // · E5 · Pilot", and without a title "T2 · E5".
                                    val caption = "T${episodeMatch.season} · E${episodeMatch.number}" + (episodeMatch.title?.let { " · $it" } ?: "")
                                    ContinueCard(entry, parentSeries.name, parentSeries.poster, caption, PlayItem(id = entry.id, title = episodeMatch.title ?: entry.title, kind = "episode", url = episodeMatch.url?.takeIf { it.isNotBlank() }, poster = parentSeries.poster, seriesId = parentSeries.id, seriesTitle = parentSeries.name, sourceCollection = parentSeries.collection, requireEpisodeRevalidation = true), parentTitle = parentSeries)
                                }
                                // A series whose episode list is empty but which has a non-blank
                                // ref still gets a generic card with no URL.
                                parentSeries.episodes.isEmpty() && !parentSeries.ref.isNullOrBlank() -> {
                                    ContinueCard(entry, parentSeries.name, parentSeries.poster, "Continuar capítulo", PlayItem(id = entry.id, title = entry.title, kind = "episode", url = null, poster = parentSeries.poster, seriesId = parentSeries.id, seriesTitle = parentSeries.name, sourceCollection = parentSeries.collection, requireEpisodeRevalidation = true), parentTitle = parentSeries)
                                }
                                else -> null
                            }
                        }
                        else -> null
                    }
                }
                else -> {
                    // The library lookup comes first. The resolver cache is used only when movies
                    // are enabled, the type is movie and the collection is a valid feature id.
                    var explicitTitle = movieById[entry.id] ?: resolverCache[entry.id]?.takeIf { allowMovies && it.type == "movie" && it.collection in validFeatureIds }
                    if (explicitTitle == null) {
                        // As a last resort the title is built from the entry itself. This requires
                        // a valid collection, movies enabled, no URL and a matching viewer-scope
                        // hash, and otherwise the entry is skipped.
                        val collection = entry.sourceCollection?.takeIf { it in validFeatureIds }?.takeIf { allowMovies && entry.url == null && paired != null && paired.matches("[a-f0-9]{64}".toRegex()) && entry.viewerScopeHash == paired }; explicitTitle = collection?.let { Title(id = entry.id, name = entry.title, poster = entry.poster, collection = it) } ?: return@fold acc
                    }
                    // Any title of another type, or one failing isSourceBlocked, yields no card.
                    if (explicitTitle.type == "movie" && isSourceBlocked(filter, explicitTitle)) ContinueCard(entry, explicitTitle.name, explicitTitle.poster, "Continuar película", PlayItem(id = explicitTitle.id, title = explicitTitle.name, kind = "movie", url = explicitTitle.url, poster = explicitTitle.poster, sourceCollection = explicitTitle.collection)) else null
                }
            }
            card?.let { acc.add(it) }
            acc
        }
    }
}
