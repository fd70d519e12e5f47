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

@RunWith(RobolectricTestRunner::class)
class HlsAesKeySourceTest {
    private val key = ByteArray(16) { (0xF0 + it).toByte() }
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/keys/short") key.copyOf(12) else key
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
}
