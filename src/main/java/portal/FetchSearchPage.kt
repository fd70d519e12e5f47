/*
 * Runs one page of a catalog name search under the dispatcher lock. It sends a searchByName
 * request, then keeps only candidates whose metadata is present and allowed by the snapshot
 * policy. The snapshot taken at the start is revalidated after each remote step, so a stale
 * snapshot rejects the result. Kept entries are cached under lock, then narrowed by the requested
 * filter.
 */
package portal

import app.iptv.CatalogFilter
import app.iptv.SearchUtils
import app.portal2.SearchResponseParser as CandidateParser
import portal.CatalogRepository.Companion.isAllowed
import portal.CatalogRepository.Companion.throwAccessDenied
import portal.CatalogRepository.Companion.throwInvalidCatalog
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

internal suspend fun CatalogRepository.fetchSearchPage(searchText: String, initialPage: Int, initialFilter: CatalogFilter, pageSize: Int = 20): PortalSearchPage = dispatcher.withLock {
    // A blank query, one over 160 characters or a page outside 1..1000 is rejected before any
    // repository state is read.
    if (searchText.isBlank() || searchText.length > 160 || initialPage !in 1..1000) throwInvalidCatalog()
    val transport = reporter
    val endpoints = mapper
    val snapshot = currentSnapshot() ?: throwAccessDenied()
    val params = buildJsonObject {
        put("columnId", -1)
        // The expanded query is only used while it still fits the length limit.
        put("value", SearchUtils.expandAbbreviations(searchText.trim()).takeIf { it.length <= 160 } ?: searchText.trim())
        put("pageNum", initialPage)
        put("pageSize", pageSize)
        put("type", "1")
        put("filter", "")
    }
    val response = transport.invokeOperation("searchByName", endpoints.buildParams(params))
    validateSnapshot(snapshot)
    val candidates = CandidateParser.parseSearchResponse(g4.l_2.wrap(response))
    val observations = fetchMetadata(ArrayList(candidates.candidates.map { it.record.id }), snapshot)
    val allowed = candidates.candidates.filter { candidate ->
        coroutineContext.ensureActive()
        val metadata = observations.getValue(candidate.record.id)
        validateSnapshot(snapshot)
        metadata !is FetchSkipped && isAllowed(candidate.record, candidate.metadata, snapshot.policy, metadata is FetchSuccess)
    }
    synchronized(lock) {
        val observedSnapshot = validateSnapshot(snapshot)
        allowed.forEach { candidate ->
            entryCache.remove(candidate.record.id)
            entryCache[candidate.record.id] = CatalogEntry(candidate.record, candidate.metadata, observedSnapshot.now, contextProvider(), SearchDiscovery(searchText, initialPage, initialFilter, pageSize))
        }
        trimCaches()
    }
    // Filtering happens after caching, so the cache also holds entries this filter drops.
    val records = allowed.map { it.record }.filter { SearchUtils.matchesFilter(it, initialFilter) }
    // With a known total, page 2 has a next page only if total exceeds twice pageSize; without one, a full
    // page implies more.
    val hasNext = candidates.total?.let { it > initialPage.toLong() * pageSize } ?: (candidates.received >= pageSize)
    PortalSearchPage(records, initialPage, hasNext, candidates.total)
}
