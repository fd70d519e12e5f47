package app.iptv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchEntryTest {
    private fun bits(vararg filters: CatalogFilter) = filters.fold(0) { flags, filter -> flags or (1 shl filter.ordinal) }

    private fun title(type: String, genre: String?) =
        Title("t1", "Amor en Lima", 2020, genre, null, null, "", null, type, emptyList<Any>(), null)

    @Test
    fun entriesCarryTheirSectionBitsAndCategoryText() {
        val channel = Channel("c1", "Canal Uno", null, listOf("Noticias"), null, "http://example.invalid/1", null, null, "s1", null)
        val live = SearchEntry(SearchItem("channel:c1", "Canal Uno", "Canal", null, null, null, null, null, null, channel, 0))
        assertEquals(bits(CatalogFilter.ALL, CatalogFilter.LIVE), live.flags)
        assertTrue(live.searchText.contains("noticias"))

        val novela = SearchEntry(SearchItem("title:t1", "Amor en Lima", "Serie", null, null, null, null, null, title("series", "Telenovela"), null, 0))
        assertEquals(bits(CatalogFilter.ALL, CatalogFilter.SERIES, CatalogFilter.NOVELAS), novela.flags)

        // Without a genre the item's subtitle is the extra search text.
        val anime = SearchEntry(SearchItem("title:t1", "Amor en Lima", "Anime", null, null, null, "Shonen", null, title("movie", null), null, 0))
        assertEquals(bits(CatalogFilter.ALL, CatalogFilter.MOVIES, CatalogFilter.ANIME), anime.flags)
        assertTrue(anime.searchText.contains("shonen"))
    }
}
