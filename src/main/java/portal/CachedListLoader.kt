/*
 * Loads one catalog section for the given LoadMode and holds the repository mutex for the whole
 * load. The raw channel list is fetched again when it is missing, stale for the current snapshot,
 * or forceRefresh is set, and it is stored with the snapshot timestamp as its request time. A
 * request built from that list picks a section, which comes from sectionCache or is fetched,
 * filtered with isVisible and cached under the key. Shared repository fields are touched only
 * inside repository.lock, and validateSnapshot runs after each fetch and again inside the lock
 * just before storing.
 */
package portal

import app.ui.ChannelListRefresher
import app.ui.ValueProvider
import portal.CatalogRepository.Companion.throwAccessDenied
import kotlinx.coroutines.sync.withLock

internal class CachedListLoader(
    private val repository: CatalogRepository,
    private val cacheKey: CacheKey,
    private val forceRefresh: Boolean
) {
    /**
     * Holding the mutex across the fetches means two loads on the same repository never fetch
     * lists in parallel.
     */
    suspend fun load(): List<CatalogNode> = repository.dispatcher.withLock {
        var snapshot = repository.currentSnapshot() ?: throwAccessDenied()
        // The raw list is reused only while it is still fresh for the current snapshot
        var rawList: List<CatalogSection>? = synchronized(repository.lock) {
            val cached = repository.cachedList
            if (cached != null && !forceRefresh && repository.isFresh(repository.cursor, snapshot.now)) cached else null
        }
        if (rawList == null) {
            synchronized(repository.lock) {
                repository.reset(snapshot.scope, snapshot.policy)
            }
            snapshot = repository.currentSnapshot() ?: throwAccessDenied()
            val api = repository.api
            @Suppress("UNCHECKED_CAST")
            val fetched = api.validateResponse(ChannelListRefresher(ValueProvider(16), api, null, 2)) as List<CatalogSection>
            repository.validateSnapshot(snapshot)
            synchronized(repository.lock) {
                repository.validateSnapshot(snapshot)
                repository.cachedList = fetched
                repository.cursor = snapshot.now
            }
            rawList = fetched
        }
        val request = repository.selectSingleMatch(cacheKey, rawList, snapshot.policy)
        val cachedSection = synchronized(repository.lock) {
            repository.sectionCache[cacheKey]
        }
        if (cachedSection != null) {
            // A copy is returned, so callers cannot change the cached list.
            return@withLock cachedSection.toList()
        }
        val api = repository.api
        @Suppress("UNCHECKED_CAST")
        val nodes = api.validateResponse(ChannelListRefresher(api, request, null, 1)) as List<CatalogNode>
        repository.validateSnapshot(snapshot)
        val visible = nodes.filter { repository.isNodeAllowed(cacheKey, request, it, snapshot.policy) }
        synchronized(repository.lock) {
            repository.validateSnapshot(snapshot)
            repository.sectionCache[cacheKey] = visible
        }
        visible.toList()
    }
}
