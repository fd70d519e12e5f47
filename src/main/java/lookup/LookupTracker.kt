package lookup

import app.iptv.ObservedPolicy
import app.portal2.PortalContentKind as PlaybackSelection
import app.portal2.PortalRequestContext as PermissionCache
import app.portal2.ResourceKey as PortalCacheKey
import portal.PortalOnlineRevalidationHint
import portal.RevalidationHint

/**
 * Tells when a remote lookup of an id is due for a scope and policy: the first lookup at once,
 * then retries with a doubling wait, at most maxAttempts lookups in all. It also keeps the portal's
 * live and series revalidation hints for one portal key and policy (the hint cache that R8 merged
 * into media/hls/HlsPlaylistTracker, moved here: App.pageStore is the one app/ui/StreamLoader asks).
 */
class LookupTracker(private val maxAttempts: Int) {
    private class Entry(var attempts: Int, var nextAt: Long)

    private val entries = HashMap<Triple<String, String, Any>, Entry>()

    /** The attempt number when no lookup was made yet, else null. */
    @Synchronized
    fun lookupDue(id: String, scope: String, policy: Any, now: Long): Int? {
        val key = Triple(id, scope, policy)
        if (entries.containsKey(key)) return null
        entries[key] = Entry(1, now + RETRY_BASE_MILLIS)
        return 1
    }

    /** The attempt number when an earlier lookup's wait has passed and attempts remain, else null. */
    @Synchronized
    fun retryDue(id: String, scope: String, policy: Any, now: Long): Int? {
        val entry = entries[Triple(id, scope, policy)] ?: return null
        if (entry.attempts >= maxAttempts || now < entry.nextAt) return null
        entry.attempts++
        entry.nextAt = now + (RETRY_BASE_MILLIS shl (entry.attempts - 1))
        return entry.attempts
    }

    // The hint cache: its entries, the portal key and the policy they were issued under.
    private val cache = LinkedHashMap<PortalCacheKey, PermissionCache>()
    private var root: String? = null
    private var lock: ObservedPolicy? = null

    fun resetIfChanged(portalKey: String, policy: ObservedPolicy) {
        if (root != portalKey || lock != policy) {
            cache.clear()
            root = portalKey
            lock = ObservedPolicy.withBlocked(policy, policy.blocked.toSet())
        }
    }

    @Synchronized
    fun addEntries(onlineHints: List<PortalOnlineRevalidationHint>, paymentHints: List<RevalidationHint>) {
        val witness = onlineHints.firstOrNull()?.config ?: paymentHints.firstOrNull()?.detail ?: return
        resetIfChanged(witness.portalKey, witness.policy)
        for (hint in onlineHints.asReversed()) {
            val hintWitness = hint.config
            if (hintWitness.portalKey == root && hintWitness.policy == lock) {
                putEntry(PortalCacheKey(PlaybackSelection.ONLINE, hint.source.primary as String), PermissionCache(hint.config, hint, null, 4))
            }
        }
        for (hint in paymentHints.asReversed()) {
            val hintWitness = hint.detail
            if (hintWitness.portalKey == root && hintWitness.policy == lock) {
                putEntry(PortalCacheKey(PlaybackSelection.SERIES, hint.anchor.primary as String), PermissionCache(hint.detail, null, hint, 2))
            }
        }
    }

    fun evictInvalid(portalKey: String, policy: ObservedPolicy, time: Long) {
        val iterator = cache.entries.iterator()
        while (iterator.hasNext()) {
            if (!iterator.next().value.source.matches(portalKey, policy, time)) {
                iterator.remove()
            }
        }
    }

    /** The live hint kept for [id] under [portalKey] and [policy] at [time], or null. */
    @Synchronized
    fun buildOnlineRevalidationHint(id: String, portalKey: String, policy: ObservedPolicy, time: Long): PortalOnlineRevalidationHint? {
        resetIfChanged(portalKey, policy)
        evictInvalid(portalKey, policy, time)
        return cache[PortalCacheKey(PlaybackSelection.ONLINE, id)]?.hint
    }

    fun putEntry(key: PortalCacheKey, entry: PermissionCache) {
        cache[key] = entry
        // Evict least recently used entries beyond the limit.
        while (cache.size > HINT_LIMIT) {
            cache.remove(cache.keys.first())
        }
    }

    /** The series hint kept for [id] under [portalKey] and [policy] at [time], or null. */
    @Synchronized
    fun buildRevalidationHint(id: String, portalKey: String, policy: ObservedPolicy, time: Long): RevalidationHint? {
        resetIfChanged(portalKey, policy)
        evictInvalid(portalKey, policy, time)
        return cache[PortalCacheKey(PlaybackSelection.SERIES, id)]?.context
    }

    companion object {
        const val RETRY_BASE_MILLIS = 30_000L
        // No file gives the hint cache's size; it keeps as many hints as the series cache lists (SeriesMetadataCache.listEpisodes).
        const val HINT_LIMIT = 4096
    }
}
