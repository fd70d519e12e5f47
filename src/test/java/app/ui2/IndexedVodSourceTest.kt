package app.ui2

import android.net.Uri
import androidx.media3.datasource.DataSpec
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import portal.ContainerFormat
import portal.ErrorCode
import portal.IndexedVod
import portal.MediaRequest
import portal.PlaybackException
import portal.VodChunkCache

@RunWith(RobolectricTestRunner::class)
class IndexedVodSourceTest {
    private val media = ByteArray(3000) { (it * 7).toByte() }
    private val index = "#EXTM3U\n#EXT-X-TARGETDURATION:3\n#EXTINF:2.5,\n#EXT-X-BYTERANGE:1000@0\nmedia.ts\n" +
        "#EXTINF:2,\n#EXT-X-BYTERANGE:1200\nmedia.ts\n#EXTINF:1.05,\n#EXT-X-BYTERANGE:800@2200\nmedia.ts\n#EXT-X-ENDLIST\n"
    /** The total that the media's Content-Range names; a wrong one must be refused. */
    private var advertisedTotal = media.size
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path == "/vod/index.m3u8") {
                val body = index.toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            } else {
                val (first, last) = exchange.requestHeaders.getFirst("Range").removePrefix("bytes=").split("-").map { it.toInt() }
                exchange.responseHeaders.add("Content-Range", "bytes $first-$last/$advertisedTotal")
                exchange.sendResponseHeaders(206, (last - first + 1).toLong())
                exchange.responseBody.write(media, first, last - first + 1)
            }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun cache(): VodChunkCache {
        val base = "http://127.0.0.1:${server.address.port}/vod"
        return VodChunkCache(
            ContainerFormat.MPEG_TS,
            { range -> MediaRequest("$base/media.ts", mapOf("Range" to range)) },
            { MediaRequest("$base/index.m3u8", emptyMap<String, String>()) },
            OkHttpClient(),
        )
    }

    private fun X1.i.readAll(uri: String, position: Long = 0, length: Long = -1): ByteArray {
        k0(X1.m_2(DataSpec.Builder().setUri(Uri.parse(uri)).setPosition(position).setLength(length).build()))
        val out = ByteArrayOutputStream()
        val chunk = ByteArray(700)
        while (true) {
            val n = p0(chunk, 0, chunk.size)
            if (n < 0) break
            out.write(chunk, 0, n)
        }
        close()
        return out.toByteArray()
    }

    @Test
    fun servesTheIndexAsALocalPlaylistAndItsMediaByRange() {
        val vod = cache()
        val description = runBlocking { hlsPlaylistBuilder(IndexedVod(vod, emptyList<Any>(), "JanTest/1.0")) }
        assertEquals(3000L, description.length)
        val source = IndexedVodSource(description, vod) { true }
        val player = PreparedDataSource(source)

        val playlist = player.readAll(source.playlistUri).decodeToString()
        assertEquals(
            "#EXTM3U\n#EXT-X-VERSION:4\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-TARGETDURATION:3\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                "#EXTINF:2.5,\n#EXT-X-BYTERANGE:1000@0\nmedia.ts\n#EXTINF:2,\n#EXT-X-BYTERANGE:1200@1000\nmedia.ts\n" +
                "#EXTINF:1.05,\n#EXT-X-BYTERANGE:800@2200\nmedia.ts\n#EXT-X-ENDLIST\n",
            playlist,
        )
        assertArrayEquals(media.copyOfRange(1000, 2200), player.readAll(source.mediaUri, 1000, 1200))
        assertArrayEquals(media, player.readAll(source.mediaUri))

        // After close the source refuses further reads.
        source.close()
        assertThrows(IOException::class.java) { player.readAll(source.mediaUri, 0, 10) }
    }

    @Test
    fun refusesARangeResponseThatNamesAnotherTotalLength() {
        val vod = cache()
        runBlocking { vod.readIndex() }
        advertisedTotal = 4000
        val error = assertThrows(PlaybackException::class.java) { runBlocking { vod.readRange(0, 100) } }
        assertEquals(ErrorCode.INVALID_RESPONSE, error.reason)
    }
}
