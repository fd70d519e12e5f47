/*
 * Searches the session's indexed entries in three stages. It filters and orders them under
 * repository.lock, fetches statuses for the chosen page in one batch, then keeps the entries
 * isPlayable accepts. The lock covers only the in-memory selection, so the upstream fetch runs
 * unlocked.
 */
package portal

import app.iptv.ObservedPolicy as ContentPolicy
import app.iptv.ObservedRecord as AuthorizedEntry
import app.iptv.SearchUtils

/**
 * Searches the indexed catalog of the current session. Every whitespace-separated
 * term of the normalized query must be contained in an entry's search text.
 * Results are paged by [offset] and [limit] and then checked against upstream.
 */
internal suspend fun searchJob(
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

    val session = repository.currentSnapshot() ?: return emptyList()

    val normalized = SearchUtils.normalizeText(query)
    // A blank query yields no terms, so terms.all is true and every allowed entry of the source
    // matches.
    val terms = normalized.split(' ').filter { it.isNotEmpty() }
    // Entries whose text starts with the whole normalized query sort first, then shorter texts,
    // then alphabetically; paging applies after this order.
    val page = synchronized(repository.lock) {
        repository.entryCache.values
            .filter { indexed ->
                repository.matchesSource(indexed.sourceId, repository.contextProvider()) &&
                    CatalogRepository.isAllowed(indexed.record, indexed.fields, policy, false) &&
                    terms.all { term -> indexed.searchText.contains(term) }
            }
            .sortedWith(
                compareBy<CatalogEntry>(
                    { !it.searchText.startsWith(normalized) },
                    { it.searchText.length },
                    { it.searchText },
                )
            )
            .drop(offset)
            .take(limit)
    }

    val statuses = repository.fetchMetadata(ArrayList(page.map { it.record.id }), session)
    val results = ArrayList<AuthorizedEntry>()
    for (indexed in page) {
        // getValue throws if fetchStatuses returned no status for a page id.
        val status = statuses.getValue(indexed.record.id)
        repository.validateSnapshot(session)
        if (status !is FetchSkipped &&
            CatalogRepository.isAllowed(indexed.record, indexed.fields, session.policy, status is FetchSuccess)
        ) {
            results.add(indexed.record)
        }
    }
    repository.validateSnapshot(session)
    return results
}

/** The normalized name and alias of a stored record, which the search terms are matched in. */
private val CatalogEntry.searchText: String
    get() = SearchUtils.normalizeText(listOfNotNull(record.name, record.alias).joinToString(" "))

