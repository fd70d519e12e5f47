package app.ui2

import app.iptv.LibraryData
import app.iptv.Title
import co.privinor.iptv.App
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress

/**
 * A series of an Xtream source, opened from Favoritos, shows the first commit's title screen (PlayerHelpers.EpisodeListScreen):
 * its seasons and each season's episodes (loaded from the panel), ten a page; its ▶ Reproducir plays.
 */
class SeriesTitleTest : StartDriver() {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    override fun beforeStart() {
        super.beforeStart()
        server.createContext("/player_api.php") { ex ->
            val body = when (ex.requestURI.query.substringAfter("action=").substringBefore("&")) {
                "get_series" -> """[{"series_id":5,"name":"Show Uno"}]"""
                "get_series_info" -> """{"episodes":{"1":[{"id":"71","episode_num":"1","title":"Piloto","container_extension":"mkv"}""" +
                    (2..20).joinToString("") { """,{"id":"${100 + it}","episode_num":"$it","title":"Capítulo $it","container_extension":"mkv"}""" } +
                    """],"2":[{"id":"77","episode_num":"3","title":"Final","container_extension":"mkv"}]}}"""
                else -> "[]"
            }.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication() as App
        app.filterSettings.addPlaylist("Panel", "xtream", "http://127.0.0.1:${server.address.port}", "u", "pw", null)
        val end = System.currentTimeMillis() + 20_000
        while ((app.filterSettings.libraryState.value as LibraryData).series.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        app.favoritesStore.toggleTitleFavorite((app.filterSettings.libraryState.value as LibraryData).series.single() as Title)
    }

    @After
    fun stopServer() = server.stop(0)

    private fun scrollTo(index: Int) {
        root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        settle()
    }

    @Test
    fun aSeriesOpensAndListsItsSeasonsAndEpisodes() {
        click("Favoritos")
        click("Show Uno")
        assertShown("Serie  ·  2 temporada(s) · 21 episodios")
        // The header (the first commit's SeriesDetailsItem) opens with a 300 dp poster: the list scrolls to the seasons.
        scrollTo(1)
        assertShown("Piloto")
        assertTrue(labels().none { it == "Final" })
        // The bottom pager's next page: the first commit's page handler (ChannelLoaderLambda kind 2) brings the list to
        // the episode search and pager, under the header and the season row (the title has two seasons).
        scrollTo(13)
        click("Siguiente")
        assertShown("Capítulos 11–20 de 20")
        assertTrue(labels().toString(), "Temporada 1" !in labels() && "▶ Reproducir" !in labels() && "Capítulo 11" in labels())
        scrollTo(1)
        click("Temporada 2")
        assertShown("Final")
        assertTrue(labels().none { it == "Piloto" })
        // Reproducir (ChannelSelectionAction) hands the series' queue to the player, which stands in for the title screen.
        scrollTo(0)
        click("▶ Reproducir")
        assertShown("Volver") // the player's message and its way back, once the access check (on the IO dispatcher) has answered
        assertTrue(labels().toString(), "Volver" in labels() && "Final" !in labels())
    }
}
