/*
 * Builds an episode queue around the first loaded item by resolving its series' episodes under a
 * timeout, validating them, and ordering them with EpisodeMatcher. The reloader guard runs before,
 * inside and after the resolve, and once it fails the result is null. Other rejections return the
 * loaded list unchanged at the given start, or null when the target requires revalidation.
 */
package app.iptv2

import app.iptv.EpisodeEntry as EpisodeOrderEntry
import app.iptv.EpisodeMatcher
import app.iptv.QueueItem as PlayItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull

/** The episode queue's choice (ChannelLoader's pickEpisode in this build); the channel index it also built is ChannelLoader.collect. */
object EpisodeSelector {
    fun passesCheck(
        items: List<PlayItem>,
        target: PlayItem,
        action: () -> Boolean
    ): Boolean {
        // Any exception thrown by the action counts as false, and the action runs before the
        // first-item comparison.
        return runCatching { action() }.getOrDefault(false) &&
            items.firstOrNull() == target
    }

    suspend fun selectEpisodes(
        loadedItems: List<PlayItem>,
        start: Int,
        reloader: () -> Boolean,
        resolveSeriesEpisodes: suspend (PlayItem) -> QueueCandidate?,
        episodeReloadTimeoutMillis: Long
    ): PreparedEpisodeQueue? {
        require(episodeReloadTimeoutMillis > 0)
        currentCoroutineContext().ensureActive()
        if (!runCatching { reloader() }.getOrDefault(false)) return null
        val fallback = PreparedEpisodeQueue(start, loadedItems)
        // With an empty list, any finds nothing, so the fallback is returned.
        val target = loadedItems.firstOrNull()
            ?: return if (loadedItems.any { it.requireEpisodeRevalidation }) null else fallback
        val shouldReload = target.requireEpisodeRevalidation
        // An item that needs a reload yields no queue when the episode list can't be used.
        val failed = if (shouldReload) null else fallback
        if (target.type != "episode") return failed
        val targetId = target.id
        val originalRef = target.providerRef
        val provider = originalRef != null
        val seriesId = target.parentId.takeIf { !it.isNullOrBlank() } ?: return failed
        if (targetId.isBlank()) return failed
        if (shouldReload && start != 0) return failed
        if (provider && originalRef?.itemId != targetId) return failed
        if (!provider && targetId.startsWith("magis_observed_metadata:")) return failed
        // withTimeoutOrNull yields null on its own timeout. A timeout escaping from inside is
        // absorbed unless this coroutine is itself cancelled, which ensureActive rethrows, and any
        // other exception becomes null.
        val resolved = try {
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
        // The guard is checked again after the suspension, so the result is discarded if the list
        // or reloader changed in the meantime.
        if (!passesCheck(loadedItems, target, reloader)) {
            return null
        }
        val catalog = resolved ?: return failed
        if (catalog.parentId != seriesId) return failed
        @Suppress("UNCHECKED_CAST")
        val episodes = catalog.entries as List<QueueEntry>
        if (episodes.isEmpty()) return failed
        // Duplicate ids reject the catalog. With a provider, episode numbers must also be unique,
        // with null counted as a value.
        if (episodes.map { it.item.id }.distinct().size != episodes.size) return failed
        if (provider && episodes.map { it.number }.distinct().size != episodes.size) return failed
        // Provider episodes need a matching ref id, no URL and a positive number. Others need no
        // ref, no reserved prefix and a non-blank URL.
        val validEpisodes = episodes.all {
            val value = it.item
            val accepted = value.id
            accepted.isNotBlank() &&
                value.type == "episode" &&
                value.parentId == seriesId &&
                if (provider) {
                    value.providerRef?.itemId == accepted &&
                        value.url == null &&
                        (it.number ?: 0L) > 0L
                } else {
                    value.providerRef == null &&
                        !accepted.startsWith("magis_observed_metadata:") &&
                        !value.url.isNullOrBlank()
                }
        }
        if (!validEpisodes) return failed
        val acceptedTarget = episodes.singleOrNull { it.item.id == target.id } ?: return failed
        // The catalog's copy of the target must agree with the loaded one in type, parent and
        // provider ref.
        if (acceptedTarget.item.type != target.type ||
            acceptedTarget.item.parentId != target.parentId ||
            acceptedTarget.item.providerRef != target.providerRef
        ) {
            return failed
        }
        val byId = episodes.associateBy { it.item.id }
        @Suppress("UNCHECKED_CAST")
        val ordered = EpisodeMatcher.sortEntries(
            episodes.map {
                EpisodeOrderEntry(
                    it.item.id,
                    it.item.title,
                    it.number,
                    it.season
                )
            }
        ) as List<EpisodeOrderEntry>
        // Sorted entries map back to the original items by id, and getValue throws if sorting
        // yields an unknown id.
        val prepared = ordered.map { byId.getValue(it.episodeId).item }
        if (!passesCheck(loadedItems, target, reloader)) {
            return null
        }
        // For example, if the target sorts third, the queue starts at index 2.
        val targetIndex = prepared.indexOfFirst { it.id == target.id }
        return PreparedEpisodeQueue(targetIndex, prepared)
    }
}
