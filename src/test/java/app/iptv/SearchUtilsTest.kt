package app.iptv

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchUtilsTest {
    private val news = Channel("n1", "Noticias 24", null, listOf("News"), "CO", "http://127.0.0.1/n.m3u8", null, null, "", null)
    private val adult = Channel("x1", "Noticias XXX", null, listOf("Adultos"), null, "http://127.0.0.1/x.m3u8", null, null, "", null)
    private val movie = Title("t1", "Noticias de un secuestro", 2022, "Drama", null, null, "src", "http://127.0.0.1/t.mp4", "movie", emptyList<Any>(), null)
    private val library = LibraryData(emptyList<Any>(), listOf(movie), emptyList<Any>())

    private fun keys(filter: CatalogFilter, policy: ObservedPolicy, query: String = "notícias") =
        SearchUtils.buildSearchResults(listOf(news, adult), library, query, filter, policy).map { (it as SearchItem).key }

    @Test
    fun mergesChannelsAndTitlesUnderFilterAndPolicy() {
        // Accents are folded and the adult channel never shows; channels come first.
        assertEquals(listOf("channel:n1", "title:t1"), keys(CatalogFilter.ALL, ObservedPolicy()))
        assertEquals(listOf("channel:n1"), keys(CatalogFilter.LIVE, ObservedPolicy()))
        assertEquals(listOf("title:t1"), keys(CatalogFilter.ALL, ObservedPolicy(setOf("News"), false)))
        assertEquals(listOf<String>(), keys(CatalogFilter.SERIES, ObservedPolicy()))
        assertEquals("dragon ball z", SearchUtils.normalizeTitle("  DBZ "))
        assertEquals("tokyo revengers", SearchUtils.normalizeTitle("Tokio Revenger"))
        assertEquals("dragon ball gt", SearchUtils.normalizeTitle("dragon ball gt"))
    }
}
