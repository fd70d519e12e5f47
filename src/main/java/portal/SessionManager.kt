/*
 * Owns the portal session of one installation. obtainSession returns the session in memory, else
 * the one SessionStore saved, else runs the handshake: snToken with the device parameters, then
 * active with that token, which answers userId and userToken. refreshSession runs the handshake
 * again unless another caller already replaced the expired session. A session that cannot be
 * saved still serves this process.
 */
package portal

import app.iptv.SecureStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SessionManager(
    private val api: SourceProvider,
    private val configuration: PortalConfiguration,
    private val device: ProvisionedPortalDeviceProtocol,
    private val store: SessionStore?,
) {
    private val mutex = Mutex()
    @Volatile private var current: PortalSession? = null

    suspend fun obtainSession(): PortalSession = mutex.withLock {
        current ?: (runCatching { store?.loadSession() }.getOrNull() ?: createSession()).also { current = it }
    }

    suspend fun refreshSession(expired: PortalSession): PortalSession = mutex.withLock {
        val session = current
        if (session != null && (session.userId != expired.userId || session.userToken != expired.userToken)) {
            return@withLock session
        }
        createSession().also { current = it }
    }

    /** Activates this installation with a fresh snToken and keeps the session it answers. */
    suspend fun createSession(): PortalSession {
        val snToken = requestSession()
        val state = synchronized(device) { device.loadOrCreateState() }
        val activeReply = api.fetch("active", request(device.buildBaseParams(state)) { put("snToken", snToken) }) as? JsonObject
            ?: invalid()
        val session = PortalSession(activeReply.text("userId") ?: invalid(), activeReply.text("userToken") ?: invalid())
        synchronized(device) { device.update(state.copy(registrationApplied = true)) }
        store?.let { target ->
            runCatching {
                val plain = buildJsonObject {
                    put("userId", session.userId)
                    put("userToken", session.userToken)
                }.toString()
                target.prefs.edit().putString(target.storageKey, SecureStore.encrypt(plain)).commit()
            }
        }
        return session
    }

    /** Asks the portal for an snToken with the device parameters and records it in the installation. */
    suspend fun requestSession(): String {
        val state = synchronized(device) { device.loadOrCreateState() }
        val tokenReply = api.fetch("snToken", request(device.buildBaseParams(state)) {}) as? JsonObject ?: invalid()
        val snToken = tokenReply.text("snToken") ?: invalid()
        synchronized(device) {
            device.update(state.copy(snToken = snToken, openCounter = (state.openCounter ?: 0L) + 1L))
        }
        return snToken
    }

    private fun request(base: JsonObject, extra: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit): JsonObject =
        buildJsonObject {
            put("portalCode", configuration.portalCode)
            base.forEach { (key, value) -> put(key, value) }
            extra()
        }

    private fun JsonObject.text(key: String): String? =
        (this[key] as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() && it.length <= 512 }

    private fun invalid(): Nothing =
        throw PlaybackException(ErrorCode.SESSION_UNAVAILABLE, "La sesión de contenido no está disponible.")

    override fun toString(): String = "SessionManager(<private installation session>)"
}
