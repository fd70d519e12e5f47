package app.player.ui

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.decoder.SimpleDecoderOutputBuffer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.test.core.app.ApplicationProvider
import app.ui2.HttpMediaDataSource
import app.ui2.HttpStatusException
import app.ui2.LoadErrorPolicy
import app.ui2.Mp2AudioDecoder
import app.ui2.PriorityAvcVideoRenderer
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerSetupTest {
    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            synchronized(requests) { requests.add(path) }
            val body = when (path) {
                "/live/index.m3u8", "/denied/index.m3u8" -> PLAYLIST.toByteArray()
                "/live/seg0.aac" -> adtsSegment()
                "/radio.mp2" -> (0 until 40).fold(ByteArray(0)) { acc, _ -> acc + mp2Frame() }
                else -> null
            }
            val status = if (path.startsWith("/denied")) 403 else if (body == null) 404 else 200
            exchange.sendResponseHeaders(status, if (status == 200) body!!.size.toLong() else -1L)
            if (status == 200) exchange.responseBody.write(body!!)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** Runs the main looper until the listener has an answer or 20 s pass. */
    private fun <T> await(player: Player, pick: (Tracks?, PlaybackException?) -> T?): T {
        var tracks: Tracks? = null
        var error: PlaybackException? = null
        player.addListener(object : Player.Listener {
            override fun onTracksChanged(value: Tracks) {
                if (!value.isEmpty) tracks = value
            }

            override fun onPlayerError(value: PlaybackException) {
                error = value
            }
        })
        player.prepare()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Advancing the main looper also moves the clock that the playback thread waits on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            pick(tracks, error)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the player; tracks=$tracks error=$error")
    }

    @Test
    fun builtPlayerPreparesLoopbackHlsAndReportsItsTracks() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val factory = X1.o_2().apply { m = "JanTest/1.0" }
        val player = createPlayerLoadControl(context, factory, false)
        try {
            playUrl(player, factory, url("/live/index.m3u8"))
            val tracks = await(player) { tracks, error ->
                if (error != null) throw AssertionError("playback failed", error)
                tracks
            }
            val group = tracks.groups.single { it.type == C.TRACK_TYPE_AUDIO }
            assertEquals("audio/mp4a-latm", group.getTrackFormat(0).sampleMimeType)
            assertEquals(44100, group.getTrackFormat(0).sampleRate)
            assertTrue(requests.contains("/live/seg0.aac"))
            // The player starts with Spanish audio preferred and subtitles off.
            assertEquals(listOf("es"), player.trackSelectionParameters.preferredAudioLanguages)
            assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        } finally {
            player.release()
        }
    }

    @Test
    fun builtPlayerDecodesVideoWithTheAppRenderer() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val player = createPlayerLoadControl(context, X1.o_2(), false)
        try {
            val video = (0 until player.rendererCount).filter { player.getRendererType(it) == C.TRACK_TYPE_VIDEO }
            assertEquals(listOf(PriorityAvcVideoRenderer::class.java), video.map { player.getRenderer(it).javaClass })
        } finally {
            player.release()
        }
    }

    @Test
    fun forbiddenStreamFailsAtOnceAsUnauthorized() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val factory = X1.o_2()
        val player = createPlayerLoadControl(context, factory, false)
        try {
            playUrl(player, factory, url("/denied/index.m3u8"))
            val error = await(player) { _, error -> error }
            assertEquals(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, error.errorCode)
            assertTrue(isUnauthorized(error))
            // The load error policy gives up on a 403 without retrying the playlist.
            assertEquals(1, requests.count { it == "/denied/index.m3u8" })
        } finally {
            player.release()
        }
    }

    @Test
    fun refusedStreamEndsInNetworkError() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val factory = X1.o_2()
        val player = createPlayerLoadControl(context, factory, false)
        try {
            playUrl(player, factory, "http://127.0.0.1:$closedPort/live/index.m3u8")
            val error = await(player) { _, error -> error }
            assertEquals(PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, error.errorCode)
            assertTrue(!isUnauthorized(error))
        } finally {
            player.release()
        }
    }

    @Test
    fun builtPlayerPlaysAnMp2TrackThroughTheAppDecoder() {
        // The decoder turns one MPEG-1 Layer II frame into 1152 stereo 16-bit samples at the input's time.
        val decoder = Mp2AudioDecoder(Format.Builder().setSampleMimeType("audio/mpeg-L2").build())
        try {
            val input = decoder.dequeueInputBuffer()!!
            input.ensureSpaceForWrite(FRAME_SIZE)
            input.data!!.put(mp2Frame()).flip()
            input.timeUs = 24_000
            decoder.queueInputBuffer(input)
            var output: SimpleDecoderOutputBuffer? = null
            val deadline = System.currentTimeMillis() + 5_000
            while (output == null && System.currentTimeMillis() < deadline) output = decoder.dequeueOutputBuffer()
            assertEquals(24_000L, output!!.timeUs)
            assertEquals(1152 * 2 * 2, output.data!!.remaining())
        } finally {
            decoder.release()
        }
        // The built player picks the app's MP2 renderer for such a track and renders its output.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val factory = X1.o_2()
        val player = createPlayerLoadControl(context, factory, false)
        val decoders = mutableListOf<String>()
        player.addAnalyticsListener(object : AnalyticsListener {
            override fun onAudioDecoderInitialized(
                time: AnalyticsListener.EventTime, name: String, initializedTimestampMs: Long, initializationDurationMs: Long,
            ) {
                decoders.add(name)
            }
        })
        try {
            playUrl(player, factory, url("/radio.mp2"))
            player.play()
            val tracks = await(player) { tracks, error ->
                if (error != null) throw AssertionError("playback failed", error)
                tracks?.takeIf { (player.audioDecoderCounters?.renderedOutputBufferCount ?: 0) > 0 }
            }
            val group = tracks.groups.single { it.type == C.TRACK_TYPE_AUDIO }
            assertEquals("audio/mpeg-L2", group.getTrackFormat(0).sampleMimeType)
            assertTrue(group.isSelected)
            assertEquals(listOf("JLayerMp2Decoder"), decoders)
        } finally {
            player.release()
        }
    }

    /** The app's own OkHttp data source under HLS, with the load error policy that playUrl sets. */
    private fun playThroughAppDataSource(player: androidx.media3.exoplayer.ExoPlayer, path: String) {
        val client = o5.s_2(OkHttpClient())
        val source = HlsMediaSource.Factory(DataSource.Factory { HttpMediaDataSource(client) })
            .setAllowChunklessPreparation(false)
            .setLoadErrorHandlingPolicy(LoadErrorPolicy(-1, 1))
            .createMediaSource(MediaItem.fromUri(url(path)))
        (player as Z1.B_2).L0(source)
    }

    @Test
    fun builtPlayerPlaysLoopbackHlsThroughTheAppDataSource() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val player = createPlayerLoadControl(context, X1.o_2(), false)
        try {
            playThroughAppDataSource(player, "/live/index.m3u8")
            val tracks = await(player) { tracks, error ->
                if (error != null) throw AssertionError("playback failed", error)
                tracks
            }
            val group = tracks.groups.single { it.type == C.TRACK_TYPE_AUDIO }
            assertEquals("audio/mp4a-latm", group.getTrackFormat(0).sampleMimeType)
            assertTrue(requests.contains("/live/seg0.aac"))
        } finally {
            player.release()
        }
    }

    @Test
    fun forbiddenStreamThroughTheAppDataSourceGivesItsStatusError() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val player = createPlayerLoadControl(context, X1.o_2(), false)
        try {
            playThroughAppDataSource(player, "/denied/index.m3u8")
            val error = await(player) { _, error -> error }
            assertEquals(403, (error.cause as HttpStatusException).statusCode)
            assertTrue(isUnauthorized(error))
            assertEquals(1, requests.count { it == "/denied/index.m3u8" })
        } finally {
            player.release()
        }
    }

    private companion object {
        const val PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n" +
            "#EXTINF:1.0,\nseg0.aac\n#EXT-X-ENDLIST\n"

        const val FRAME_SIZE = 576

        /** A silent MPEG-1 Layer II frame: 192 kbit/s, 48 kHz, stereo, no bits allocated. */
        fun mp2Frame(): ByteArray =
            byteArrayOf(0xFF.toByte(), 0xFD.toByte(), 0xA4.toByte(), 0x00) + ByteArray(FRAME_SIZE - 4)

        /** About a second of ADTS frames: AAC LC, 44.1 kHz, stereo, silent payloads. */
        fun adtsSegment(): ByteArray {
            val payload = ByteArray(8)
            val frameLength = 7 + payload.size
            val frame = byteArrayOf(
                0xFF.toByte(), 0xF1.toByte(),
                ((1 shl 6) or (4 shl 2) or (2 shr 2)).toByte(),
                (((2 and 3) shl 6) or (frameLength shr 11)).toByte(),
                ((frameLength shr 3) and 0xFF).toByte(),
                (((frameLength and 7) shl 5) or 0x1F).toByte(),
                0xFC.toByte(),
            ) + payload
            return (0 until 44).fold(ByteArray(0)) { acc, _ -> acc + frame }
        }
    }
}
