/*
 * Resolves the target's series episodes only after the selector's guard passes, returning null
 * otherwise.
 */
package app.iptv2

import app.iptv.QueueItem as PlayItem

suspend fun loadEpisode(
    resolveSeriesEpisodes: suspend (PlayItem) -> QueueCandidate?,
    target: PlayItem,
    original: List<PlayItem>,
    action: () -> Boolean
): QueueCandidate? {
    if (!EpisodeSelector.passesCheck(original, target, action)) return null
    return resolveSeriesEpisodes(target)
}
