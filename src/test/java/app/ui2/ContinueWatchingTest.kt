package app.ui2

import app.iptv.LibraryData
import app.iptv.ProgressEntry
import app.iptv.Title
import co.privinor.iptv.App
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress

/** A film of the library played for a while (its progress saved in the profile's store) shows in continue watching on Inicio. */
class ContinueWatchingTest : StartDriver() {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    override fun beforeStart() {
        super.beforeStart()
        server.createContext("/player_api.php") { ex ->
            val body = (if (ex.requestURI.query.contains("action=get_vod_streams")) """[{"stream_id":9,"name":"Nosferatu"}]""" else "[]").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication() as App
        app.filterSettings.addPlaylist("Panel", "xtream", "http://127.0.0.1:${server.address.port}", "u", "pw", null)
        val end = System.currentTimeMillis() + 20_000
        while ((app.filterSettings.libraryState.value as LibraryData).movies.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        val film = (app.filterSettings.libraryState.value as LibraryData).movies.single() as Title
        app.favoritesStore.putProgress(ProgressEntry(film.id, "movie", film.name, null, 600_000L, 5_400_000L, false,
            System.currentTimeMillis(), film.url, null, null, null, null))
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun aTitlePlayedForAWhileShowsInContinueWatching() {
        assertShown("Continuar viendo")
        val shown = labels()
        assertTrue(shown.toString(), shown[shown.indexOf("Continuar viendo") + 1].startsWith("Nosferatu"))
    }
}
