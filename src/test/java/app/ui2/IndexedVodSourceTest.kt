package app.ui2

import android.net.Uri
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.PlaybackException as PlayerError
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.test.core.app.ApplicationProvider
import app.player.playVod
import java.time.Duration
import androidx.media3.datasource.DataSpec
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import portal.ContainerFormat
import portal.ErrorCode
import portal.IndexedVod
import portal.MediaRequest
import portal.OriginAllowList
import portal.PlaybackException
import portal.SubtitleTrack
import portal.VodChunkCache

@RunWith(RobolectricTestRunner::class)
class IndexedVodSourceTest {
    private var media = ByteArray(3000) { (it * 7).toByte() }
    private var index = "#EXTM3U\n#EXT-X-TARGETDURATION:3\n#EXTINF:2.5,\n#EXT-X-BYTERANGE:1000@0\nmedia.ts\n" +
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
        val origin = "http://127.0.0.1:${server.address.port}"
        return VodChunkCache(
            ContainerFormat.MPEG_TS,
            { MediaRequest("$origin/vod/index.m3u8", emptyMap<String, String>()) },
            { range -> MediaRequest("$origin/vod/media.ts", mapOf("Range" to range)) },
            OriginAllowList(setOf("$origin/")),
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

    @Test
    fun playerPlaysTheIndexedTransportStreamBySpans() {
        // Three segments of MPEG-TS with ADTS audio, indexed by byte range.
        val segments = List(3) { transportSegment(it * 4L) }
        media = segments.fold(ByteArray(0)) { acc, s -> acc + s }
        index = "#EXTM3U\n" + segments.joinToString("") { "#EXTINF:1.021,\n#EXT-X-BYTERANGE:${it.size}\nmedia.ts\n" } +
            "#EXT-X-ENDLIST\n"
        advertisedTotal = media.size
        val vod = cache()
        val source = IndexedVodSource(runBlocking { hlsPlaylistBuilder(IndexedVod(vod, emptyList<Any>(), "JanTest/1.0")) }, vod) { true }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val player = Z1.B_2(Z1.o_2(context, DefaultRenderersFactory(context)))
        try {
            playVod(player, source)
            var tracks: Tracks? = null
            var error: PlayerError? = null
            player.addListener(object : Player.Listener {
                override fun onTracksChanged(value: Tracks) { if (!value.isEmpty) tracks = value }
                override fun onPlayerError(value: PlayerError) { error = value }
            })
            player.prepare()
            val deadline = System.currentTimeMillis() + 20_000
            while (tracks == null && error == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            error?.let { throw AssertionError("playback failed", it) }
            val format = tracks!!.groups.single { it.type == C.TRACK_TYPE_AUDIO }.getTrackFormat(0)
            assertEquals("audio/mp4a-latm", format.sampleMimeType)
            // The TS file itself has no length to seek by: duration and seeking come from the spans.
            assertEquals(3_063L, player.duration)
            assertEquals(true, player.isCurrentMediaItemSeekable)
        } finally {
            player.release()
            source.close()
        }
    }

    @Test
    fun playerListsTheVodsExternalSubtitle() {
        // StreamLoader hands the source the plan's subtitles; playVod offers each as a text track.
        val segments = List(2) { transportSegment(it * 4L) }
        media = segments.fold(ByteArray(0)) { acc, s -> acc + s }
        index = "#EXTM3U\n" + segments.joinToString("") { "#EXTINF:1.021,\n#EXT-X-BYTERANGE:${it.size}\nmedia.ts\n" } + "#EXT-X-ENDLIST\n"
        advertisedTotal = media.size
        val vod = cache()
        val source = IndexedVodSource(runBlocking { hlsPlaylistBuilder(IndexedVod(vod, emptyList<Any>(), "JanTest/1.0")) }, vod) { true }
        source.segments = listOf(SubtitleTrack("https://subs.example.org/es.vtt", "es", "Espa\u00f1ol", "text/vtt"))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val player = Z1.B_2(Z1.o_2(context, DefaultRenderersFactory(context)))
        try {
            playVod(player, source)
            var tracks: Tracks? = null
            player.addListener(object : Player.Listener {
                override fun onTracksChanged(value: Tracks) { if (!value.isEmpty) tracks = value }
            })
            player.prepare()
            val deadline = System.currentTimeMillis() + 20_000
            while (tracks == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            val text = tracks!!.groups.single { it.type == C.TRACK_TYPE_TEXT }.getTrackFormat(0)
            assertEquals(listOf("es", "Espa\u00f1ol", "text/vtt"), listOf(text.language, text.label, text.sampleMimeType))
        } finally {
            player.release()
            source.close()
        }
    }

    private companion object {
        /** A TS packet: PID, continuity counter, payload padded by an adaptation field to 188 bytes. */
        fun packet(pid: Int, start: Boolean, cc: Int, payload: ByteArray): ByteArray {
            val stuffing = 184 - payload.size
            val head = byteArrayOf(0x47, ((if (start) 0x40 else 0) or (pid shr 8)).toByte(), pid.toByte(),
                ((if (stuffing > 0) 0x30 else 0x10) or cc).toByte())
            val adaptation = if (stuffing <= 0) ByteArray(0) else
                byteArrayOf((stuffing - 1).toByte()) + (if (stuffing > 1) byteArrayOf(0) + ByteArray(stuffing - 2) { -1 } else ByteArray(0))
            return head + adaptation + payload
        }

        /** A PSI section with its MPEG-2 CRC, after a zero pointer field. */
        fun section(body: ByteArray): ByteArray {
            var crc = -1
            for (b in body) {
                crc = crc xor ((b.toInt() and 0xFF) shl 24)
                repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
            }
            return byteArrayOf(0) + body + byteArrayOf((crc ushr 24).toByte(), (crc ushr 16).toByte(), (crc ushr 8).toByte(), crc.toByte())
        }

        /** PAT, PMT (one AAC ADTS stream on PID 0x100) and four PES packets of eleven silent AAC frames. */
        fun transportSegment(firstPes: Long): ByteArray {
            val pat = section(byteArrayOf(0x00, 0xB0.toByte(), 13, 0, 1, 0xC1.toByte(), 0, 0, 0, 1, 0xF0.toByte(), 0))
            val pmt = section(byteArrayOf(0x02, 0xB0.toByte(), 18, 0, 1, 0xC1.toByte(), 0, 0, 0xE1.toByte(), 0, 0xF0.toByte(), 0,
                0x0F, 0xE1.toByte(), 0, 0xF0.toByte(), 0))
            var out = packet(0, true, 0, pat) + packet(0x1000, true, 0, pmt)
            val frame = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x80.toByte(), 0x01, 0xFF.toByte(), 0xFC.toByte()) + ByteArray(8)
            for (i in 0 until 4) {
                val pts = 90_000L + (firstPes + i) * 11 * 1024 * 90_000 / 44_100
                val pes = byteArrayOf(0, 0, 1, 0xC0.toByte(), 0, 0, 0x80.toByte(), 0x80.toByte(), 5,
                    (0x21 or ((pts shr 29) and 0x0E).toInt()).toByte(), (pts shr 22).toByte(), ((pts shr 14) or 1).toByte(),
                    (pts shr 7).toByte(), ((pts shl 1) or 1).toByte()) + (0 until 11).fold(ByteArray(0)) { acc, _ -> acc + frame }
                out += packet(0x100, true, i, pes)
            }
            return out
        }
    }
}
