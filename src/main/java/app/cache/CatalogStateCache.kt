/*
 * The catalog browser's saved grid states, one per catalog node, kept for one query (session key)
 * at a time and at most maxEntries of them, the oldest dropped first. PageCacheUpdate also keeps
 * the items of all entries within maxItems and saves only pages loaded less than maxAge ago (the
 * limits of the other build's form of this cache, app/iptv2/TimedCache).
 */
package app.cache

import app.catalog.CachedPage
import app.iptv.IdentityKey

class CatalogStateCache(
    @JvmField val maxEntries: Int,
    @JvmField val maxItems: Int = 4000,
    @JvmField val maxAge: Long = 900_000L,
) {
    val entries: MutableMap<IdentityKey, CachedPage> = object : LinkedHashMap<IdentityKey, CachedPage>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<IdentityKey, CachedPage>?): Boolean = size > maxEntries
    }
    private var query: String? = null
    private var checkedAt = 0L

    /** Drops every entry when [query] is not the one they were saved under. */
    fun resetFor(query: String?) {
        if (query != this.query) {
            entries.clear()
            this.query = query
        }
    }

    /**
     * Resets for [query] (all entries go too when the clock reads earlier than the last call), drops
     * the entries saved in the future or more than maxAge ago, and returns the time now.
     */
    fun timestampOf(query: String?): Long {
        val now = System.currentTimeMillis()
        if (now < checkedAt) entries.clear()
        checkedAt = now
        resetFor(query)
        entries.values.removeAll { now < it.savedAt || now - it.savedAt > maxAge }
        return now
    }
}
