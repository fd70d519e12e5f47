/*
 * The catalog browser's saved grid states, one per catalog node, kept for one query (session key)
 * at a time and at most maxEntries of them, the oldest dropped first.
 */
package app.cache

import app.catalog.CachedPage
import app.iptv.IdentityKey

class CatalogStateCache(private val maxEntries: Int) {
    val entries: MutableMap<IdentityKey, CachedPage> = object : LinkedHashMap<IdentityKey, CachedPage>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<IdentityKey, CachedPage>?): Boolean = size > maxEntries
    }
    private var query: String? = null

    /** Drops every entry when [query] is not the one they were saved under. */
    fun resetFor(query: String?) {
        if (query != this.query) {
            entries.clear()
            this.query = query
        }
    }
}
