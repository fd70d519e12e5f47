/*
 * Runs one search page under the store's mutex: it validates input, requests 20 results, parses
 * the reply, and keeps candidates that stored without a miss and pass the access check. The
 * session snapshot taken first is re-verified after the handler call, for each candidate and under
 * lock before writing, so a changed session stops the update. Accepted records are cached with
 * their search page, then filtered for the caller.
 */
package app.portal2

import app.iptv2.CatalogSearch
import app.iptv2.ChannelFilter
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.coroutines.coroutineContext

internal suspend fun CacheStore.PageSearchCoroutine(
    query: String,
    page: Int,
    filter: ChannelFilter
): PortalSearchPage = mutex.withLock {
    if (query.isBlank() || query.length > 160 || page !in 1..1000) invalidResponse()
    val handler = handler ?: missingContent()
    val api = telemetry ?: missingContent()
    val capturedSession = snapshot() ?: accessDenied()
    // Falls back to the trimmed query when the normalized form is too long
    val request = buildJsonObject {
        put("columnId", -1)
        put("value", CatalogSearch.normalizeQuery(query.trim()).takeIf { it.length <= 160 } ?: query.trim())
        put("pageNum", page)
        put("pageSize", 20)
        put("type", "1")
        put("filter", "")
    }
    val response = api.search(request)
    val envelope = handler.handle("searchByName", response)
    verifySnapshot(capturedSession)
    val parsed = SearchResponseParser.parse(envelope)
    val results = parsed.candidates.map { it.record.id }
    val storedResults = storeEntries(results, capturedSession)
    // A MissResult from storeEntries drops the candidate, and a HitResult tells isAccessible the
    // entry was already cached.
    val acceptedCandidates = parsed.candidates.filter { candidate ->
        coroutineContext.ensureActive()
        val capsules = storedResults.getValue(candidate.record.id)
        verifySnapshot(capturedSession)
        capsules !is CacheStore.MissResult &&
            isAccessible(candidate.record, candidate.metadata, capturedSession.policy, capsules is CacheStore.HitResult)
    }
    synchronized(lock) {
        val currentSession = verifySnapshot(capturedSession)
        val now = currentSession.now
        acceptedCandidates.forEach {
            entries.remove(it.record.id)
            entries[it.record.id] = CacheStore.PageEntry(it.record, it.metadata, now, CacheStore.SearchPage(query, page, filter))
        }
        notifyChanged()
    }
    // The filter runs after caching, so records it rejects still stay in entries.
    val matchingRecords = acceptedCandidates.map { it.record }.filter { CatalogSearch.matchesFilter(it, filter) }
    // With total 45 on page 2, 45 > 40 gives hasMore true; with no total, receiving a full page of
    // 20 implies more.
    PortalSearchPage(
        records = matchingRecords,
        page = page,
        hasMore = parsed.total?.let { it > page.toLong() * 20 } ?: (parsed.received >= 20),
        total = parsed.total
    )
}
