package app.portal2

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The provider's search answer (searchByName) as the search page reads it. */
class SearchResponseParserTest {
    @Test
    fun aNullGenreGivesNoGenre() {
        val answer = Json.parseToJsonElement(
            """{"searchItemList":[{"itemList":[{"contentId":"m1","type":"1","name":"Película m1","genre":null,"category":"Drama"}]}]}""",
        )
        val record = SearchResponseParser.parseSearchResponse(g4.l_2.wrap(answer)).candidates.single().record
        assertEquals(listOf("Drama"), record.groups)
    }
}
