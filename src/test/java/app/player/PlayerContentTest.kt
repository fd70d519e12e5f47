package app.player

import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.iptv.Channel
import app.iptv.QueueItem
import co.privinor.iptv.App
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player screen plays a live channel's stream served on loopback. */
@RunWith(RobolectricTestRunner::class)
class PlayerContentTest {
    @Test
    fun playsTheLiveChannelStream() {
        val requests = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            synchronized(requests) { requests.add(path) }
            val body = if (path == "/live/index.m3u8") PLAYLIST.toByteArray() else adtsSegment()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        try {
            val app = ApplicationProvider.getApplicationContext<App>()
            val url = "http://127.0.0.1:${server.address.port}/live/index.m3u8"
            // The channel list the app loads at start comes first; the test's channel then takes its place.
            val loaded = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < loaded && (app.catalog().prefsFlow.value as List<*>).isEmpty()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            val directory = app.catalog().prefs
            directory.enabled = true
            directory.channels = (listOf(Channel("c1", "Canal uno", null, emptyList<String>(), null, url, "JanTest/1.0", null, null, null)))
            directory.refresh()
            val host = ComposeHost {
                PlayerContent(listOf(QueueItem("c1", "Canal uno", "live")), 0, false, "s", "", null, null, null, null, null,
                    K4.a_2 { x4.y_2.a }, P.p_2.wrap(currentComposer), 0, 0)
            }
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline && synchronized(requests) { "/live/seg0.aac" !in requests }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            assertTrue(host.texts().toString(), synchronized(requests) { "/live/seg0.aac" in requests })
        } finally {
            server.stop(0)
        }
    }

    private companion object {
        const val PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n" +
            "#EXTINF:1.0,\nseg0.aac\n#EXT-X-ENDLIST\n"

        /** About a second of ADTS frames: AAC LC, 44.1 kHz, stereo, silent payloads. */
        fun adtsSegment(): ByteArray {
            val frame = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x80.toByte(), 0x01, 0xFF.toByte(), 0xFC.toByte()) + ByteArray(8)
            return (0 until 44).fold(ByteArray(0)) { acc, _ -> acc + frame }
        }
    }
}
