/*
 * The device side of the portal protocol: creates this installation's identity once (a random
 * serial, a 32-byte DRM id in base64 and the 16-hex-digit Android id) and turns it into the base
 * parameters every portal request carries. Callers synchronize on the instance around
 * loadOrCreateState and buildBaseParams.
 */
package portal

import android.util.Base64
import java.security.SecureRandom
import java.util.Locale
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ProvisionedPortalDeviceProtocol(
    private val configuration: PortalConfiguration,
    androidId: String,
    private val installations: EncryptedInstallationStore?,
    private val random: SecureRandom = SecureRandom(),
) {
    private val androidId: String = androidId.lowercase(Locale.ROOT).takeIf { it.matches(Regex("[0-9a-f]{16}")) }
        ?: ByteArray(8).also(random::nextBytes).joinToString("") { "%02x".format(it) }
    private var state: PortalInstallationState? = null

    @Synchronized
    fun loadOrCreateState(): PortalInstallationState =
        state ?: installations?.load()?.also { state = it } ?: PortalInstallationState(
            sn = ByteArray(16).also(random::nextBytes).joinToString("") { "%02X".format(it) },
            drmId = Base64.encodeToString(ByteArray(32).also(random::nextBytes), Base64.NO_WRAP),
            androidId = androidId,
            snToken = null,
            registrationApplied = false,
            openCounter = 0L,
        ).also { update(it) }

    @Synchronized
    fun update(next: PortalInstallationState) {
        installations?.save(next)
        state = next
    }

    fun buildBaseParams(state: PortalInstallationState): JsonObject = buildJsonObject {
        put("appId", configuration.appId)
        put("apkVersion", configuration.apkVersion)
        put("sn", state.sn)
        put("drmId", state.drmId)
        put("androidId", state.androidId)
    }

    override fun toString(): String = "ProvisionedPortalDeviceProtocol(<private installation>)"
}
