package app.iptv

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import host.MemoryKeyStore

/** An XMLTV guide from loopback is parsed, cached as epg_<id>.json and answers now/next. */
@RunWith(RobolectricTestRunner::class)
class GuideRepositoryTest {
    companion object {
        // The sources list is kept with SecureStore's key.
        @JvmStatic
        @BeforeClass
        fun installKeyStore() = MemoryKeyStore.install()
    }

    private fun xmltv(ms: Long): String =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms)) + " +0000"

    /** refresh runs on the IO dispatcher; the guide version moves on when a run ends. */
    private fun awaitRun(guide: GuideRepository) = runBlocking {
        withTimeout(10_000) { guide.guideVersion.first { (it as Int) > 0 } }
    }

    @Test
    fun refreshCachesGuideAndAnswersNowNext() {
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        val body = """<?xml version="1.0" encoding="UTF-8"?><tv>
            <channel id="News.one"><display-name>News One</display-name></channel>
            <programme start="${xmltv(now - hour)}" stop="${xmltv(now + hour)}" channel="News.one"><title>Current</title></programme>
            <programme start="${xmltv(now + hour)}" stop="${xmltv(now + 2 * hour)}" channel="News.one"><title>Later</title></programme>
            <programme start="${xmltv(now + 72 * hour)}" stop="${xmltv(now + 73 * hour)}" channel="News.one"><title>Too far</title></programme>
            </tv>""".toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/guide.xml") { ex -> ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
        server.start()
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val scope = b5.c_2(Dispatchers.Unconfined)
            val settings = SettingsRepository(context, o5.s_2(OkHttpClient()), scope)
            assertNull(settings.addPlaylist("Guide", "m3u", "http://127.0.0.1:1/list.m3u", null, null,
                "http://127.0.0.1:${server.address.port}/guide.xml"))
            val id = ((settings.sources.value as List<*>).single() as Source2).id
            val guide = GuideRepository(context, settings.http, scope, settings)

            guide.refresh(true)
            awaitRun(guide)

            assertTrue(guide.statuses.value.toString(), guide.cacheFile(id).exists())
            val (current, next) = guide.nowNext(now, "news.one", "News One").let { it.l as Prog? to it.m as Prog? }
            assertEquals("Current", current?.title)
            assertEquals("Later", next?.title)
            assertEquals("Guía: 1 canales · 2 programas", (guide.statuses.value as Map<*, *>)[id])

            // A second repository starts from the cached file, by channel name as well.
            val cached = GuideRepository(context, settings.http, scope, settings)
            cached.refresh(false)
            awaitRun(cached)
            assertEquals("Current", (cached.nowNext(now, null, "News One").l as Prog).title)
        } finally {
            server.stop(0)
        }
    }
}
