/*
 * Loads one cache mode's channel entries under the store's mutex: identities are reused or
 * refetched, decisions are fetched, then a cached entry list for the mode is returned as a copy,
 * or entries are fetched, filtered and stored. verifySnapshot runs after each remote call and
 * again inside lock before each cache write.
 */
package app.portal2

import kotlinx.coroutines.sync.withLock

suspend fun CacheStore.loadEntries(target: CacheMode, allowRenewal: Boolean): List<ChannelEntry> = mutex.withLock {
    var snapshot = snapshot() ?: throwAccessDenied()
    // Reuse the cached identities unless a renewal is requested or they are stale.
    var ids = synchronized(lock) {
        identityCache?.takeIf { !allowRenewal && isFresh(identitiesStoredAt, snapshot.now) }
    }
    if (ids == null) {
        synchronized(lock) { renewIdentities(snapshot.scope, snapshot.policy) }
        // Re-read after renewIdentities so the fetch check and the stored timestamp use a snapshot
        // taken after renewal.
        snapshot = snapshot() ?: throwAccessDenied()
        val fetched = client.execute { client.fetchIdentities() }
        verifySnapshot(snapshot)
        synchronized(lock) {
            // Repeated inside lock so the check and the cache write happen under the same lock.
            verifySnapshot(snapshot)
            identityCache = fetched
            identitiesStoredAt = snapshot.now
        }
        ids = fetched
    }
    val decisions = fetchResult(target, ids, snapshot.policy)
    synchronized(lock) { entryCache[target]?.let { return@withLock it.toList() } }
    val fetchedEntries = client.execute { client.fetchEntries(decisions) }
    verifySnapshot(snapshot)
    val payload = fetchedEntries.filter {
        acceptsEntry(target, decisions, it, snapshot.policy)
    }
    synchronized(lock) {
        verifySnapshot(snapshot)
        entryCache[target] = payload
    }
    payload.toList()
}
