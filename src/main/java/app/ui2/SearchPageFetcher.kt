/*
 * Builds one page of search results from three sources: provider items, metadata search hits and
 * local matches. Local matches come from the in-memory entry cache when it is loaded, otherwise
 * from the channels and the library. They are computed in full on every call and then sliced to
 * the page, while the two remote sources receive the page as an offset and a limit.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.ClientSession
import app.iptv.EntryListHolder
import app.sequences.Mapper
import app.iptv.FlagFilter
import app.iptv.LibraryData
import app.iptv.ObservedRecord
import app.iptv.PageData
import app.iptv.SearchEntry
import app.iptv.SearchItem
import app.iptv.SearchUtils
import app.iptv.Channel as StreamChannel
import co.privinor.iptv.App
import ui.catalogKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Búsqueda paginada que combina los resultados del proveedor, los de los metadatos y los locales.
 * Los resultados locales salen de la caché en memoria cuando existe; si no, de los canales y la biblioteca.
 */
internal class SearchPageFetcher(
    private val cacheState: MutableState<EntryListHolder?>,
    private val channelsFlow: MutableState<List<StreamChannel>>,
    private val libraryFlow: MutableState<LibraryData>,
    private val app: App,
    private val pageSize: Int,
) : suspend (ClientSession, Int) -> PageData {

    /**
     * Everything here runs on the IO dispatcher, including the local filtering.
     */
    override suspend fun invoke(searchRequest: ClientSession, pageIndex: Int): PageData = withContext(Dispatchers.IO) {
        val query = searchRequest.query
        val filter = searchRequest.filter
        val memory = cacheState.value
        val entities = if (memory != null) {
            val normalizedQuery = SearchUtils.normalizeTitle(query)
            val terms = normalizedQuery
                .split(' ')
                .filter { it.isNotBlank() }
            // Each filter value maps to its own bit, so a filter with ordinal 2 gives flag 4.
            val filterFlag = 1 shl filter.ordinal
            val compactNormalizedQuery = normalizedQuery.replace(" ", "")
            // A query that normalizes to blank returns every entry that passes the filter,
            // unsorted and in cache order.
            if (normalizedQuery.isBlank()) {
                (memory.items as List<SearchEntry>).asSequence()
                    .filter(FlagFilter(filterFlag, 0) as (SearchEntry) -> Boolean)
                    .map(Mapper(28) as (SearchEntry) -> SearchItem)
                    .toList()
            } else {
                (memory.items as List<SearchEntry>).asSequence()
                    .filter(FlagFilter(filterFlag, 1) as (SearchEntry) -> Boolean)
                    .filter { entry ->
                        val normalizedTitles = listOf(entry.name)
                            .filter { it.isNotBlank() }
                        val compactTitles = normalizedTitles
                            .map { it.replace(" ", "") }
                            .filter { it.isNotBlank() }
                        // An entry passes when every term is a whole word of one of its titles, or
                        // when the query without spaces equals one of its titles without spaces;
                        // for the query "star wars", a title "starwars" matches only through the
                        // second test.
                        terms.all { term ->
                            normalizedTitles.any { normalized -> term in SearchUtils.WHITESPACE.h(normalized) } ||
                                compactNormalizedQuery in compactTitles
                        }
                    }
                    // Primero los títulos que empiezan por la consulta, después los más cortos y por orden alfabético.
                    .sortedWith(
                        compareBy(
                            { entry -> !entry.name.startsWith(normalizedQuery) },
                            { entry -> entry.name.length },
                            { entry -> entry.name },
                        ),
                    )
                    .map(Mapper(28) as (SearchEntry) -> SearchItem)
                    .toList()
            }
        } else {
            SearchUtils.dedupeAndSort(
                query,
                SearchUtils.buildSearchResults(
                    channelsFlow.value,
                    libraryFlow.value,
                    query,
                    filter,
                    searchRequest.policy,
                ),
            )
        }
        val metadataSearch = app.metadataStore.search(
            kind = catalogKind(filter),
            search = searchRequest.query,
            page = pageIndex,
            pageSize = pageSize,
            policy = searchRequest.policy,
            channelFilter = searchRequest.filter,
        )
        val providerItems = app.loadItemsPage(
            query = searchRequest.query,
            filter = searchRequest.filter,
            offset = pageIndex * pageSize,
            limit = pageSize,
        )
        val provider = providerItems.map(SearchUtils::toCatalogItem)
        val metadata = (metadataSearch.items as List<ObservedRecord>).map(SearchUtils::toCatalogItem)
        // Local entries use the same offset as the remote calls, so page 2 with size 20 takes
        // entries 40 to 59, or fewer or none when the list is shorter.
        val m3u = entities
            .drop(pageIndex * pageSize)
            .take(pageSize)
        // Provider items come first, then metadata, then local entries, so one page can hold up to
        // three times pageSize items.
        val combined = provider + metadata + m3u
        // More pages are reported if the metadata search says so, if local entries remain past
        // this page (more than 60 for page 2 with size 20), or if the provider filled its page.
        val hasMore = metadataSearch.hasMore ||
            entities.size > (pageIndex + 1) * pageSize ||
            providerItems.size == pageSize
        PageData(combined as List<SearchItem>, hasMore)
    }

    /** One page of results for [searchRequest], the page being [pageIndex]. */
    suspend fun fetchPage(searchRequest: ClientSession, pageIndex: Int): PageData = invoke(searchRequest, pageIndex)
}
