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

@RunWith(RobolectricTestRunner::class)
class HttpMediaDataSourceTest {
    private val content = ByteArray(100) { it.toByte() }
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // /ranged honours Range, /whole ignores it, anything else is missing.
        server.createContext("/") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")
            when (exchange.requestURI.path) {
                "/ranged" -> {
                    val (first, last) = range!!.removePrefix("bytes=").split("-").map { it.toInt() }
                    exchange.responseHeaders.add("Content-Range", "bytes $first-$last/${content.size}")
                    exchange.sendResponseHeaders(206, (last - first + 1).toLong())
                    exchange.responseBody.write(content, first, last - first + 1)
                }
                "/whole" -> {
                    exchange.sendResponseHeaders(200, content.size.toLong())
                    exchange.responseBody.write(content)
                }
                else -> exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun spec(path: String, position: Long, length: Long) = DataSpec.Builder()
        .setUri(Uri.parse("http://127.0.0.1:${server.address.port}$path"))
        .setPosition(position)
        .setLength(length)
        .build()

    @Test
    fun readsExactlyTheRequestedRange() {
        val source = HttpMediaDataSource(o5.s_2(OkHttpClient()))
        assertEquals(5L, source.open(spec("/ranged", 10, 5)))
        val buffer = ByteArray(16)
        assertEquals(5, source.read(buffer, 0, 16))
        assertEquals(-1, source.read(buffer, 5, 11))
        assertArrayEquals(content.copyOfRange(10, 15), buffer.copyOf(5))
        source.close()
    }

    @Test
    fun opensAgainAfterClose() {
        // HLS reads every segment of a playlist through one data source: open, read, close, open again.
        val source = HttpMediaDataSource(o5.s_2(OkHttpClient()))
        assertEquals(5L, source.open(spec("/ranged", 10, 5)))
        source.close()
        assertEquals(5L, source.open(spec("/ranged", 20, 5)))
        source.close()
    }

    @Test
    fun refusesAServerThatIgnoresTheRange() {
        val source = HttpMediaDataSource(o5.s_2(OkHttpClient()))
        val error = assertThrows(IOException::class.java) { source.open(spec("/whole", 10, 5)) }
        assertEquals("Media server did not honor the byte range", error.message)
    }

    @Test
    fun reportsAMissingResourceWithItsStatus() {
        val source = HttpMediaDataSource(o5.s_2(OkHttpClient()))
        val error = assertThrows(HttpStatusException::class.java) { source.open(spec("/gone", 0, -1)) }
        assertEquals(404, error.statusCode)
    }
}
