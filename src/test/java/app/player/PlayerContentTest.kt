package app.player

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.iptv.Channel
import app.iptv.ProgressEntry
import app.iptv.LibraryData
import app.iptv.Title
import co.privinor.iptv.App
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import co.privinor.iptv.MainActivity
import org.robolectric.Robolectric
import android.media.MediaFormat
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowLooper
import org.junit.Test
import androidx.compose.runtime.currentComposer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import host.MemoryKeyStore
import host.StartHost
import org.junit.Before

/** The player screen, reached from the app, plays a live channel's stream served on loopback. */
/** A second MainActivity in one test class gets no Compose frames: one test a class, over this driver. */
abstract class PlayerDriver {
    /** The channel directory's origin on this machine, as the start sets it (no run fetches the public directory). */
    @Before
    fun closeChannelDirectory() = StartHost.closeChannelDirectory(ApplicationProvider.getApplicationContext())

    protected fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    protected fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    protected fun textsOf(node: SemanticsNode) = all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    protected fun texts(root: ViewRootForTest) = textsOf(root.semanticsOwner.unmergedRootSemanticsNode)

    protected fun click(root: ViewRootForTest, label: String, idleAfter: Boolean = true) {
        // Nothing draws the view under Robolectric, and Compose measures what changed when it draws:
        // a layout pass brings rows that came in since the last one (the home screen is rebuilt when
        // the first profile is selected at start).
        root.view.requestLayout()
        if (idleAfter) ShadowLooper.idleMainLooper() else step()
        all(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in textsOf(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        if (idleAfter) ShadowLooper.idleMainLooper()
    }

    protected fun awaitText(root: ViewRootForTest, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && text !in texts(root)) {
            root.view.requestLayout()
            step()
        }
    }

    /** Runs the main looper's tasks a bounded number at a time, as the TV tab never lets it go idle. */
    protected fun step() {
        repeat(300) { ShadowLooper.runMainLooperOneTask() }
        Thread.sleep(50)
    }

    /** Steps the main looper until [done] holds, at most 20 s (CI machines are slower or faster than this one). */
    protected fun awaitState(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    protected fun awaitSegment(requests: List<String>, path: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && synchronized(requests) { path !in requests }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** In the started app, chooses Canal 1 on the TV tab and waits for its stream; returns the screen's root. */
    protected fun playFirstChannel(activity: MainActivity, requests: List<String>): ViewRootForTest {
        val root = rootOf(activity.window.decorView)!!
        click(root, "TV", idleAfter = false)
        awaitText(root, "Canal 1")
        click(root, "Canal 1", idleAfter = false)
        awaitSegment(requests, "/live/seg0.aac")
        return root
    }

    /** Serves a one-segment HLS stream on loopback and puts a channel playing it in the app's channel list. */
    protected fun withChannel(paid: Boolean = true, block: (MutableList<String>, String) -> Unit) {
        // A stored session (without one the start shows the welcome page) whose plan the account service confirmed:
        // its stand-in answers unpaid, so test code stores what a paid device holds (playback access, StreamLoader).
        ApplicationProvider.getApplicationContext<App>().getSharedPreferences("jan_account", 0).edit()
            .putString("user_id", "u1").putString("token", "t1").putBoolean("access_active", paid).commit()
        // The device's id (the device key of the access check); Robolectric's device has none.
        android.provider.Settings.Secure.putString(ApplicationProvider.getApplicationContext<App>().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, "test-device")
        val requests = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            synchronized(requests) { requests.add(path); exchange.requestHeaders.getFirst("Referer")?.let { requests.add("Referer $it $path") } }
            val body = when {
                path == "/vod/index.m3u8" -> VOD_PLAYLIST.toByteArray()
                // An Xtream panel's one film (FilmResumeTest), its playlist naming the same segments.
                path == "/player_api.php" -> (if ("get_vod_streams" in exchange.requestURI.query)
                    """[{"stream_id":1,"name":"Película uno","container_extension":"m3u8"}]""" else "[]").toByteArray()
                path.startsWith("/movie/") -> VOD_PLAYLIST.replace("\nseg", "\n/vod/seg").toByteArray()
                // An archive item's metadata (ArchiveFilmTest): one mp4 file.
                path.startsWith("/metadata/") -> """{"files":[{"name":"film.mp4","format":"h.264"}]}""".toByteArray()
                // A channel with Spanish audio in its stream and English audio beside it (AudioLanguageTest).
                path.endsWith("/master.m3u8") -> LANGUAGES.toByteArray()
                path.endsWith("/index.m3u8") -> PLAYLIST.toByteArray()
                path.endsWith(".webm") -> videoOnlyWebm()
                else -> adtsSegment()
            }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        addAacDecoder()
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
            directory.channels = listOf(Channel("c1", "Canal 1", null, emptyList<String>(), null, url, "JanTest/1.0", null, "", null),
                Channel("c2", "Canal 2", null, emptyList<String>(), null, url.replace("/live/", "/live2/"), "JanTest/1.0", null, "", null),
                Channel("c3", "Canal 3", null, emptyList<String>(), null, "http://127.0.0.1:${closedPort()}/live3/index.m3u8", "JanTest/1.0", null, "", null))
            directory.refresh()
            block(requests, "http://127.0.0.1:${server.address.port}")
        } finally {
            server.stop(0)
        }
    }

    /** An AAC decoder for the device (Robolectric's has none), so the stream's audio track counts as playable. */
    protected fun addAacDecoder() {
        val format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder")
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build())
        ShadowMediaCodec.addDecoder("test.aac.decoder", ShadowMediaCodec.CodecConfig(4096, 8192) { input, output -> output.put(input) })
    }

    /** A loopback port that nothing listens on. */
    /** Two episodes of one show, served at base's /vod and /vod2. */
    protected fun episodes(base: String) = listOf("vod", "vod2").mapIndexed { i, path -> app.iptv.QueueItem("e$i", "Show  T1·E$i", "episode",
        "$base/$path/index.m3u8", null, null, null, null, "s1", null, "Show", "src1", false, null) }

    protected fun closedPort(): Int = java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

    protected companion object {
        const val PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n" +
            "#EXTINF:1.0,\nseg0.aac\n#EXT-X-ENDLIST\n"

        const val LANGUAGES = "#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",LANGUAGE=\"es\",NAME=\"Español\",DEFAULT=YES\n" +
            "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",LANGUAGE=\"en\",NAME=\"English\",URI=\"en/index.m3u8\"\n" +
            "#EXT-X-STREAM-INF:BANDWIDTH=64000,CODECS=\"mp4a.40.2\",AUDIO=\"a\"\nes/index.m3u8\n"

        /** A film of ten ten-second segments. */
        val VOD_PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n" +
            (0 until 10).joinToString("") { "#EXTINF:10.0,\nseg$it.aac\n" } + "#EXT-X-ENDLIST\n"

        /** An hour of WebM whose one track is VP8 video, which the device can't decode: it plays, and no picture ever shows. */
        fun videoOnlyWebm(): ByteArray {
            fun el(id: Long, vararg body: ByteArray): ByteArray {
                val data = body.fold(ByteArray(0)) { acc, b -> acc + b }
                val size = ByteArray(8) { i -> if (i == 0) 1 else (data.size.toLong() shr (8 * (7 - i))).toByte() }
                return java.math.BigInteger.valueOf(id).toByteArray().dropWhile { it == 0.toByte() }.toByteArray() + size + data
            }
            fun uint(value: Long) = byteArrayOf(value.shr(8).toByte(), value.toByte())
            val header = el(0x1A45DFA3, el(0x4282, "webm".toByteArray()))
            val info = el(0x1549A966, el(0x2AD7B1, uint(1000)), el(0x4489, java.nio.ByteBuffer.allocate(8).putDouble(3_600_000.0 * 1000).array()))
            val track = el(0xAE, el(0xD7, uint(1)), el(0x73C5, uint(1)), el(0x83, uint(1)), el(0x86, "V_VP8".toByteArray()),
                el(0xE0, el(0xB0, uint(320)), el(0xBA, uint(240))))
            val cluster = el(0x1F43B675, el(0xE7, uint(0)), el(0xA3, byteArrayOf(0x81.toByte(), 0, 0, 0x80.toByte()), ByteArray(16)))
            return header + el(0x18538067, info, el(0x1654AE6B, track), cluster)
        }

        /** About a second of ADTS frames: AAC LC, 44.1 kHz, stereo, silent payloads. */
        fun adtsSegment(): ByteArray {
            val frame = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x80.toByte(), 0x01, 0xFF.toByte(), 0xFC.toByte()) + ByteArray(8)
            return (0 until 44).fold(ByteArray(0)) { acc, _ -> acc + frame }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class PlayerContentTest : PlayerDriver() {
    /**
     * From the app: the TV tab lists the channel, choosing it opens the player and plays it, the menu key lists the
     * audio tracks, back leaves the player; a channel that can't be reached shows the app's own message.
     */
    @Test
    fun channelChosenOnTheTvTabPlays() {
        withChannel { requests, _ ->
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = rootOf(activity.window.decorView)!!
        // The TV tab lists the channels of the device's account (the account service runs elsewhere). Its list
        // keeps the main looper busy, so it is idled in steps (awaitText, awaitSegment), never to the end.
        click(root, "TV", idleAfter = false)
        awaitText(root, "Canal 1")
        assertTrue(texts(root).toString(), "Canal 1" in texts(root))
        click(root, "Canal 1", idleAfter = false)
        awaitSegment(requests, "/live/seg0.aac")
        assertTrue(texts(root).toString(), synchronized(requests) { "/live/seg0.aac" in requests })
        awaitState { p5.ComposeScreensKt.cachedState.player.currentTracks.containsType(androidx.media3.common.C.TRACK_TYPE_AUDIO) }
        // The menu key shows the track list with the stream's audio track (AAC stereo, no language), and hides it again.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        ShadowLooper.idleMainLooper()
        val trackList = texts(rootOf(ShadowDialog.getLatestDialog().window!!.decorView)!!)
        assertTrue(trackList.toString(), "Audio 1 · idioma no indicado · Estéreo" in trackList)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        ShadowLooper.idleMainLooper()
        // The player takes the whole screen; back brings the TV tab again (its three channels and the catalogue's Canal 42).
        assertTrue(texts(root).toString(), "4 canales" !in texts(root))
        val played = p5.ComposeScreensKt.cachedState.player
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(root, "4 canales")
        assertTrue(texts(root).toString(), "4 canales" in texts(root))
        // Leaving released the player (PlayerReleaser) and dropped its key handler.
        assertTrue(played.isReleased && p5.ComposeScreensKt.cachedState == null)
        // The third channel's server can't be reached: after its retries (PlayerDisposableEffect's PlaybackErrorListener, PlaybackResumer) the
        // player shows the app's own message.
        // The TV tab's list shows one card on this screen: its search field finds the third channel.
        all(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Canal 3"))
        awaitText(root, "Canal 3")
        assertTrue(texts(root).toString(), "Canal 3" in texts(root))
        click(root, "Canal 3", idleAfter = false)
        val unreachable = "No se pudo conectar con el servidor de video."
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && texts(root).none { it.startsWith(unreachable) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith(unreachable) })
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class FilmResumeTest : PlayerDriver() {
    /**
     * From the home screen's "Continuar viendo": a film offers to go on where it was left and its button plays it
     * from there, fast forward moves it on, a pause of the app and back each save where it stands, and a new open
     * starts there.
     */
    @Test
    fun filmResumesWhereItWasLeft() = withChannel { requests, base ->
        // The film is a title of the library (an Xtream panel's, on the stream's server).
        val app = ApplicationProvider.getApplicationContext<App>()
        MemoryKeyStore.install()
        app.filterSettings.addPlaylist("Panel", "xtream", base, "u", "pw", null)
        val end = System.currentTimeMillis() + 20_000
        while ((app.filterSettings.libraryState.value as LibraryData).movies.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        val film = (app.filterSettings.libraryState.value as LibraryData).movies.single() as Title
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val root = rootOf(activity.window.decorView)!!
        // The film was left at 35 s under the profile that the start selects; the home reads its rows as it opens.
        app.favoritesStore.putProgress(ProgressEntry(film.id, "movie", "Película uno", null, 35_000L, 100_000L, false,
            System.currentTimeMillis(), film.url, app.activeSourceId() ?: "", null, null, null))
        click(root, "TV", idleAfter = false)
        click(root, "Inicio", idleAfter = false)
        awaitText(root, "Película uno")
        assertTrue(texts(root).toString(), "Película uno" in texts(root))
        openFilm(root)
        awaitText(root, "Continuar desde 0:35")
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Continuar desde 0:35", "Desde el inicio", "Cancelar")))
        click(root, "Continuar desde 0:35", idleAfter = false)
        awaitSegment(requests, "/vod/seg3.aac")
        assertTrue(requests.toString(), synchronized(requests) { "/vod/seg3.aac" in requests && "/vod/seg0.aac" !in requests })
        // Fast forward: ten seconds a press, from 35 s (or a little past, as it plays). Each press is sent once the key
        // handler can seek (its item known, the controls hidden, the film seekable) and moves the film on at once.
        val player = p5.ComposeScreensKt.cachedState.player
        for (press in 1..2) {
            awaitState {
                val keys = p5.ComposeScreensKt.cachedState
                keys.currentItem.value != null && keys.overlayVisible.value != true && keys.seekFlag.value != true &&
                    player.isCurrentMediaItemSeekable && player.currentPosition >= 35_000L
            }
            val before = player.currentPosition
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD))
            assertTrue("$before -> ${player.currentPosition}", player.currentPosition >= before + 10_000L)
        }
        // The app leaving the screen (pause) saves where the film stands and pauses it (PlayerPauseObserver).
        controller.pause()
        @Suppress("UNCHECKED_CAST")
        val paused = (app.favoritesStore.progressList as List<ProgressEntry>).first { it.id == film.id }.position
        assertTrue("$paused", paused >= 45_000L && !player.playWhenReady)
        controller.resume()
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(root, "Película uno")
        // Back saved where the film stands; a new open starts in that segment.
        @Suppress("UNCHECKED_CAST")
        val left = (app.favoritesStore.progressList as List<ProgressEntry>).first { it.id == film.id }.position
        assertTrue("$left", left >= 45_000L)
        val segment = "/vod/seg${left / 10_000}.aac"
        synchronized(requests) { requests.clear() }
        openFilm(root)
        awaitText(root, "Continuar desde ${formatDuration(left)}")
        click(root, "Continuar desde ${formatDuration(left)}", idleAfter = false)
        awaitSegment(requests, segment)
        assertTrue(requests.toString(), synchronized(requests) { segment in requests && "/vod/seg3.aac" !in requests })
    }

    /** The continue-watching card opens the film's page (or back left it open); its "▶ Reproducir" plays it. */
    private fun openFilm(root: ViewRootForTest) {
        // The card takes clicks once its row is laid out with its record.
        val deadline = System.currentTimeMillis() + 20_000
        while ("▶ Reproducir" !in texts(root) && System.currentTimeMillis() < deadline + 5_000) {
            try { click(root, "Película uno", idleAfter = false) } catch (e: NoSuchElementException) { if (System.currentTimeMillis() > deadline) throw e }
            step()
        }
        click(root, "▶ Reproducir", idleAfter = false)
    }
}

@RunWith(RobolectricTestRunner::class)
class KeepScreenOnTest : PlayerDriver() {
    /** The channel chosen on the TV tab keeps the screen on while it plays; back gives the view its own setting again. */
    @Test
    fun playingChannelKeepsTheScreenOn() = withChannel { requests, _ ->
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = playFirstChannel(activity, requests)
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !root.view.keepScreenOn) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(root.view.keepScreenOn)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(root, "4 canales")
        assertTrue(!root.view.keepScreenOn)
    }
}

@RunWith(RobolectricTestRunner::class)
class PlaybackAccessTest : PlayerDriver() {
    /** StreamLoader's access check: a device without a confirmed plan gets the app's message and no stream is asked for. */
    @Test
    fun unpaidDeviceIsRefused() = withChannel(paid = false) { requests, _ ->
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = rootOf(activity.window.decorView)!!
        click(root, "TV", idleAfter = false)
        awaitText(root, "Canal 1")
        click(root, "Canal 1", idleAfter = false)
        val refused = "No se pudo verificar tu acceso con ORBIT. Comprueba tu conexi\u00f3n y vuelve a intentarlo; " +
            "esto no significa que tu prueba haya terminado."
        awaitText(root, refused)
        assertTrue(texts(root).toString(), refused in texts(root) && synchronized(requests) { requests.isEmpty() })
    }
}

@RunWith(RobolectricTestRunner::class)
class ZappingTest : PlayerDriver() {
    /**
     * Channel up on a playing channel switches to the next channel of the queue (ItemSelectHandler, playChannelAt), which then plays.
     * The TV tab hands a family's sources as one queue, but its source picker ("Elegir señal") opens nothing yet, so
     * the player screen is hosted with a queue of two channels.
     */
    @Test
    fun channelUpPlaysTheNextChannel() = withChannel { requests, _ ->
        @Suppress("UNCHECKED_CAST")
        val channels = ApplicationProvider.getApplicationContext<App>().catalog().prefsFlow.value as List<Channel>
        // The first channel names a Referer; the next names none and is asked without one.
        val queue = channels.take(2).map { app.player2.PlayerScreens.toListItem(it) }.let { (first, second) ->
            listOf(app.iptv.QueueItem(first.id, first.title, first.type, first.url, null, first.userAgent, "http://127.0.0.1/page",
                first.tvgId, null, null, null, null, false, first.liveSourceKey), second) }
        ComposeHost { PlayerScreen(queue, 0, null, null, null, null, null, K4.a_2 { }, P.p_2.wrap(currentComposer), 0) }
        awaitSegment(requests, "/live/seg0.aac")
        p5.ComposeScreensKt.cachedState.handleKey(KeyEvent.KEYCODE_CHANNEL_UP)
        awaitSegment(requests, "/live2/seg0.aac")
        assertTrue(requests.toString(), synchronized(requests) { "/live2/seg0.aac" in requests &&
            "Referer http://127.0.0.1/page /live/seg0.aac" in requests && requests.none { it.startsWith("Referer") && "/live2/" in it } })
    }
}

@RunWith(RobolectricTestRunner::class)
class LiveFailoverTest : PlayerDriver() {
    private fun playsSecondStream(queue: List<app.iptv.QueueItem>, requests: List<String>) {
        ComposeHost { PlayerScreen(queue, 0, null, null, null, null, null, K4.a_2 { }, P.p_2.wrap(currentComposer), 0) }
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && synchronized(requests) { "/live/seg0.aac" !in requests }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(requests.toString(), synchronized(requests) { "/live/seg0.aac" in requests })
    }

    /** A live channel whose first stream can't be reached plays the next stream of the same channel (QueueAdvanceAction). */
    @Test
    fun failedStreamPlaysTheChannelsNextStream() = withChannel { requests, base ->
        val guide = "dsports:v1|DSports|"
        val queue = listOf(
            app.iptv.QueueItem("c3", "d sports", "live", "http://127.0.0.1:${closedPort()}/live3/index.m3u8", null, "JanTest/1.0",
                null, guide, null, null, null, null, false, "s3"),
            app.iptv.QueueItem("c1", "d sports hd", "live", "$base/live/index.m3u8", null, "JanTest/1.0", null, guide, null, null, null,
                null, false, "s1"))
        playsSecondStream(queue, requests)
    }

    /** The same with the names as a playlist writes them: DSportsIds reads "DSports" and "DSports HD" as one channel. */
    @Test
    fun failedStreamPlaysTheNextStreamOfACapitalisedChannel() = withChannel { requests, base ->
        val queue = listOf(Triple(3, "DSports", "http://127.0.0.1:${closedPort()}/live3"), Triple(1, "DSports HD", "$base/live")).map { (i, title, url) ->
            app.iptv.QueueItem("c$i", title, "live", "$url/index.m3u8", null, "JanTest/1.0", null, "dsports:v1|DSports|", null, null, null, null, false, "s$i") }
        playsSecondStream(queue, requests)
    }
}

@RunWith(RobolectricTestRunner::class)
class PlaybackWatchdogTest : PlayerDriver() {
    /** The watch job's watchdog rechecks the access every 20 s: once it has ended, the playing channel stops with the app's message. */
    @Test
    fun endedAccessStopsThePlayingChannel() = withChannel { requests, _ ->
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = playFirstChannel(activity, requests)
        val player = p5.ComposeScreensKt.cachedState.player
        ApplicationProvider.getApplicationContext<App>().getSharedPreferences("jan_account", 0).edit()
            .putBoolean("access_active", false).commit()
        val refused = "No se pudo verificar tu acceso con ORBIT. Comprueba tu conexi\u00f3n y vuelve a intentarlo; " +
            "esto no significa que tu prueba haya terminado."
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && refused !in texts(root)) {
            root.view.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
        assertTrue(texts(root).toString(), refused in texts(root) && player.mediaItemCount == 0)
    }
}

@RunWith(RobolectricTestRunner::class)
class EpisodeStepTest : PlayerDriver() {
    /** In an episode queue the remote's next key plays the next episode (PlayerKeyHandler's episode step, playChannelAt). */
    @Test
    fun nextKeyPlaysTheNextEpisode() = withChannel { requests, base ->
        ComposeHost { PlayerScreen(episodes(base), 0, null, null, null, null, null, K4.a_2 { }, P.p_2.wrap(currentComposer), 0) }
        awaitSegment(requests, "/vod/seg0.aac")
        awaitState { p5.ComposeScreensKt.cachedState.let { it.overlayVisible.value != true && it.seekFlag.value != true } }
        p5.ComposeScreensKt.cachedState.handleKey(KeyEvent.KEYCODE_MEDIA_NEXT)
        awaitSegment(requests, "/vod2/seg0.aac")
        assertTrue(requests.toString(), synchronized(requests) { "/vod2/seg0.aac" in requests })
    }
}

@RunWith(RobolectricTestRunner::class)
class AudioLanguageTest : PlayerDriver() {
    /** The profile's audio language chosen in "Audio y subtítulos" (here English) leads the audio of the next channel played. */
    @Test
    fun savedEnglishAudioLeadsTheChoice() = withChannel { requests, base ->
        val application = ApplicationProvider.getApplicationContext<App>()
        application.getSharedPreferences("jan_playback_language_v1", 0).edit()
            .putString("profile.${application.selectedProfile.value?.id ?: "default"}.audio", "en").commit()
        val queue = listOf(app.iptv.QueueItem("c9", "Canal 9", "live", "$base/langs/master.m3u8", null, "JanTest/1.0", null, null, null, null,
            null, null, false, null))
        ComposeHost { PlayerScreen(queue, 0, null, null, null, null, null, K4.a_2 { }, P.p_2.wrap(currentComposer), 0) }
        awaitSegment(requests, "/langs/es/seg0.aac")
        val player = p5.ComposeScreensKt.cachedState.player
        awaitState { player.trackSelectionParameters.preferredAudioLanguages == listOf("en") }
        assertTrue("${player.trackSelectionParameters.preferredAudioLanguages} ${player.currentTracks.groups.map { it.getTrackFormat(0).language }}",
            player.trackSelectionParameters.preferredAudioLanguages == listOf("en"))
    }
}

@RunWith(RobolectricTestRunner::class)
class EpisodePlayerTest : PlayerDriver() {
    /** An episode's player view (PlayerViewFactory) plays through ProxyPlayer: the controller's next button plays the next episode. */
    @Test
    fun nextButtonPlaysTheNextEpisode() = withChannel { requests, base ->
        val host = ComposeHost { PlayerScreen(episodes(base), 0, null, null, null, null, null, K4.a_2 { }, P.p_2.wrap(currentComposer), 0) }
        awaitSegment(requests, "/vod/seg0.aac")
        fun find(v: View): androidx.media3.ui.PlayerView? = v as? androidx.media3.ui.PlayerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val view = find(host.root.view)!!
        val player = view.player!!
        assertTrue(player is app.ui2.ProxyPlayer && player.isCommandAvailable(androidx.media3.common.Player.COMMAND_SEEK_TO_NEXT)
            && !player.isCommandAvailable(androidx.media3.common.Player.COMMAND_SEEK_TO_PREVIOUS))
        view.findViewById<View>(co.privinor.iptv.R.id.exo_next)!!.performClick()
        awaitSegment(requests, "/vod2/seg0.aac")
        assertTrue(requests.toString(), synchronized(requests) { "/vod2/seg0.aac" in requests })
    }
}

@RunWith(RobolectricTestRunner::class)
class EpisodeEndTest : PlayerDriver() {
    /** An episode that ends plays the next one of its queue (PlayerErrorListener's end of title, PageLoader, playChannelAt). */
    @Test
    fun endedEpisodePlaysTheNext() = withChannel { requests, base ->
        val queue = (0..1).map { i -> app.iptv.QueueItem("e$i", "Show  T1·E$i", "episode", "$base/ep$i/index.m3u8", null, null, null, null,
            "s1", null, "Show", "src1", false, null) }
        ComposeHost { PlayerScreen(queue, 0, null, null, null, null, null, K4.a_2 { }, P.p_2.wrap(currentComposer), 0) }
        awaitSegment(requests, "/ep1/seg0.aac")
        assertTrue(requests.toString(), synchronized(requests) { "/ep0/seg0.aac" in requests && "/ep1/seg0.aac" in requests })
    }
}

@RunWith(RobolectricTestRunner::class)
class NoPictureTest : PlayerDriver() {
    /** A live channel that plays and never shows a picture stops at the no-picture watchdog's limit (PlaybackWatchdog2) with its message. */
    @Test
    fun liveChannelWithoutPictureStops() = withChannel { _, base ->
        val queue = listOf(app.iptv.QueueItem("c9", "Canal 9", "live", "$base/tv/novideo.webm", null, "JanTest/1.0", null, null, null, null,
            null, null, false, null))
        val host = ComposeHost { PlayerScreen(queue, 0, null, null, null, null, null, K4.a_2 { }, P.p_2.wrap(currentComposer), 0) }
        val message = "Esta se\u00f1al no est\u00e1 entregando imagen. Vuelve a TV o reintenta."
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && message !in host.texts()) {
            host.root.view.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(host.texts().toString(), message in host.texts() && p5.ComposeScreensKt.cachedState.player.mediaItemCount == 0)
    }
}

@RunWith(RobolectricTestRunner::class)
class ArchiveFilmTest : PlayerDriver() {
    /** A film of the archive (its item id, no address of its own) plays the file that its item's metadata names (FetchTask). */
    @Test
    fun archiveFilmPlaysTheResolvedFile() = withChannel { requests, base ->
        ApplicationProvider.getApplicationContext<App>().getSharedPreferences("jan_archive", 0).edit().putString("origin", "$base/").commit()
        val film = app.iptv.QueueItem("film-1", "Película libre", "movie", null, null, null, null, null, null, null, null, null, false, null)
        ComposeHost { PlayerScreen(listOf(film), 0, null, null, null, null, null, K4.a_2 { }, P.p_2.wrap(currentComposer), 0) }
        awaitSegment(requests, "/download/film-1/film.mp4")
        assertTrue(requests.toString(), synchronized(requests) { "/metadata/film-1" in requests && "/download/film-1/film.mp4" in requests })
    }

    /** An item read once still resolves from its saved metadata when the archive cannot be reached. */
    @Test
    fun archiveFilmResolvesFromItsSavedMetadataWhenTheArchiveIsDown() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = """{"files":[{"name":"film.mp4","format":"h.264"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"
        app.getSharedPreferences("jan_archive", 0).edit().putString("origin", base).commit()
        assertEquals("${base}download/film-1/film.mp4", app.downloadState.resolveDownloadUrl("film-1"))
        server.stop(0)
        assertEquals("${base}download/film-1/film.mp4", app.downloadState.resolveDownloadUrl("film-1"))
    }
}

@RunWith(RobolectricTestRunner::class)
class SourceChannelTest : PlayerDriver() {
    /** A channel of the viewer's own list (a source's library, not the channel directory) plays (StreamLoader's channel check). */
    @Test
    fun sourceChannelPlays() = withChannel { requests, base ->
        val settings = ApplicationProvider.getApplicationContext<App>().filterSettings
        val channel = Channel("l1", "Local uno", null, emptyList<String>(), null, "$base/local/index.m3u8", "JanTest/1.0", null, "src1", null)
        settings.libraryState.value = LibraryData(listOf(channel), emptyList<Any>(), emptyList<Any>())
        val queue = listOf(app.player2.PlayerScreens.toListItem(channel))
        val host = ComposeHost { PlayerScreen(queue, 0, null, null, null, null, null, K4.a_2 { }, P.p_2.wrap(currentComposer), 0) }
        awaitSegment(requests, "/local/seg0.aac")
        assertTrue(host.texts().toString(), synchronized(requests) { "/local/seg0.aac" in requests })
    }
}

@RunWith(RobolectricTestRunner::class)
class TrackSheetTest : PlayerDriver() {
    /**
     * The remote's menu key on a playing channel opens "Audio y subtítulos": its subtitles' "Desactivados" row turns text
     * tracks off (TrackToggleAction) and its 1.5x row sets the player's speed (BrowseContentBlock).
     */
    @Test
    fun subtitlesOffAndSpeedRowsChangeThePlayer() = withChannel { requests, _ ->
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        playFirstChannel(activity, requests)
        val player = p5.ComposeScreensKt.cachedState.player
        awaitState { p5.ComposeScreensKt.cachedState.currentItem.value != null }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        awaitState { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = rootOf(ShadowDialog.getLatestDialog().window!!.decorView)!!
        awaitText(sheet, "Desactivados")
        click(sheet, "Desactivados", idleAfter = false)
        assertTrue(androidx.media3.common.C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes)
        // The list composes the rows in view: it is scrolled to the speed rows (Velocidad, 0.75x, Normal (1x), 1.25x, 1.5x).
        all(sheet.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .forEach { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(13) }
        awaitText(sheet, "1.5x")
        click(sheet, "1.5x", idleAfter = false)
        assertTrue("${player.playbackParameters.speed}", player.playbackParameters.speed == 1.5f)
    }
}
