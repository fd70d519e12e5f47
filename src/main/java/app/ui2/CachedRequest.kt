/*
 * Memoizes `ProviderSnapshot` loads in a bounded most-recently-used list guarded by the cache's
 * mutex. Hits move to the end. Misses call the loader, append the result and evict the oldest
 * entry beyond `maxSize`.
 */
package app.ui2

import cache.SnapshotCache
import kotlinx.coroutines.ensureActive
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import kotlin.coroutines.coroutineContext

suspend fun loadCachedSnapshot(
    request: String,
    sources: List<Any>,
    libraryData: LibraryData,
    filters: List<Any>,
    forceRefresh: Boolean,
    policy: ObservedPolicy,
    cache: SnapshotCache
): ProviderSnapshot {
    val key = ProviderState(request, sources, libraryData, filters, forceRefresh, policy)
    val mutexLocal = cache.mutex
    // The loader runs while the lock is held, so concurrent requests wait rather than load twice.
    mutexLocal.lock()
    try {
        val list = cache.entries
        var index = -1
        for (i in list.indices) {
            if (list[i].key.matches(key)) {
                index = i
                break
            }
        }
        val list1 = cache.entries
        val value: ProviderSnapshot
        if (index >= 0) {
            val entry = list1.removeAt(index)
            list1.add(entry)
            value = entry.value
        } else {
            // Checking before and after the load keeps a cancelled caller from storing a result.
            coroutineContext.ensureActive()
            value = cache.loader(key)
            coroutineContext.ensureActive()
            list1.add(SnapshotIndexPair(key, value))
            if (list1.size > cache.maxSize) list1.removeAt(0)
        }
        return value
    } finally {
        mutexLocal.unlock()
    }
}
