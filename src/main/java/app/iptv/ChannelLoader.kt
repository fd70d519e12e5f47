/*
 * Builds the in-memory search index (one SearchEntry per channel and library title that the
 * policy allows) that the library search reads in place of scanning the channels and the library
 * on every page (app/ui2/SearchPageFetcher).
 */
package app.iptv

object ChannelLoader {
    @JvmStatic
    fun collect(channels: List<*>, library: LibraryData, policy: ObservedPolicy): EntryListHolder =
        EntryListHolder(SearchUtils.buildSearchResults(channels, library, "", CatalogFilter.ALL, policy).map { SearchEntry(it as SearchItem) })
}
