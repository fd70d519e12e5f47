package app.ui2

import android.net.Uri
import androidx.media3.datasource.DataSpec
import app.playback.MediaRequestListener
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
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

@RunWith(RobolectricTestRunner::class)
class MediaDataSourceTest {
    private val content = ByteArray(100) { it.toByte() }
    private val seenTokens = mutableListOf<String?>()
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            synchronized(seenTokens) { seenTokens.add(exchange.requestHeaders.getFirst("X-Token")) }
            val (first, last) = exchange.requestHeaders.getFirst("Range").removePrefix("bytes=").split("-")
                .map { it.toIntOrNull() ?: (content.size - 1) }
            exchange.responseHeaders.add("Content-Range", "bytes $first-$last/${content.size}")
            exchange.sendResponseHeaders(206, (last - first + 1).toLong())
            exchange.responseBody.write(content, first, last - first + 1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    /** The app's resolver: the stream name becomes a loopback address with the provider's header. */
    private val planner = MediaRequestFactory { uri, _, _ ->
        MediaRequest("http://127.0.0.1:${server.address.port}/media/${Uri.parse(uri).lastPathSegment}", mapOf("X-Token" to "t1"))
    }

    private fun source(expiresAt: Long?, heard: MutableList<String>) = MediaDataSource(
        X1.h_2 { HttpMediaDataSource(o5.s_2(OkHttpClient())) },
        planner,
        expiresAt,
        object : MediaRequestListener {
            override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
                heard.add("$p1 $p2 $p3")
                return null
            }
        },
    )

    private fun spec(position: Long, length: Long) =
        DataSpec.Builder().setUri(Uri.parse("jan://stream/vod1")).setPosition(position).setLength(length).build()

    @Test
    fun opensTheResolvedRequestAndReadsItsRange() {
        val heard = mutableListOf<String>()
        val source = source(null, heard)
        assertEquals(30L, source.open(spec(10, 30)))
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(16)
        while (true) {
            val n = source.read(buffer, 0, buffer.size)
            if (n < 0) break
            out.write(buffer, 0, n)
        }
        source.close()
        assertArrayEquals(content.copyOfRange(10, 40), out.toByteArray())
        assertEquals(listOf("t1"), seenTokens)
        val resolved = "http://127.0.0.1:${server.address.port}/media/vod1"
        assertEquals(listOf("jan://stream/vod1 10 30", "$resolved 10 30"), heard)
    }

    @Test
    fun refusesAnExpiredSourceBeforeAnyRequest() {
        val source = source(System.currentTimeMillis() - 1, mutableListOf())
        val error = assertThrows(IOException::class.java) { source.open(spec(0, 10)) }
        assertEquals("La fuente debe renovarse antes de continuar", error.message)
        assertEquals(emptyList<String?>(), seenTokens)
    }
}
