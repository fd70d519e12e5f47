package portal

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import host.PortalServer

@RunWith(RobolectricTestRunner::class)
class PortalClientTest {
    // The test's own provider profile, read as the bundled client-profile.json is.
    private val config = BundledClientProfile.parser.parse(
        """{"origins":["https://portal.example"],"portalCode":"pc1","appId":"app1","apkVersion":"1.0",
            "liveSectionId":"live1","headers":{"X-Client":"tv"},"mediaHeaderVersion":"1"}""",
    )
    private val server = PortalServer("pc1", "live1", "media.example.com")
    private var elapsed = 1_000L
    private val cooldownStore = EncryptedInstallationStore(1, RuntimeEnvironment.getApplication(), "portal-test")
    private val clock = { RateLimit(1_700_000_000_000L + elapsed, elapsed, 7) }
    private val api = SourceProvider(config, server.origin, RefreshScheduler(cooldownStore, clock) {})
    private val sessions = SessionManager(api, config, ProvisionedPortalDeviceProtocol(config, "0123456789abcdef", null), null)
    private val handler = ContentOperationHandler(ContentFetcher(api) { true }, sessions) {}

    @After
    fun stop() = server.close()

    private fun params(session: PortalSession, fill: JsonObjectBuilder.() -> Unit) = buildJsonObject {
        put("portalCode", "pc1")
        put("userId", session.userId)
        put("userToken", session.userToken)
        fill()
    }

    @Test
    fun handshakeThenBrowseAndRenewAnExpiredSession() = runBlocking {
        val session = sessions.obtainSession()
        assertEquals(listOf("snToken", "active"), server.calls)

        val root = handler.invoke("getColumnContents", params(session) {
            put("columnId", JsonNull)
            put("pageNum", 1)
            put("pageSize", 40)
            put("isAv1", "0")
        }) as JsonObject
        val columns = root["childColumnList"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("1", "2"), columns.map { it["id"]!!.jsonPrimitive.content })
        assertEquals("masnew_live", columns[0]["type"]!!.jsonPrimitive.content)

        // The portal drops the session: the handler renews it once and repeats the call.
        server.expireSessions()
        val live = handler.invoke("getLiveData", params(session) {
            put("columnId", 11)
            put("pageNum", 2)
            put("pageSize", 40)
            put("dataVersion", "")
            put("expireTimeStr", "")
        }) as JsonObject
        assertEquals(listOf("c41", "c42", "c43", "c44", "c45"), live["channelList"]!!.jsonArray.map { it.jsonObject["channelCode"]!!.jsonPrimitive.content })
        assertEquals(2, server.calls.count { it == "snToken" })
        assertNotEquals(session.userToken, sessions.obtainSession().userToken)
    }

    @Test
    fun resolvesAMovieRouteAndServesItFromTheRouteCacheWhileTheKeyHolds() = runBlocking {
        val session = sessions.obtainSession()
        val play = handler.invoke("startPlayVOD", params(session) {
            put("contentId", "m1")
            put("type", "1")
            put("language", "es")
            put("sortType", "0")
        }) as JsonObject
        val file = play["totalMovieList"]!!.jsonArray[0].jsonObject["movieList"]!!.jsonArray[0].jsonObject["licenseList"]!!
            .jsonArray[0].jsonObject["license"]!!.jsonPrimitive.content
        val auth = handler.invoke("getAuthInfo", params(session) {
            put("type", "")
            put("lang", "es")
        }) as JsonObject

        val cache = PortalRoutingCache()
        suspend fun route(current: PortalSession) = cache.resolveMediaRoute(
            "account-1", config, auth, { true },
            {
                params(current) {
                    put("appVer", config.apkVersion)
                    put("liveCodeList", buildJsonArray { add(JsonPrimitive(config.liveSectionId)) })
                    put("type", "merge")
                }
            },
            { request -> handler.invoke("getSlbInfo", request) as JsonObject },
        )
        val first = route(session)
        assertEquals(file, first["cdn_list"]!!.jsonArray[0].jsonObject["tag"]!!.jsonPrimitive.content)
        assertEquals(first, route(session))
        assertEquals(1, server.calls.count { it == "getSlbInfo" })

        // A renewed session changes the route key, so the route is fetched again.
        server.expireSessions()
        val renewed = sessions.refreshSession(session)
        route(renewed)
        assertEquals(2, server.calls.count { it == "getSlbInfo" })
    }

    @Test
    fun rateLimitStartsAPersistedCooldownThatEndsAfterItsWait() = runBlocking {
        val session = sessions.obtainSession()
        val request = params(session) {
            put("type", "")
            put("lang", "es")
        }
        server.rateLimitedCalls = 1
        server.retryAfterSeconds = 120
        val limited = assertThrows(PlaybackException::class.java) { runBlocking { api.fetch("getAuthInfo", request) } }
        assertEquals(429, limited.httpStatus)
        assertEquals(120_000L, limited.retryDelayMs)

        // A fresh scheduler over the same store (as after a restart) keeps the remaining wait and
        // refuses without calling the portal.
        val restarted = SourceProvider(config, server.origin, RefreshScheduler(cooldownStore, clock) {})
        elapsed += 60_000L
        val calls = server.calls.size
        val waiting = assertThrows(PlaybackException::class.java) { runBlocking { restarted.fetch("getAuthInfo", request) } }
        assertEquals(60_000L, waiting.retryDelayMs)
        assertEquals(calls, server.calls.size)

        elapsed += 60_001L
        assertEquals("0", (restarted.fetch("getAuthInfo", request) as JsonObject)["code"]!!.jsonPrimitive.content)
        assertNull(cooldownStore.loadCooldown())
    }
}
