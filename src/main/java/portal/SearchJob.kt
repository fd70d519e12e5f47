/*
 * Searches the session's indexed entries in three stages. It filters and orders them under
 * repository.lock, fetches statuses for the chosen page in one batch, then keeps the entries
 * isPlayable accepts. The lock covers only the in-memory selection, so the upstream fetch runs
 * unlocked.
 */
package portal

import catalog.AuthorizedEntry
import catalog.CatalogMatcher
import catalog.ContentPolicy

/**
 * Searches the indexed catalog of the current session. Every whitespace-separated
 * term of the normalized query must be contained in an entry's search text.
 * Results are paged by [offset] and [limit] and then checked against upstream.
 */
suspend fun searchJob(
    query: String,
    offset: Int,
    limit: Int,
    repository: CatalogRepository,
    policy: ContentPolicy,
): List<AuthorizedEntry> {
    // Invalid arguments throw IllegalArgumentException before any session is acquired.
    require(query.length <= 500)
    require(offset >= 0)
    require(limit in 1..100)

    val session = repository.acquire() ?: return emptyList()

    val normalized = CatalogMatcher.normalize(query)
    // A blank query yields no terms, so terms.all is true and every allowed entry of the source
    // matches.
    val terms = normalized.split(' ').filter { it.isNotEmpty() }
    // Entries whose text starts with the whole normalized query sort first, then shorter texts,
    // then alphabetically; paging applies after this order.
    val page = synchronized(repository.lock) {
        repository.entries.values
            .filter { indexed ->
                repository.matchesSource(indexed.sourceId, session.sourceId) &&
                    CatalogMatcher.isAllowed(indexed.entry, policy) &&
                    terms.all { term -> indexed.searchText.contains(term) }
            }
            .sortedWith(
                compareBy<IndexedEntry>(
                    { !it.searchText.startsWith(normalized) },
                    { it.searchText.length },
                    { it.searchText },
                )
            )
            .drop(offset)
            .take(limit)
    }

    val statuses = repository.fetchStatuses(page.map { it.entry.id }, session)
    val results = ArrayList<AuthorizedEntry>()
    for (indexed in page) {
        // getValue throws if fetchStatuses returned no status for a page id.
        val status = statuses.getValue(indexed.entry.id)
        repository.release(session)
        if (status !is Missing &&
            repository.isPlayable(indexed.entry, indexed.metadata, session.playlist, status is Found)
        ) {
            results.add(indexed.entry)
        }
    }
    repository.release(session)
    return results
}
