package app.iptv

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LiveSourceSelectorTest {
    /**
     * A stream page is taken only with one player setup that names the channel and an https stream on the stream host
     * with a single token; other pages and refusing servers end in their kinds, and other channels ask for no page.
     */
    @Test
    fun pagesThatBreakTheRulesAreRefused() {
        var page = ""
        var status = 200
        val asked = java.util.concurrent.atomic.AtomicInteger()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            asked.incrementAndGet()
            val body = page.toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        try {
            val selector = LiveSourceSelector("streams.test", "http://127.0.0.1:${server.address.port}")
            val channel = LiveChannel.items.first { it.name == "DSports 2" }
            val item = QueueItem(channel.id, channel.name, "live", channel.url, null, null, null, null, null, null, null, null, false, "")
            fun select(): Any = runBlocking {
                try { selector.select(item) { true }!!.url } catch (e: LoadException2) { e.reason }
            }
            fun setup(payload: String) = "<script>cdnpeer.jwplayer(jwplayer, \"p\", $payload);"
            val stream = "https://streams.test/dsports2/mono.m3u8?token=x"
            val good = "{\"id\": \"p\", \"src\": \"$stream\", \"canal\": \"dsports2\", \"autostart\": true}"
            page = setup(good)
            assertEquals(stream, select())
            for (bad in listOf(setup(good) + setup(good), setup(good.replace("\"dsports2\"", "\"espn\"")),
                    setup(good.replace("streams.test", "other.test")), setup(good.replace("token=x", "token=x&t=1")),
                    setup(good.replace("true", "\"true\"")), setup(good.replace("\"id\"", "\"title\"")))) {
                page = bad
                assertEquals(bad, ProviderErrorKind.INVALID_CONFIGURATION, select())
            }
            status = 403
            assertEquals(ProviderErrorKind.REJECTED, select())
            status = 429
            assertEquals(ProviderErrorKind.RATE_LIMITED, select())
            val before = asked.get()
            assertNull(runBlocking { selector.select(QueueItem("c1", "DSports 2", "live", channel.url, null, null, null, null, null, null, null, null, false, "s1")) { true } })
            assertEquals(before, asked.get())
        } finally {
            server.stop(0)
        }
    }
}
