/*
 * Resolves an authorized catalog entry for a query id. It first tries a cached pending lookup, and
 * otherwise loads the entry's series and searches that listing. Both paths take a lease from the
 * cache, probe or load through its api, and create pending lookups under cache.lock. The series
 * load runs inside runExclusive. A separate job forwards a playlist refresh to the application.
 */
package portal

import P.c0_2
import catalog.AuthorizedEntry
import catalog.Playlist
import co.privinor.iptv.App

/**
 * Resolves a catalog entry by id. When it is not known yet, the owning series
 * is loaded and the entry is looked up in its listing.
 */
suspend fun episodeLookupJob(
    cache: SeriesMetadataCache,
    query: String,
): AuthorizedEntry? {
    // Fast path: entry that was already resolved recently.
    val hit = cache.runExclusive { lookupCached(cache, query) }
    if (hit != null) return hit

    val lease = cache.acquire() ?: return null
    // A Missing probe ends the lookup with null before any pending lookup is created.
    if (cache.api.probe(query) is Missing) return null
    cache.release(lease)

    // createPending is called with true here, whereas lookupCached passes false; a null result
    // ends the lookup.
    val pending = synchronized(cache.lock) {
        cache.createPending(query, lease, true)
    } ?: return null

    if (cache.api.load(pending.key) !is Found) return null
    cache.release(lease)

    // Episodes are listed under their series; other entries are their own series.
    val seriesId = if (pending.entry.type == "episode") {
        pending.entry.seriesId
    } else {
        pending.entry.id
    }
    // Null here means an episode with no series id, so no series load is attempted.
    if (seriesId == null) return null

    val detail = cache.runExclusive { cache.loadSeries(seriesId, true) }
    cache.release(lease)
    // The series comes first, then seasons, then episodes, so the first id match wins; a series
    // and an episode sharing the query id yields the series.
    val entries = listOf(detail.series) + detail.seasons + detail.episodes
    return entries.firstOrNull { it.id == query }
}

/** Returns the entry when upstream confirms it and the pending lookup is still fresh. */
private suspend fun lookupCached(
    cache: SeriesMetadataCache,
    query: String,
): AuthorizedEntry? {
    val lease = cache.acquire() ?: return null
    return when (val result = cache.api.probe(query)) {
        is Found -> {
            cache.release(lease)
            result.value
        }
        Missing -> {
            cache.release(lease)
            null
        }
        Unresolved -> {
            cache.release(lease)
            val pending = synchronized(cache.lock) {
                cache.createPending(query, lease, false)
            } ?: return null
            if (cache.api.probe(pending.key) !is Found) return null
            val current = cache.release(lease)
            val entry = pending.entry
            val updatedAt = current.updatedAt
            // For example, createdAt 100 with maxAge 30 accepts updatedAt 130 but rejects 131, and
            // also rejects 99 because it is older than the pending entry.
            val createdAt = pending.createdAt
            // Only accept the pending entry if the lease was refreshed within the allowed age.
            if (updatedAt >= createdAt && updatedAt - createdAt <= cache.maxAge) entry else null
        }
    }
}

/** Runs a playlist refresh through the application, noting whether the list already has items. */
suspend fun playlistRefreshJob(
    app: App,
    loader: PlaylistLoader,
    playlist: Playlist,
    listState: c0_2,
): Any? {
    // Only this count test reaches the loader, as the flag passed to refresh.
    val hasItems = listState.k() > 0
    val refresh: suspend () -> Unit = { loader.refresh(hasItems) }
    return app.runForPlaylist(playlist, null, {}) { app.withPortal(refresh) }
}
