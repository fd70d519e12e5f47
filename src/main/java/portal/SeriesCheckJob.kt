/*
 * Provides two lookup jobs over the indexed catalog. One checks a single entry's acceptance and
 * upstream status; the other forwards a related-entries query to a catalog source. The check reads
 * repository.entries under repository.lock, fetches the status outside the lock, and lets
 * isPlayable make the final decision.
 */
package portal

import P.Y_2
import catalog.AuthorizedEntry
import catalog.CatalogSource
import catalog.Playlist
import network.fetchStatus

/**
 * Looks up an indexed entry and returns it when upstream reports it as playable.
 * With [seriesOnly] the entry must be a series or season title; otherwise it must
 * belong to the current session's source.
 */
suspend fun seriesCheckJob(
    repository: CatalogRepository,
    seriesOnly: Boolean,
    id: String,
): AuthorizedEntry? {
    val session = repository.acquire() ?: return null
    val indexed = synchronized(repository.lock) {
        repository.entries[id]
    }
    if (indexed == null) return null
    val accepted = if (seriesOnly) {
        indexed.entry.type == "title" && indexed.entry.kind == "series_or_season"
    } else {
        repository.matchesSource(indexed.sourceId, session.sourceId)
    }
    if (!accepted) return null

    val result = fetchStatus(repository.client.service, id)
    repository.release(session)
    // Every status except Missing reaches isPlayable, which is told only whether it was Found.
    if (result !is Missing) {
        if (repository.isPlayable(indexed.entry, indexed.metadata, session.playlist, result is Found)) {
            return indexed.entry
        }
    }
    return null
}

/** Lists entries related to [id] in [playlist], filtered by the current filter text. */
suspend fun relatedEntriesJob(
    enabled: Boolean,
    source: CatalogSource,
    id: String?,
    playlist: Playlist,
    filter: Y_2<String>,
): List<AuthorizedEntry> {
    // When disabled, id is never read; when enabled, id must be non-null or the !! throws.
    if (!enabled) return emptyList()
    return source.relatedTo(id!!, playlist, filter.value)
}
