package portal

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.ServerSocket
import host.PortalServer

@RunWith(RobolectricTestRunner::class)
class PlaybackErrorDescriberTest {
    @Test
    fun aRejectedHandshakeGivesASupportCodeFromTheTypedFieldsOnly() {
        PortalServer("pc1", "live1", "media.example.com").use { server ->
            // The profile names another portal code, so the portal refuses the handshake.
            val config = PortalConfiguration(listOf("https://portal.example"), "pc2", "app1", "1.0", "live1", emptyMap(), "1", null, null)
            val cooldown = RefreshScheduler(EncryptedInstallationStore(1, RuntimeEnvironment.getApplication(), "describer"), { RateLimit(0L, 0L, null) }) {}
            val api = SourceProvider(config, server.origin, cooldown)
            val sessions = SessionManager(api, config, ProvisionedPortalDeviceProtocol(config, "0123456789abcdef", null), null)
            val failure = assertThrows(PlaybackException::class.java) { runBlocking { sessions.obtainSession() } }
            assertEquals("portal200001", failure.portalCode)
            assertEquals("[Soporte O00-H000-P05-F09-T0]", PlaybackErrorDescriber.describeError(failure))
        }
    }

    @Test
    fun anUnreachablePortalGivesTheNetworkErrorAndItsSupportCode() {
        // A loopback port that was just closed: the connection is refused.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val config = PortalConfiguration(listOf("https://portal.example"), "pc1", "app1", "1.0", "live1", emptyMap(), "1", null, null)
        val cooldown = RefreshScheduler(EncryptedInstallationStore(1, RuntimeEnvironment.getApplication(), "unreachable"), { RateLimit(0L, 0L, null) }) {}
        val api = SourceProvider(config, "http://127.0.0.1:$port", cooldown)
        val sessions = SessionManager(api, config, ProvisionedPortalDeviceProtocol(config, "0123456789abcdef", null), null)
        val failure = assertThrows(PlaybackException::class.java) { runBlocking { sessions.obtainSession() } }
        assertEquals(ErrorCode.SOURCE_UNAVAILABLE, failure.reason)
        assertEquals(TransportKind.NETWORK, failure.transport)
        assertEquals("No se pudo conectar con el proveedor.", failure.message)
        assertEquals("[Soporte O00-H000-P00-F09-T1]", PlaybackErrorDescriber.describeError(failure))
    }
}
