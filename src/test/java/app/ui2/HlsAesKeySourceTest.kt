package app.ui2

import android.net.Uri
import androidx.media3.datasource.DataSpec
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import portal.MediaRequest
import portal.MediaRequestFactory
import portal.HlsPlan
import portal.ResourceType
import portal.SegmentSink
import android.os.Looper
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.test.core.app.ApplicationProvider
import app.player.ui.playHlsSource
import java.time.Duration
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HlsAesKeySourceTest {
    private val key = ByteArray(16) { (0xF0 + it).toByte() }
    private val playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n" +
        "#EXT-X-KEY:METHOD=AES-128,URI=\"jan://key/k1\"\n#EXTINF:2.0,\nseg0.ts\n#EXT-X-ENDLIST\n"
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/keys/short" -> key.copyOf(12)
                "/keys/index.m3u8" -> playlist.toByteArray()
                "/keys/seg0.ts" -> ByteArray(32)
                else -> key
            }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun keySource(heard: MutableList<Any?>): HlsAesKeySource {
        val planner = MediaRequestFactory { uri, _, _ ->
            MediaRequest("http://127.0.0.1:${server.address.port}/keys/${Uri.parse(uri).lastPathSegment}", emptyMap<String, String>())
        }
        val upstream = MediaDataSource(X1.h_2 { HttpMediaDataSource(o5.s_2(OkHttpClient())) }, planner, null, null)
        return HlsAesKeySource(upstream, object : K4.c_2 {
            override fun a(p1: Any?): Any? = heard.add(p1)
        })
    }

    @Test
    fun fetchesTheKeyOnceAndServesItFromMemory() {
        val heard = mutableListOf<Any?>()
        val source = keySource(heard)
        assertEquals(16L, source.open(DataSpec(Uri.parse("jan://key/k1"))))
        assertEquals(listOf<Any?>("jan://key/k1"), heard)
        assertEquals("http://127.0.0.1:${server.address.port}/keys/k1", source.uri.toString())
        val read = ByteArray(16)
        assertEquals(10, source.read(read, 0, 10))
        assertEquals(6, source.read(read, 10, 10))
        assertEquals(-1, source.read(read, 0, 10))
        assertArrayEquals(key, read)
        source.close()
        assertThrows(IOException::class.java) { source.read(read, 0, 1) }
    }

    @Test
    fun refusesAKeyThatIsNotSixteenBytes() {
        val heard = mutableListOf<Any?>()
        val error = assertThrows(IOException::class.java) { keySource(heard).open(DataSpec(Uri.parse("jan://key/short"))) }
        assertEquals("La clave AES-128 no tiene una longitud v\u00e1lida", error.message)
        assertEquals(emptyList<Any?>(), heard)
    }

    @Test
    fun providerPlanRecordsItsPlaylistAndFetchesItsKeyThroughTheKeySource() {
        // The provider plan's playlist, key and segment are asked of the plan's request factory and
        // recorded in its segment sink; the player starts it as StreamLoader does (playHlsSource).
        val records = mutableListOf<String>()
        val stored = mutableMapOf<String, String>()
        val sink = object : SegmentSink {
            override fun putBytes(key: String, data: ByteArray) { synchronized(records) { stored[key] = data.decodeToString() } }
            override fun putRecord(key: String, type: ResourceType, offset: Long, length: Long?) {
                synchronized(records) { records.add("$type $key $offset $length") }
            }
        }
        val planner = MediaRequestFactory { uri, _, _ ->
            MediaRequest("http://127.0.0.1:${server.address.port}/keys/${Uri.parse(uri).lastPathSegment}", emptyMap<String, String>())
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val player = Z1.B_2(Z1.o_2(context, DefaultRenderersFactory(context)))
        val manifest = "http://127.0.0.1:${server.address.port}/keys/index.m3u8"
        try {
            playHlsSource(player, HlsPlan("jan://stream/index.m3u8", planner, null, sink))
            player.prepare()
            val deadline = System.currentTimeMillis() + 20_000
            // The key source records the key's URI once its 16 bytes are read, beside the two records of its request.
            val keyRecord = "KEY jan://key/k1 0 null"
            while (synchronized(records) { records.count { it == keyRecord } < 2 } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            synchronized(records) {
                assertEquals(true, "MANIFEST $manifest 0 null" in records)
                assertEquals(playlist, stored[manifest])
                assertEquals(2, records.count { it == keyRecord })
                assertEquals(true, "KEY http://127.0.0.1:${server.address.port}/keys/k1 0 null" in records)
            }
        } finally {
            player.release()
        }
    }
}
