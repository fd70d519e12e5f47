/*
 * Turns an entry of the in-memory search index back into the search item it was built from.
 */
package app.iptv

object EntryMapper {
    @JvmStatic
    fun toCatalogEntry(entry: SearchEntry): SearchItem = entry.item
}
