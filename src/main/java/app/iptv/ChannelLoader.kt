/*
 * Builds the in-memory search index (one SearchEntry per channel and library title that the
 * policy allows, one per key, in SearchUtils' order) that the library search reads in place of
 * scanning the channels and the library on every page (app/ui2/SearchPageFetcher). app/ui/LibraryQueryJob
 * calls it on a miss of its cached index.
 */
package app.iptv

object ChannelLoader {
    @JvmStatic
    fun collect(channels: List<*>, library: LibraryData, policy: ObservedPolicy): EntryListHolder =
        EntryListHolder(SearchUtils.dedupeAndSort("", SearchUtils.buildSearchResults(channels, library, "", CatalogFilter.ALL, policy)).map { SearchEntry(it as SearchItem) })
}
