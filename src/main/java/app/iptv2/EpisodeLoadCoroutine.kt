/*
 * Resolves the target's series episodes only when the reload action succeeds and the target still
 * heads the original list; otherwise returns null.
 */
package app.iptv2

import app.player.EpisodeQueueAction
import app.player.ResolveSeriesEpisodes

suspend fun loadEpisode(
    resolveSeriesEpisodes: ResolveSeriesEpisodes,
    target: PlayItem,
    original: List<PlayItem>,
    action: EpisodeQueueAction
): QueueCandidate? {
    if (!EpisodeSelector.passesCheck(original, target, action)) return null
    return resolveSeriesEpisodes(target)
}
