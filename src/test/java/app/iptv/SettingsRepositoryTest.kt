package app.iptv

import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.player.ComposeHost
import app.ui2.LoadLibraryCoroutine
import app.ui2.ScreenContentLambda2
import com.sun.net.httpserver.HttpServer
import host.MemoryKeyStore
import java.net.InetSocketAddress
import android.content.Context
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Add (which starts the import), validate, list, toggle and delete a source; the Xtream password is kept with SecureStore. */
@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private fun repository(): SettingsRepository {
        val context = ApplicationProvider.getApplicationContext<Context>()
        return SettingsRepository(context, o5.s_2(OkHttpClient()), b5.c_2(kotlinx.coroutines.Dispatchers.Unconfined))
    }

    @Test
    fun addValidateToggleDelete() {
        val repo = repository()
        assertEquals("Escribe un nombre", repo.addPlaylist(" ", "m3u", "http://127.0.0.1/a.m3u", null, null, null))
        assertEquals("La URL debe empezar con http:// o https://", repo.addPlaylist("A", "m3u", "ftp://x", null, null, null))
        assertEquals("Xtream necesita usuario y contraseña", repo.addPlaylist("X", "xtream", "http://127.0.0.1:1/", "u", "", null))

        assertNull(repo.addPlaylist("X", "xtream", "http://127.0.0.1:1//", "user", "s3cret", null))
        assertEquals("Esa fuente ya está agregada", repo.addPlaylist("X", "xtream", "http://127.0.0.1:1//", "user", "s3cret", null))
        val saved = (repo.sources.value as List<*>).single() as Source2
        assertEquals("http://127.0.0.1:1", saved.url)
        assertNotEquals("s3cret", saved.passwordEnc)
        assertEquals("s3cret", SettingsRepository.credentialsOf(saved).m)
        assertEquals("http://127.0.0.1:1/xmltv.php?username=user&password=s3cret", SettingsRepository.guideUrl(saved))

        // A second repository reads the list back from sources.json.
        repo.updateSource(saved.id, SourceSemanticsLambda(0, false))
        val reread = (repository().sources.value as List<*>).single() as Source2
        assertFalse(reread.enabled)
        assertEquals(saved.passwordEnc, reread.passwordEnc)
        // The list is kept encrypted (ProtectedValue) in sources.json.
        assertTrue(java.io.File(ApplicationProvider.getApplicationContext<Context>().filesDir, "sources.json").readText().startsWith("JAN-ENC-1:"))

        repo.saveSources((repo.sources.value as List<*>).filter { (it as Source2).id != saved.id })
        assertTrue((repository().sources.value as List<*>).isEmpty())
    }

    /**
     * From the App's settings: an M3U playlist on loopback is imported by SourceImportContinuation
     * (counts and the header's guide URL on the source), then switched off and on and deleted with its
     * library file through its card in the sources list.
     */
    @Test
    @Config(qualifiers = "w960dp-h1600dp")
    fun importToggleDeleteThroughTheApp() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        val m3u = "#EXTM3U url-tvg=\"$base/guide.xml\"\n" +
            "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"Noticias\",News One\n$base/news.m3u8\n" +
            "#EXTINF:-1 group-title=\"Cine\",Film Title (2001)\n$base/film.mp4\n"
        server.createContext("/list.m3u") { ex -> val b = m3u.toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) } }
        val now = System.currentTimeMillis()
        val time = java.text.SimpleDateFormat("yyyyMMddHHmmss Z", java.util.Locale.ROOT)
        val guide = """<tv><programme start="${time.format(now - 3_600_000)}" stop="${time.format(now + 3_600_000)}" channel="news.one"><title>Ahora</title></programme>""" +
            """<programme start="${time.format(now + 3_600_000)}" stop="${time.format(now + 7_200_000)}" channel="news.one"><title>Luego</title></programme></tv>"""
        server.createContext("/guide.xml") { ex -> val b = guide.toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) } }
        server.start()
        try {
            val app = ApplicationProvider.getApplicationContext<co.privinor.iptv.App>()
            val settings = app.filterSettings
            fun library() = settings.libraryState.value as LibraryData
            fun await(what: String, done: () -> Boolean) {
                val end = System.currentTimeMillis() + 10_000
                while (!done()) {
                    assertTrue(what, System.currentTimeMillis() < end)
                    Thread.sleep(20)
                }
            }
            assertNull(settings.addPlaylist("Local", "m3u", "$base/list.m3u", null, null, null))
            val id = ((settings.sources.value as List<*>).single() as Source2).id
            await("import") { (settings.pendingImports.value as Map<*, *>).isEmpty() && library().channels.isNotEmpty() }
            val imported = (settings.sources.value as List<*>).single() as Source2
            assertNull(imported.error)
            assertEquals(listOf(1, 1), listOf(imported.nLive, imported.nMovies))
            assertEquals("$base/guide.xml", imported.epgUrl)
            assertEquals("News One", (library().channels.single() as Channel).name)
            // A repository opened on the stored list reads and merges the imported library as it starts.
            val reopened = repository().libraryState
            await("reopened") { (reopened.value as LibraryData).channels.isNotEmpty() }

            // The guide that the playlist names gives now and next for its channel.
            val epg = app.epgRepository
            val version = epg.guideVersion.value as Int
            epg.refresh(true)
            await("guide") { (epg.guideVersion.value as Int) > version && epg.nowNext(now, "news.one", "News One").l != null }
            val nowNext = epg.nowNext(now, "news.one", "News One")
            assertEquals(listOf("Ahora", "Luego"), listOf((nowNext.l as Prog).title, (nowNext.m as Prog?)?.title))

            // The sources list (ScreenContentLambda2 mode 4) shows the source's card (SourceScreenContent
            // mode 3): its switch turns it off and on, Eliminar and Confirmar eliminar delete it.
            val host = ComposeHost {
                val composer = P.p_2.wrap(currentComposer)
                val off = remember { P.d_2.Q(false, P.S_2.q) }
                val none = remember { P.d_2.Q(emptyMap<String, String>(), P.S_2.q) }
                val list = ScreenContentLambda2(app, off, off, off, P.d_2.x(settings.sources, composer), none, none)
                N4.a_2.e(b0.n_2.a, null, z.Z_2(8f, 8f, 8f, 8f), false, z.g(8f), null, null, false, list, composer, 0, 234)
            }
            fun toggle() {
                host.nodes().last { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
                ShadowLooper.idleMainLooper()
            }
            assertTrue(host.texts().containsAll(listOf("Local", "Mis fuentes")))
            toggle()
            await("off") { library().channels.isEmpty() }
            assertFalse(((settings.sources.value as List<*>).single() as Source2).enabled)
            toggle()
            await("on") { library().channels.isNotEmpty() }

            host.click("Eliminar")
            host.click("Confirmar eliminar")
            assertTrue((settings.sources.value as List<*>).isEmpty())
            assertFalse(settings.fileFor(id).exists())
            await("deleted") { library().channels.isEmpty() }
        } finally {
            server.stop(0)
        }
    }

    /** An Xtream panel on loopback: live streams and films with their categories, the panel's stream URLs. */
    @Test
    fun xtreamImport() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        val episodeRequests = java.util.concurrent.atomic.AtomicInteger()
        server.createContext("/player_api.php") { ex ->
            val action = ex.requestURI.query.substringAfter("action=").substringBefore("&")
            if (action == "get_series_info") episodeRequests.incrementAndGet()
            val body = when (action) {
                "get_live_categories" -> """[{"category_id":"1","category_name":"Noticias"}]"""
                "get_live_streams" -> """[{"stream_id":7,"name":"News One","category_id":"1","epg_channel_id":"news.one"}]"""
                "get_vod_streams" -> """[{"stream_id":9,"name":"Film","year":"2001","container_extension":"mkv"}]"""
                "get_series" -> """[{"series_id":5,"name":"Show"}]"""
                "get_series_info" -> """{"episodes":{"2":[{"id":"77","episode_num":"3","title":"Ep","container_extension":"mkv"}]}}"""
                else -> "[]"
            }.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val settings = ApplicationProvider.getApplicationContext<co.privinor.iptv.App>().filterSettings
            assertNull(settings.addPlaylist("Panel", "xtream", base, "u s", "pw", null))
            val id = ((settings.sources.value as List<*>).single { (it as Source2).name == "Panel" } as Source2).id
            val end = System.currentTimeMillis() + 10_000
            while ((settings.pendingImports.value as Map<*, *>).isNotEmpty() || (settings.libraryState.value as LibraryData).channels.isEmpty()) {
                assertTrue(System.currentTimeMillis() < end)
                Thread.sleep(20)
            }
            val library = settings.libraryState.value as LibraryData
            val channel = library.channels.single() as Channel
            assertEquals(listOf("News One", listOf("Noticias"), "news.one", "$base/live/u%20s/pw/7.m3u8"),
                listOf(channel.name, channel.groups, channel.tvgId, channel.url))
            val film = library.movies.single() as Title
            assertEquals(listOf(2001, "$base/movie/u%20s/pw/9.mkv"), listOf(film.year, film.url))
            // The series comes without episodes; LoadLibraryCoroutine (the title's load, on the IO dispatcher) lists them.
            val show = library.series.single() as Title
            val app = ApplicationProvider.getApplicationContext<co.privinor.iptv.App>()
            @Suppress("UNCHECKED_CAST")
            val load = LoadLibraryCoroutine(app, show, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            val loaded = (kotlinx.coroutines.runBlocking { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, load) } as x4.l_2).l as Title
            val episode = loaded.episodes.single() as EpisodeItem
            assertEquals(listOf(true, 2, 3, "Ep", "$base/series/u%20s/pw/77.mkv"),
                listOf(show.episodes.isEmpty(), episode.season, episode.number, episode.title, episode.url))
            // The list is loaded once while the source stays the same; a changed user loads it again.
            fun loadAgain() = kotlinx.coroutines.runBlocking { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, load) }
            loadAgain()
            assertEquals(1, episodeRequests.get())
            settings.updateSource(id) { s -> (s as Source2).run { Source2(id, name, type, url, "v", passwordEnc, enabled, lastSync, nLive, nMovies, nSeries, nEpisodes, error, epgUrl) } }
            loadAgain()
            assertEquals(2, episodeRequests.get())
        } finally {
            server.stop(0)
        }
    }

    companion object {
        /** The sources list is kept with ProtectedStorage, over the AndroidKeyStore stand-in. */
        @JvmStatic
        @BeforeClass
        fun installKeyStore() = MemoryKeyStore.install()
    }
}
