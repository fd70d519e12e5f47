/*
 * Returns one page of cached catalog items matching a query: matching entries are ranked and paged
 * under lock, their results are loaded in one batch, and misses or inaccessible items are dropped.
 */
package app.portal2

import app.iptv2.CatalogItem
import app.iptv2.CatalogSearch
import app.iptv2.ChannelFilter

suspend fun CacheStore.searchPage(query: String, offset: Int, limit: Int, filter: ChannelFilter): List<CatalogItem> {
    require(query.length <= 500 && offset >= 0)
    require(limit in 1..100)
    val snapshot = snapshot() ?: return emptyList()
    val normalized = CatalogSearch.normalizeTitle(query)
    // Repeated spaces yield empty tokens, which are dropped; with no tokens, all() is true and no
    // entry is excluded by text.
    val tokens = normalized.split(' ').filter(String::isNotEmpty)
    val matches = synchronized(lock) {
        // Keeps fresh entries that pass the filter and contain every token, ranks exact
        // case-insensitive title matches first, then prefix matches, then the rest by title, and
        // applies offset and limit last.
        entries.values.asSequence()
            .filter { isFresh(it.storedAt, snapshot.now) && CatalogSearch.matchesFilter(it.item, filter) }
            .filter { entry -> tokens.all { it in entry.searchText } }
            .sortedWith(compareByDescending<CacheEntry> { it.item.title.equals(normalized, true) }
                .thenByDescending { it.item.title.startsWith(normalized, true) }
                .thenBy { it.item.title })
            .drop(offset).take(limit).toList()
    }
    val resultsById = loadResults(matches.map { it.item.id }, snapshot)
    return matches.mapNotNull { entry ->
        val result = resultsById.getValue(entry.item.id)
        verifySnapshot(snapshot)
        when (result) {
            is MissResult -> null
            else -> entry.item.takeIf { isAccessible(it, entry.metadata, snapshot.policy, result is HitResult) }
        }
    }.also { verifySnapshot(snapshot) }
}
