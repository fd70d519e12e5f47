package app.player

import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.iptv.Channel
import app.iptv.LiveChannel
import app.iptv.QueueItem
import app.player2.PlayerScreens
import co.privinor.iptv.App
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LivePageTest : PlayerDriver() {
    /**
     * A built-in channel that carries a stream page (DSports 2): playing it asks for its page (served on loopback in
     * place of its own host) and plays the stream address that the page's player setup names (LiveSourceSelector).
     */
    @Test
    fun builtInPageChannelPlaysTheAddressItsPageNames() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.getSharedPreferences("jan_account", 0).edit()
            .putString("user_id", "u1").putString("token", "t1").putBoolean("access_active", true).commit()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "test-device")
        val stream = "https://127.0.0.1/dsports2/mono.m3u8?token=t1"
        val pages = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            synchronized(pages) { pages.add(exchange.requestURI.toString()) }
            val body = ("<html><body><div id=\"player\"></div><script>\ncdnpeer.jwplayer(jwplayer, \"player\", " +
                "{\"id\": \"player\", \"src\": \"$stream\", \"canal\": \"dsports2\", \"autostart\": true});").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        try {
            app.getSharedPreferences("jan_live_pages", 0).edit().putString("stream_host", "127.0.0.1")
                .putString("endpoint", "http://127.0.0.1:${server.address.port}").commit()
            // The built-in channels come first in the channel list that the app loads at start.
            awaitState { (app.catalog().prefsFlow.value as List<*>).isNotEmpty() }
            val channel = (app.catalog().prefsFlow.value as List<*>).filterIsInstance<Channel>().first { it.name == "DSports 2" }
            val queue = listOf(PlayerScreens.toListItem(channel))
            ComposeHost { PlayerScreen(queue, 0, null, null, null, null, null, K4.a_2 { }, P.p_2.wrap(currentComposer), 0) }
            var played: String? = null
            awaitState {
                played = p5.ComposeScreensKt.cachedState?.player?.currentMediaItem?.localConfiguration?.uri?.toString() ?: played
                played != null
            }
            assertEquals(listOf("/jwplayer1.php?stream=dsports2"), synchronized(pages) { pages.toList() })
            assertEquals(stream, played)
        } finally {
            server.stop(0)
        }
    }

    /** A page goes on after its player setup (the script's and page's closing tags): the address it names still plays. */
    @Test
    fun pageWithClosingTagsAfterItsSetupResolves() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val stream = "https://127.0.0.1/dsports2/mono.m3u8?token=t1"
        val page = "<html><body><script>\ncdnpeer.jwplayer(jwplayer, \"player\", {\"id\": \"player\", \"src\": \"$stream\", " +
            "\"canal\": \"dsports2\", \"autostart\": true});\n</script></body></html>"
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write(page.toByteArray()) } }
        server.start()
        try {
            app.getSharedPreferences("jan_live_pages", 0).edit().putString("stream_host", "127.0.0.1")
                .putString("endpoint", "http://127.0.0.1:${server.address.port}").commit()
            val channel = LiveChannel.items.first { it.name == "DSports 2" }
            val item = QueueItem(channel.id, channel.name, "live", channel.url, null, null, null, null, null, null, null, null, false, "")
            assertEquals(stream, runBlocking { app.liveSources.select(item) { true } }?.url)
        } finally {
            server.stop(0)
        }
    }
}
