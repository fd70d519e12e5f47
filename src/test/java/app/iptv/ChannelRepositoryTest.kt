package app.iptv

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The channel directory: imported from an M3U on loopback behind the built-in channels. */
@RunWith(RobolectricTestRunner::class)
class ChannelRepositoryTest {
    private var directory = 200 to ""
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val (code, text) = if (exchange.requestURI.path == "/iptv/index.m3u") directory else 404 to ""
            val body = text.toByteArray()
            exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val scope = b5.c_2(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
        server.stop(0)
    }

    private fun repository(): ChannelRepository {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("jan_channel_directory", 0).edit()
            .putString("origin", "http://127.0.0.1:${server.address.port}/iptv/").commit()
        return ChannelRepository(context, o5.s_2(OkHttpClient()), scope, true)
    }

    private fun names(channels: Any?) = (channels as List<*>).map { (it as Channel).name }

    private val builtIn = listOf("ESPN3", "ESPN7", "DSports", "ESPN Premium", "ESPN Premium", "ESPN6", "DSports 2", "DSports+")

    @Test
    fun importsTheDirectoryWithoutItsAdultGroups() = runBlocking {
        directory = 200 to """
            #EXTM3U
            #EXTINF:-1 tvg-id="uno.co@HD" group-title="Noticias;Cultura",Canal Uno
            http://127.0.0.1/uno.m3u8
            #EXTINF:-1 group-title="XXX",Noche
            http://127.0.0.1/noche.m3u8
        """.trimIndent()
        val repo = repository()
        val channels = withTimeout(10_000) { repo.prefsFlow.first { "Canal Uno" in names(it) } } as List<*>
        assertEquals(builtIn + "Canal Uno", names(channels))
        val uno = channels.last() as Channel
        assertEquals("CO" to listOf("Noticias", "Cultura"), uno.country to uno.groups)
        withTimeout(10_000) { repo.busy.first { it == false } }
        assertEquals(null, repo.statusMessage.value)
        assertEquals(true, repo.prefs.hasPending.value)

        // A plain refresh keeps the directory cached less than a day ago; a forced one downloads.
        directory = 200 to "#EXTM3U\n#EXTINF:-1,Canal Dos\nhttp://127.0.0.1/dos.m3u8\n"
        (ChannelRepository.`launchRefresh$default`(repo, false, true, false, 0) as Job).join()
        assertEquals(builtIn + "Canal Uno", names(repo.prefsFlow.value))
        (ChannelRepository.`launchRefresh$default`(repo, true, false, false, 0) as Job).join()
        assertEquals(builtIn + "Canal Dos", names(repo.prefsFlow.value))
    }

    @Test
    fun aChannelMarkedAsChangedIsRememberedAcrossStarts() = runBlocking {
        directory = 200 to "#EXTM3U\n#EXTINF:-1,Canal Uno\nhttp://127.0.0.1/uno.m3u8\n"
        val repo = repository()
        repo.markRecentlyChanged("abc")
        val stamp = repo.timestamps["abc"] as Long
        assertEquals(1, repo.pendingCount.value)
        val file = java.io.File(ApplicationProvider.getApplicationContext<Context>().filesDir, "validation.json")
        withTimeout(10_000) { while (!file.isFile || "abc" !in file.readText()) delay(20) }
        val next = repository()
        withTimeout(10_000) { while (next.timestamps["abc"] == null) delay(20) }
        assertEquals(stamp, next.timestamps["abc"])
    }

    @Test
    fun aFailedDownloadKeepsTheBuiltInChannels() = runBlocking {
        directory = 500 to "down"
        val repo = repository()
        val message = "No se pudo actualizar el directorio. Se conservan los canales incluidos; puedes reintentar."
        withTimeout(10_000) { repo.statusMessage.first { it == message } }
        assertEquals(builtIn, names(repo.prefsFlow.value))
    }
}
