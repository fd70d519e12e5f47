/*
 * Provides two lookup jobs over the indexed catalog. One checks a single entry's acceptance and
 * upstream status; the other forwards a related-entries query to a catalog source. The check reads
 * repository.entries under repository.lock, fetches the status outside the lock, and lets
 * isPlayable make the final decision.
 */
package portal

import P.Y_2
import app.iptv.ObservedPolicy as Playlist
import app.iptv.ObservedRecord as AuthorizedEntry
import app.iptv.SearchUtils
import app.iptv.CatalogRepository as CatalogSource

/**
 * Looks up an indexed entry and returns it when upstream reports it as playable.
 * With [seriesOnly] the entry must be a series or season title; otherwise it must
 * belong to the current session's source.
 */
internal suspend fun seriesCheckJob(
    repository: CatalogRepository,
    seriesOnly: Boolean,
    id: String,
): AuthorizedEntry? {
    val session = repository.currentSnapshot() ?: return null
    val indexed = synchronized(repository.lock) {
        repository.entryCache[id]
    }
    if (indexed == null) return null
    val accepted = if (seriesOnly) {
        indexed.record.sourceKind == "title" && indexed.record.entityKind == "series_or_season"
    } else {
        repository.matchesSource(indexed.sourceId, repository.contextProvider())
    }
    if (!accepted) return null

    val result = repository.source(id)
    repository.validateSnapshot(session)
    // Every status except Missing reaches isPlayable, which is told only whether it was Found.
    if (result !is FetchSkipped) {
        if (CatalogRepository.isAllowed(indexed.record, indexed.fields, session.policy, result is FetchSuccess)) {
            return indexed.record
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
    return source.related(id!!, playlist).filter { SearchUtils.matchesQuery(it.name, it.alias, filter.value) }
}
