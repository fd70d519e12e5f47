/*
 * Builds the portal session stack against a PortalTestServer set up for portal code pc1, while the
 * configuration asks for pc2, and expects obtainSession to fail with a PlaybackException. It then
 * checks the portal code the failure carries and the support string that PlaybackErrorDescriber
 * makes from it.
 */
package portal

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaybackErrorDescriberTest {
    @Test
    fun aRejectedHandshakeGivesASupportCodeFromTheTypedFieldsOnly() {
        PortalTestServer("pc1", "live1", "media.example.com").use { server ->
            // The profile names another portal code, so the portal refuses the handshake.
            val config = PortalConfiguration(listOf("https://portal.example"), "pc2", "app1", "1.0", "live1", emptyMap(), "1", null, null)
            val cooldown = RefreshScheduler(EncryptedInstallationStore(1, RuntimeEnvironment.getApplication(), "describer"), { RateLimit(0L, 0L, null) }) {}
            val api = SourceProvider(config, server.origin, cooldown)
            val sessions = SessionManager(api, config, ProvisionedPortalDeviceProtocol(config, "0123456789abcdef", null), null)
            // runBlocking runs the suspending obtainSession on the test thread, so its exception
            // reaches assertThrows directly.
            val failure = assertThrows(PlaybackException::class.java) { runBlocking { sessions.obtainSession() } }
            assertEquals("portal200001", failure.portalCode)
            assertEquals("[Soporte O00-H000-P05-F09-T0]", PlaybackErrorDescriber.describeError(failure))
        }
    }
}
