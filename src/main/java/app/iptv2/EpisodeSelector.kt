/*
 * Builds a deduplicated channel search result, and prepares a playback queue of a series' episodes
 * around the first loaded item. selectEpisodes checks the target, resolves its series through
 * loadEpisode under a timeout, validates the list against the target and against itself, then
 * orders it with EpisodeOrder. Invalid data yields the fallback queue, or null if the target needs
 * a reload. A false reload action or a changed list head yields null.
 */
package app.iptv2

import app.player.EpisodeQueueAction
import app.player.ResolveSeriesEpisodes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull

object EpisodeSelector {
    /**
     * Sets bit n for each flag with ordinal n, so ordinals 0 and 2 give 0b101, which is 5.
     */
    fun flagsOf(vararg flags: ChannelFilter): Int {
        var mask = 0
        for (flag in flags) {
            mask = mask or (1 shl flag.ordinal)
        }
        return mask
    }

    fun buildResult(
        channels: List<Channel>,
        library: LibraryData,
        cancellation: ObservedPolicy
    ): SearchResult {
        // An empty query with the ALL filter lists every match. The first item per key is kept,
        // then results are sorted by kind bucket and title.
        val result = ChannelSearch.search(channels, library, "", ChannelFilter.ALL, cancellation)
        val seen = hashSetOf<String>()
        val unique = mutableListOf<ChannelItem>()
        for (item in result) {
            if (seen.add(item.key)) {
                unique.add(item)
            }
        }
        val matches = unique.map { SearchEntry(it) }.sortedWith(
            compareBy<SearchEntry>({ it.item.kindBucket() }, { it.item.title })
        )
        return SearchResult(matches)
    }

    fun passesCheck(
        items: List<PlayItem>,
        target: PlayItem,
        action: () -> Boolean
    ): Boolean {
        // An exception from action counts as false, and the target must also still be the first
        // item.
        return runCatching { action() }.getOrDefault(false) &&
            items.firstOrNull() == target
    }

    suspend fun selectEpisodes(
        loadedItems: List<PlayItem>,
        start: Int,
        reloader: EpisodeQueueAction,
        resolveSeriesEpisodes: ResolveSeriesEpisodes,
        episodeReloadTimeoutMillis: Long
    ): PreparedEpisodeQueue? {
        require(episodeReloadTimeoutMillis > 0)
        currentCoroutineContext().ensureActive()
        // The reload action is checked before any other work; false or a throw gives null.
        if (!runCatching { reloader() }.getOrDefault(false)) return null
        val fallback = PreparedEpisodeQueue(start, loadedItems)
        val target = loadedItems.firstOrNull()
            ?: return if (loadedItems.any { it.needsReload }) null else fallback
        val shouldReload = target.needsReload
        // An item that needs a reload yields no queue when the episode list can't be used.
        val failed = if (shouldReload) null else fallback
        if (target.kind != "episode") return failed
        val targetId = target.id
        val originalRef = target.providerRef
        val provider = originalRef != null
        val seriesId = target.seriesId.takeIf { !it.isNullOrBlank() } ?: return failed
        if (targetId.isBlank()) return failed
        if (shouldReload && start != 0) return failed
        // A provider-backed target must point at its own id through localCatalogId.
        if (provider && originalRef?.localCatalogId != targetId) return failed
        if (!provider && targetId.startsWith("magis_observed_metadata:")) return failed
        val resolved = try {
            // A timeout gives null. A caught timeout is rethrown only if this coroutine is
            // cancelled, other cancellations propagate, and other errors count as no result.
            withTimeoutOrNull(episodeReloadTimeoutMillis) {
                loadEpisode(resolveSeriesEpisodes, target, loadedItems, reloader)
            }
        } catch (_: TimeoutCancellationException) {
            currentCoroutineContext().ensureActive()
            null
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            null
        }
        currentCoroutineContext().ensureActive()
        // Rechecked after suspending, since the list head or the action's result may have changed;
        // failure gives null, not the fallback.
        if (!passesCheck(loadedItems, target, reloader)) {
            return null
        }
        val catalog = resolved ?: return failed
        if (catalog.seriesId != seriesId) return failed
        val episodes = catalog.entries
        if (episodes.isEmpty()) return failed
        // Ids must be distinct. For provider lists numbers must be distinct too, where two null
        // numbers count as a duplicate.
        if (episodes.map { it.item.id }.distinct().size != episodes.size) return failed
        if (provider && episodes.map { it.number }.distinct().size != episodes.size) return failed
        // Provider episodes need a matching localCatalogId, no url and a positive number. Local
        // ones need a non-blank url, no providerRef and no prefixed id.
        val validEpisodes = episodes.all {
            val value = it.item
            val accepted = value.id
            accepted.isNotBlank() &&
                value.kind == "episode" &&
                value.seriesId == seriesId &&
                if (provider) {
                    value.providerRef?.localCatalogId == accepted &&
                        value.url == null &&
                        (it.number ?: 0L) > 0L
                } else {
                    value.providerRef == null &&
                        !accepted.startsWith("magis_observed_metadata:") &&
                        !value.url.isNullOrBlank()
                }
        }
        if (!validEpisodes) return failed
        // The target must appear exactly once, with the same kind, series and providerRef.
        val acceptedTarget = episodes.singleOrNull { it.item.id == target.id } ?: return failed
        if (acceptedTarget.item.kind != target.kind ||
            acceptedTarget.item.seriesId != target.seriesId ||
            acceptedTarget.item.providerRef != target.providerRef
        ) {
            return failed
        }
        val byId = episodes.associateBy { it.item.id }
        val ordered = EpisodeOrder.sort(
            episodes.map {
                EpisodeOrderEntry(
                    id = it.item.id,
                    title = it.item.title,
                    number = it.number,
                    season = it.season
                )
            }
        )
        val prepared = ordered.map { byId.getValue(it.id).item }
        if (!passesCheck(loadedItems, target, reloader)) {
            return null
        }
        val targetIndex = prepared.indexOfFirst { it.id == target.id }
        return PreparedEpisodeQueue(targetIndex, prepared)
    }
}
