package catalog

import app.iptv.ContentKind
import app.iptv.ObservedRecord

/** Catalogue records indexed for search by name. */
class CatalogIndex {
    private val records = ArrayList<Pair<ContentKind, ObservedRecord>>()

    @Synchronized
    fun search(query: String, kind: ContentKind, offset: Int, limit: Int): List<ObservedRecord> {
        val needle = query.trim()
        return records.asSequence()
            .filter { it.first == kind && it.second.name.contains(needle, ignoreCase = true) }
            .map { it.second }
            .drop(offset)
            .take(limit)
            .toList()
    }
}
