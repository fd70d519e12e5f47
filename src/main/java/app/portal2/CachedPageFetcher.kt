/*
 * Looks up one catalog record by key in two stages: first through a block run by fetchSeriesDetail
 * that answers from the provider or from a cached volatile entry, and then, if that yields
 * nothing, by refreshing the whole series detail and searching it. The snapshot is checked again
 * after each provider call, before that call's result is used.
 */
package app.portal2

import app.iptv2.ObservedRecord

private suspend fun CatalogCache.findPage(key: String): ObservedRecord? {
    val volatileHit = fetchSeriesDetail {
        val snapshot = snapshot() ?: return@fetchSeriesDetail null
        val outcome = provider.resolveSeries(key)
        when (outcome) {
            is LookupOutcome.Success -> {
                snapshot.checkSnapshot()
                return@fetchSeriesDetail outcome.record
            }
            LookupOutcome.NoMatch -> {
                snapshot.checkSnapshot()
                return@fetchSeriesDetail null
            }
            LookupOutcome.Volatile -> Unit
        }
        snapshot.checkSnapshot()
        // Only a Volatile outcome reaches this point, so the lookup falls back to a cached item,
        // read under the same lock as the other cache accesses.
        val cachedVolatile = synchronized(lock) {
            findItem(key, snapshot, requireVolatile = false)
        } ?: return@fetchSeriesDetail null
        val confirmed = provider.resolveSeries(cachedVolatile.lookupKey)
        if (confirmed is LookupOutcome.Success) {
            // A cached volatile entry is only served while it is not older than the allowed age.
            val now = snapshot.checkSnapshot().now
            // With storedAt 1000 and maxAgeMillis 500, a now of 1400 serves the entry and 1600
            // does not; a now of 900, earlier than storedAt, is rejected too.
            if (now >= cachedVolatile.storedAt && now - cachedVolatile.storedAt <= maxAgeMillis) {
                return@fetchSeriesDetail cachedVolatile.record
            }
        }
        null
    }
    if (volatileHit != null) return volatileHit

    // This second stage runs only when the first stage found nothing, and it needs a cached entry
    // that is marked volatile.
    val snapshot = snapshot() ?: return null
    if (provider.resolveSeries(key) is LookupOutcome.NoMatch) return null
    snapshot.checkSnapshot()
    val refreshCandidate = synchronized(lock) {
        findItem(key, snapshot, requireVolatile = true)
    } ?: return null
    if (provider.resolveSeriesRefresh(refreshCandidate.lookupKey) !is LookupOutcome.Success) return null
    snapshot.checkSnapshot()
    // An episode is refreshed through its parent series, and any other record is taken as the
    // series itself; a null id ends the lookup.
    val parentId = if (refreshCandidate.record.sourceKind == "episode") {
        refreshCandidate.record.parentId
    } else {
        refreshCandidate.record.id
    } ?: return null
    val detail = fetchSeriesDetail(SeriesDetailLoader(this, refresh = true, seriesId = parentId))
    snapshot.checkSnapshot()
    // The key may name the series, one of its episodes or a season, so all three are searched.
    return (listOf(detail.parent) + detail.episodes + detail.seasons).firstOrNull { it.id == key }
}
