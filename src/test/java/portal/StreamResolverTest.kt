package portal

import app.credentials.dispatch.ResponseResolver
import co.privinor.iptv.App
import core.AppServices
import kotlinx.coroutines.runBlocking
import media.MediaClient
import media.hls.HlsPlaylistTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playback.UrlKeys

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StreamResolverTest {
    private fun resolve(gateOpen: Boolean): PlaybackStatus = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        StreamResolver(AppServices(app), { gateOpen }, { "profile" }, { "scope" })
            .awaitDetailedResolution(ContentRequest("magis_observed_metadata:m1"), 5_000L)
    }

    @Test
    fun aVisibleRecordWithoutAConnectionIsNotConfigured() {
        // The shipped catalogue holds m1; no connection was ever installed.
        assertEquals(ErrorCode.PROVIDER_NOT_CONFIGURED, (resolve(gateOpen = true) as NotReady).reason)
    }

    @Test
    fun aClosedAccessGateStopsBeforeTheLookup() {
        assertEquals(ErrorCode.ACCESS_NOT_GRANTED, (resolve(gateOpen = false) as NotReady).reason)
    }

    @Test
    fun aPlaylistMediaRequestToTheRouteIsSignedAndOnlyForWhatThePlaylistAllows() {
        val route = "https://media.example.com"
        val manifest = "$route/c42_media.m3u8"
        val configuration = PortalConfiguration(listOf("https://portal.example.com"), "jjgv", "app", "1.0", "live", mapOf("X-Portal" to "jjgv"), "1", null, null)
        val signer = object : MediaClient {
            override fun contentAuth(route: CflRouteCandidate) = "signed:" + route.authority
        }
        // As playback's HLS plan joins them: the route's session, the playlist tracker and the request factory.
        fun requests(client: MediaClient?): ResponseResolver {
            val session = MediaSessionFactory(configuration, client, "UA", OriginAllowList(setOf(route)), setOf(route), { (it as List<*>).first() }, { it })
            return ResponseResolver(session, HlsPlaylistTracker(manifest), UrlKeys.keyOf(o5.o_2(session.route.origin)), "1", session.route, 0)
        }

        val request = requests(signer).create(manifest, 0L, null)
        assertEquals(manifest, request.uri)
        assertEquals(mapOf("X-Portal" to "jjgv", "Content-Auth" to "signed:media.example.com", "X-Buffer" to "0"), request.headers)
        // An indexed file's index request (the first commit's request lambda) goes to the route with the same signed headers.
        val session = MediaSessionFactory(configuration, signer, "UA", OriginAllowList(setOf(route)), setOf(route), { (it as List<*>).first() }, { it })
        val index = app.ui.PlayerContinuation(session, session.route, "f-m1", null, emptyMap<String, String>(), 1).b() as MediaRequest
        assertEquals("$route/f-m1_idx.idxg" to request.headers, index.uri to index.headers)
        // A file the playlist never listed, or a route request with no signer, is refused with the app's message.
        for (refused in listOf({ requests(signer).create("$route/other.ts", 0L, null) }, { requests(null).create(manifest, 0L, null) })) {
            val error = assertThrows(PlaybackException::class.java) { refused() }
            assertEquals(ErrorCode.INVALID_RESPONSE to "La solicitud de medio no es válida para esta sesión.", error.reason to error.message)
        }
    }
}
