/*
 * Builds the "continue watching" cards from saved playback progress by merging three sources: the
 * local library built from the settings and item states, the app-wide title cache, and observed
 * metadata fetched with the session key. `load` gates on the current source and refresh state,
 * fetches progress, then optionally collects observed records off the main thread. It then sorts,
 * deduplicates and maps each entry to a `ContinueCard` or drops it. Entries with the
 * observed-metadata prefix, episodes and movies each follow their own branch. The task only reads
 * the injected states and never writes them.
 */
package app.ui2

import androidx.compose.runtime.State
import co.privinor.iptv.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.iptv.BlockFilter
import app.iptv.CacheBatchResult
import app.iptv.ContentFilter
import app.iptv.ContinueCard
import app.iptv.EpisodeItem
import app.iptv.FavoritesStore
import app.iptv.GenreCatalog
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.iptv.ProgressEntry
import app.iptv.QueueItem
import app.iptv.RpcTransport
import app.iptv.Title
import app.playback.PlayerHelpers
import app.player.isCurrentSource
import app.ui.MetadataCollector
import portal.ProviderCatalogRef

class ChannelLoaderTask(
    private val state: ChannelState2,
    private val app: App,
    private val repository: FavoritesStore,
    private val policy: ObservedPolicy,
    private val profileId: String?,
    private val enabledFlow: State<*>,
    private val settingsFlow: State<LibraryData>,
    private val itemsFlow: State<List<*>>,
    private val showFlow: State<Boolean>
) {
    /**
     * Returns an empty list before touching the repository when the source is not current or
     * `state.canRefresh` refuses. Otherwise the result keeps the progress order after sorting and
     * has at most one card per movie id and one per series.
     */
    suspend fun load(): List<ContinueCard> {
        if (!isCurrentSource(app, profileId, policy, enabledFlow)) return emptyList()
        if (!state.isCurrent(app)) return emptyList()
        val progress = repository.getProgressList() as List<ProgressEntry>
        // Cancellation is rethrown so the coroutine still stops. Any other failure leaves
        // `observed` null, which drops every prefixed entry later.
        val observed: CacheBatchResult? = try {
            val sessionKey = app.getSessionKey()
            // A missing session key or a scope mismatch skips the fetch entirely rather than
            // querying with another scope.
            if (sessionKey == null || !app.isPolicyCurrent(sessionKey, policy)) {
                null
            } else {
                withContext(Dispatchers.IO) {
                    MetadataCollector(app, sessionKey, progress, policy)(this)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val libraryData = PlayerHelpers.filterChannelsByLibrary(emptyList(), settingsFlow.value, itemsFlow.value as List<app.iptv.Source2>, false).library
        val progressProfileId = profileId.normalizeProfileId()
        // `toMap` copies the cache map once, so later lookups see a fixed snapshot even if
        // `cacheHolder` changes meanwhile.
        val globalTitles = (app.downloadState.cache as Map<String, Title>).toMap()
        val adultEnabled = showFlow.value
        val cached = (observed?.records as Map<String, ObservedRecord>?).orEmpty()
        // IDs that have a cached record are removed from the suppressed set, so a record always
        // wins over suppression.
        val suppressed = (observed?.resolvedIds as Set<String>?).orEmpty().minus(cached.keys)
        // On an id shared by a channel and a series, `associateBy` keeps the series because it
        // comes last.
        val titles = (libraryData.movies as List<Title> + libraryData.series as List<Title>).associateBy { it.id }
        // Maps each episode id to its parent series. A duplicated episode id resolves to the last
        // series listed.
        val episodeIndex = buildMap<String, Title> {
            (libraryData.series as List<Title>).forEach { title ->
                (title.episodes as List<EpisodeItem>).forEach { put(it.id, title) }
            }
        }
        // Only the second element of each catalog pair is compared, against `category` values
        // below.
        val adult = (GenreCatalog.movieCategories + GenreCatalog.classicTvCategories).map { (it as Pair<*, *>).second }.toSet()
        return progress
            .sortedWith(RpcTransport(7) as Comparator<ProgressEntry>)
            .distinctBy { entry -> if (entry.kind == "episode") "series:${cached.findSeriesKey(episodeIndex, entry) ?: entry.id}" else "${entry.kind}:${entry.id}" }
            .mapNotNull { entry ->
                when {
                    entry.done -> null
                    // Only movies and episodes past 5 seconds are kept: 5000 ms is dropped, 5001
                    // ms is kept.
                    entry.kind !in setOf("movie", "episode") || entry.position <= 5_000L -> null
                    entry.id.startsWith("magis_observed_metadata:") -> {
                        if (observed == null || entry.id in suppressed) null else {
                            // The record is used only if its own id equals the entry id, not
                            // merely the map key.
                            val record = cached[entry.id]?.takeIf { it.id == entry.id }
                            when {
                                // An existing record that the policy rejects or whose kind differs
                                // from the entry type drops the entry.
                                record != null && (!isAllowedRecord(policy, record) || record.entityKind != entry.kind) -> null
                                // A movie needs a record: with none, `let` yields null and the
                                // entry is dropped.
                                entry.kind == "movie" -> record?.let {
                                    ContinueCard(
                                        entry,
                                        it.name,
                                        it.posterUrl,
                                        "Continuar película",
                                        QueueItem(entry.id, it.name, "movie", null, it.posterUrl, null, null, null, null, ProviderCatalogRef(entry.id), null, null, false, null),
                                        null, null, null, 0
                                    )
                                }
                                else -> {
                                    // The series key must itself carry the prefix, must not be
                                    // suppressed, and must equal the episode record's `seriesKey`
                                    // when a record exists.
                                    val seriesKey = cached.findSeriesKey(episodeIndex, entry)
                                        ?.takeIf { it.startsWith("magis_observed_metadata:") }
                                        ?.takeIf { it !in suppressed && (record == null || record.parentId == it) }
                                    val seriesRecord = seriesKey?.let(cached::get)
                                    // A missing series record is allowed. A present one must match
                                    // the key, have kind "series_or_season" and pass the policy.
                                    if (seriesKey == null || (seriesRecord != null && (seriesRecord.id != seriesKey || seriesRecord.entityKind != "series_or_season" || !isAllowedRecord(policy, seriesRecord)))) {
                                        null
                                    } else {
                                        // The stored title is trimmed and must be non-empty, at
                                        // most 1024 characters and valid.
                                        val storedTitle = entry.st?.trim()
                                            ?.takeIf { it.isNotEmpty() && it.length <= 1024 && !ContentFilter.isAdultGroups(it) }
                                        // Locally stored series data is only trusted for progress saved under the current profile hash.
                                        val ownsProfile = progressProfileId != null &&
                                            Regex("[a-f0-9]{64}").matches(progressProfileId) &&
                                            entry.vh == progressProfileId
                                        // The record title wins. The stored title is used only
                                        // with a matching profile, otherwise the entry is dropped.
                                        val seriesTitle = seriesRecord?.name ?: storedTitle?.takeIf { ownsProfile }
                                            ?: return@mapNotNull null
                                        // The entry's own poster is used only when there is no
                                        // series record at all and the profile matches.
                                        val poster = seriesRecord?.posterUrl ?: entry.poster.takeIf { seriesRecord == null && ownsProfile }
                                        ContinueCard(
                                            entry,
                                            seriesTitle,
                                            poster,
                                            record?.name?.takeUnless { it.isBlank() } ?: "Continuar capítulo",
                                            QueueItem(
                                                entry.id,
                                                record?.name ?: entry.title,
                                                "episode",
                                                null,
                                                poster,
                                                null, null, null,
                                                seriesKey,
                                                ProviderCatalogRef(entry.id),
                                                seriesTitle,
                                                null,
                                                true, null
                                            ),
                                            null, seriesKey, null, 0
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Local-library episodes: both the series lookup and an allowed series title
                    // are required.
                    entry.kind == "episode" -> {
                        val seriesKey = cached.findSeriesKey(episodeIndex, entry) ?: return@mapNotNull null
                        val title = titles[seriesKey]?.takeIf { it.type == "series" && BlockFilter(policy, 2).invoke(it) == true } ?: return@mapNotNull null
                        val episode = (title.episodes as List<EpisodeItem>).firstOrNull { it.id == entry.id }
                        // A missing episode is tolerated only when the series has no episodes
                        // loaded and a non-blank `ref`.
                        if (episode == null && (title.episodes.isNotEmpty() || title.ref.isNullOrBlank())) return@mapNotNull null
                        // The subtitle comes from the episode: season 2, number 3, title "Piloto"
                        // gives "T2 · E3 · Piloto". An unmatched episode gets "Continuar
                        // capítulo".
                        ContinueCard(
                            entry,
                            title.name,
                            title.poster,
                            episode?.let { "T${it.season} · E${it.number}${it.title.let { name -> " · $name" }}" }
                                ?: "Continuar capítulo",
                            QueueItem(
                                entry.id,
                                episode?.title ?: entry.title,
                                "episode",
                                episode?.url?.takeUnless { it.isBlank() },
                                title.poster,
                                null, null, null,
                                title.id,
                                null,
                                title.name,
                                title.collection,
                                true, null
                            ),
                            title, null, null, 0
                        )
                    }
                    else -> {
                        // Lookup order is the local library, then a global cached movie in a
                        // listed category, then a title built from the entry itself. The last two
                        // require `adultEnabled`.
                        val title = titles[entry.id]
                            ?: globalTitles[entry.id]?.takeIf { adultEnabled && it.type == "movie" && it.collection in adult }
                            ?: entry.sc?.takeIf {
                                // The built title also requires no `sourceRef` and a profile id of
                                // 64 lowercase hex characters equal to the entry's `profileHash`.
                                adultEnabled && it in adult && entry.url == null && progressProfileId != null &&
                                    Regex("[a-f0-9]{64}").matches(progressProfileId) && entry.vh == progressProfileId
                            }?.let { Title(entry.id, entry.title, null, null, null, entry.poster, it, null, null, null, null, 128 or 256 or 512 or 1024) }
                            ?: return@mapNotNull null
                        // Even a library hit is dropped unless it is a movie the policy allows.
                        if (title.type != "movie" || BlockFilter(policy, 2).invoke(title) != true) null else {
                            ContinueCard(
                                entry,
                                title.name,
                                title.poster,
                                "Continuar película",
                                QueueItem(title.id, title.name, "movie", title.url, title.poster, null, null, null, null, null, null, title.collection, false, null),
                                null, null, title, 0
                            )
                        }
                    }
                }
            }
    }
}
