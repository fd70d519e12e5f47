package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.player.AuthVerifier
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * From the start (a new device, through the welcome page's guest path), Settings (the home header's Perfiles): the
 * Administrador tab opens the admin area (SearchUiKt.AdminRoute). Its create form (SeriesAndAdminTask) refuses a short
 * password, then creates the administrator and opens the admin settings; the sign-in check (AuthVerifier kind 1)
 * refuses a wrong password and takes the right one. On the open settings, a source card's guide line follows the
 * statuses of the job that "Actualizar guía" starts. A source added there through "＋ Agregar fuente" (an M3U URL on
 * loopback, saved with the start's keystore stand-in) lists its channels on the TV tab; Buscar finds its film and its
 * series (one title for its episodes).
 */
class AdminAreaTest : StartDriver() {
    private val playlists = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    override fun beforeStart() {
        val base = "http://127.0.0.1:${playlists.address.port}"
        val m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"Local\",Canal Local Uno\n$base/uno.m3u8\n" +
            "#EXTINF:-1 group-title=\"Películas\",Película Local (2019)\n$base/movie/peli.mp4\n" +
            listOf("S01E01", "S01E02", "S02E01").joinToString("") { "#EXTINF:-1 group-title=\"Series\",Serie Local $it\n$base/series/$it.mkv\n" }
        playlists.createContext("/lista.m3u") { ex -> val b = m3u.toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) } }
        playlists.start()
    }

    @After
    fun stopPlaylists() = playlists.stop(0)

    private fun type(field: Int, text: String) = root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    @Test
    @Config(qualifiers = "w960dp-h1600dp") // the source cards on the screen
    fun administradorCreatesTheAdministratorWhoseSourceListsItsChannelsOnTheTvTab() {
        click("Perfiles")
        click("Administrador")
        assertShown("Crear administrador")
        type(0, "Admin@Example.com")
        type(1, "corta")
        click("Crear")
        assertShown("La contraseña debe tener al menos 8 caracteres")
        type(1, "contraseña1")
        click("Crear")
        assertShown("Panel de administrador")
        val app = activity.application as co.privinor.iptv.App
        assertEquals("admin@example.com", app.adminStore().prefs.getString("email", null))
        assertEquals("Contraseña incorrecta", AuthVerifier(1, app).h("", "otra-clave"))
        assertEquals(null, AuthVerifier(1, app).h("", "contraseña1"))
        // Two sources on loopback: one's XMLTV guide is held until its card shows the download, the other's
        // guide address answers 404.
        val held = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.executor = Executors.newCachedThreadPool()
        val base = "http://127.0.0.1:${server.address.port}"
        val now = System.currentTimeMillis()
        val time = java.text.SimpleDateFormat("yyyyMMddHHmmss Z", java.util.Locale.ROOT)
        val guide = """<tv><programme start="${time.format(now - 3_600_000)}" stop="${time.format(now + 3_600_000)}" channel="news.one"><title>Ahora</title></programme>""" +
            """<programme start="${time.format(now + 3_600_000)}" stop="${time.format(now + 7_200_000)}" channel="news.one"><title>Luego</title></programme></tv>"""
        server.createContext("/list.m3u") { ex -> val b = "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\",News One\n$base/news.m3u8\n".toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) } }
        server.createContext("/guide.xml") { ex -> held.await(30, TimeUnit.SECONDS); val b = guide.toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) } }
        server.start()
        try {
            assertNull(app.filterSettings.addPlaylist("Local", "m3u", "$base/list.m3u", null, null, "$base/guide.xml"))
            assertNull(app.filterSettings.addPlaylist("Rota", "m3u", "$base/list.m3u", null, null, "$base/missing.xml"))
            assertShown("Guía: pendiente")
            click("Actualizar guía")
            assertShown("Descargando guía…")
            held.countDown()
            assertShown("Guía: 1 canales · 2 programas")
            assertShown("Guía: error (HTTP 404)")
        } finally {
            held.countDown()
            server.stop(0)
        }

        click("\uFF0B Agregar fuente")
        assertShown("Nueva fuente")
        type(0, "Lista local")
        type(1, "http://127.0.0.1:${playlists.address.port}/lista.m3u")
        click("Guardar e importar")
        assertShown("Lista local")
        click("TV")
        assertShown("TV en vivo")
        type(0, "local uno") // its search field
        assertShown("Canal Local Uno")
        // Its film and its series (its three episodes make one title) are found in Buscar.
        click("Buscar")
        assertShown("Película, serie o canal") // its field
        type(0, "local")
        assertShown("Película LocalPelícula · 2019")
        assertShown("Serie LocalSerie")
    }
}
