/*
 * Caches a single media route in memory. Its key is a SHA-256 digest of the scope, the fetched
 * request, the auth object and fields of the portal configuration. resolveMediaRoute lets only one
 * caller through at a time using a mutex. resolveRoute then either returns the cached route, if a
 * second fetch still gives the same key before expiry, or transforms a fresh request and stores
 * the result when a confirming fetch matches. A monitor guards a generation counter, the entry and
 * the last clock reading. Each invalidation bumps the generation, so work begun under an older
 * generation is never served or stored.
 */
package portal

import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

internal class PortalRoutingCache {
    companion object {
        /**
         * Upper bound on how long a stored route lives: findExpiry never returns more than now
         * plus this value.
         */
        private const val MAX_PLAYBACK_ROUTE_AGE_MILLISECONDS = 60_000L
        /**
         * Subtracted from each URL's own expiry, so a route stops being served before its URLs
         * actually expire.
         */
        private const val PLAYBACK_ROUTE_EXPIRATION_MARGIN_MILLISECONDS = 5_000L

        // Rango admitido para "expired", en segundos de época (2000-01-01 a 2200-01-01 UTC)
        private const val MIN_VALID_EXPIRY_SECONDS = 946_684_800L
        private const val MAX_VALID_EXPIRY_SECONDS = 7_258_118_401L
        /**
         * Limits on the size of a route that findExpiry will accept. A route that exceeds any of
         * them is never cached.
         */
        private const val MAX_ROUTE_ITEMS = 128
        private const val MAX_URLS = 128
        private const val MAX_URL_CHARACTERS = 16 * 1024
    }

    /**
     * Huella SHA-256 del ámbito, la petición, la autenticación y la configuración del portal.
     */
    class RoutingKey internal constructor(val digest: ByteArray) {
        /**
         * ByteArray equality is by identity, so the digest contents are compared. Otherwise two
         * keys built from the same input would never match.
         */
        override fun equals(other: Any?): Boolean = other is RoutingKey && this.digest.contentEquals(other.digest)
        override fun hashCode(): Int = digest.contentHashCode()
    }

    /**
     * Ruta guardada en caché junto con su clave y el instante en que deja de ser válida.
     */
    class Witness internal constructor(
        val key: RoutingKey,
        val value: JsonObject,
        val expiry: Long
    )

    /**
     * The clock may return any Number. currentTime converts it with toLong, which truncates
     * fractional values.
     */
    private val clock: () -> Number = WallClockSource
    /**
     * The mutex lets only one resolution run at a time. The monitor separately guards the fields
     * below, which invalidate and currentTime also touch.
     */
    private val mutex = Mutex()
    private val monitor = Any()

    /**
     * Only ever increases. A route is served or stored only when the generation still equals the
     * value read at the start of resolveRoute.
     */
    private var generation = 0L
    private var cacheEntry: Witness? = null
    private var lastClock: Long? = null

    suspend fun resolveMediaRoute(
        scope: String?,
        config: PortalConfiguration,
        auth: JsonObject,
        access: () -> Boolean,
        fetch: suspend () -> JsonObject,
        transform: suspend (JsonObject) -> JsonObject
    ): JsonObject {
        // Any exception, including coroutine cancellation, drops the cached entry before it
        // propagates. A failed call therefore never leaves a route behind for the next caller.
        try {
            // Checked before waiting for the mutex, and again inside resolveRoute after the lock
            // is held.
            checkAccess(access)
            return mutex.withLock {
                resolveRoute(scope, config, auth, access, fetch, transform)
            }
        } catch (error: Exception) {
            invalidate()
            throw error
        }
    }

    /**
     * Keeps the cached routes and keys out of logs and string output.
     */
    override fun toString(): String = "PortalRoutingCache(<private in-memory routes>)"

    private suspend fun resolveRoute(
        scope: String?,
        config: PortalConfiguration,
        auth: JsonObject,
        access: () -> Boolean,
        fetch: suspend () -> JsonObject,
        transform: suspend (JsonObject) -> JsonObject
    ): JsonObject {
        checkAccess(access)
        val request = fetch()
        checkAccess(access)
        val key = computeRouteKey(scope, config, request, auth)
        val now = currentTime()
        // Captured before any cached read, so an invalidation during the fetches below is detected
        // later.
        val startingGeneration = synchronized(monitor) { generation }

        if (key != null) {
            // Candidata de caché: misma clave y todavía sin caducar
            val entry = synchronized(monitor) {
                cacheEntry?.takeIf { it.key == key && now < it.expiry }
            }
            if (entry != null) {
                // Se vuelve a pedir la petición para confirmar que la clave sigue vigente
                val currentRequest = fetch()
                checkAccess(access)
                if (computeRouteKey(scope, config, currentRequest, auth) == key && currentTime() < entry.expiry) {
                    val unchanged = synchronized(monitor) {
                        generation == startingGeneration && cacheEntry === entry
                    }
                    if (unchanged) return entry.value
                }
            }
        }

        // En caso de fallar, volver a obtener dictamen
        synchronized(monitor) { cacheEntry = null }
        // The entry has just been cleared, so a miss or a failed confirmation never leaves the old
        // route visible to other readers.
        val freshRequest = fetch()
        checkAccess(access)
        val freshKey = computeRouteKey(scope, config, freshRequest, auth)
        val route = transform(freshRequest)
        checkAccess(access)
        // Fetched after transform, so a request that changed while the route was being built is
        // not cached under the earlier key.
        val confirmedRequest = fetch()
        checkAccess(access)

        val expiryNow = currentTime()
        if (freshKey != null && computeRouteKey(scope, config, confirmedRequest, auth) == freshKey) {
            val expiry = findExpiry(route, expiryNow)
            if (expiry != null) {
                synchronized(monitor) {
                    // If the generation moved on (an invalidation or a backwards clock), the route
                    // is still returned but not stored.
                    if (generation == startingGeneration) {
                        cacheEntry = Witness(freshKey, route, expiry)
                    }
                }
            }
        }
        return route
    }

    // =========================================================================
    // Helpers
    // =========================================================================

    private suspend fun checkAccess(access: () -> Boolean) {
        // Throws if the coroutine was cancelled. Because CancellationException is an Exception,
        // resolveMediaRoute's catch invalidates in that case too.
        coroutineContext.ensureActive()
        if (!access()) {
            invalidate()
            throw ProviderException(ErrorCode.ACCESS_NOT_GRANTED, "El perfil cambió. Abre el contenido de nuevo.")
        }
    }

    fun invalidate() {
        synchronized(monitor) {
            // Fails rather than let the counter wrap around to a value equal to an older
            // generation.
            check(generation < Long.MAX_VALUE)
            generation += 1L
            cacheEntry = null
        }
    }

    private fun computeRouteKey(
        scope: String?, config: PortalConfiguration, request: JsonObject, auth: JsonObject
    ): RoutingKey? {
        // A null key means the result is computed but never cached.
        if (scope.isNullOrBlank()) return null
        val user = request["userId"] as? JsonPrimitive
        val token = request["userToken"] as? JsonPrimitive

        if (user == null || token == null) return null
        // A non-string userId must be a positive integer, so 0, -5, true or a fraction are
        // rejected. A numeric 42 passes, while string values go on to the blank check.
        if (!user.isString && (user.longOrNull ?: 0L) <= 0L) return null
        if (user.content.isBlank() || !token.isString || token.content.isBlank()) return null

        val envelope = buildJsonObject {
            put("scope", scope)
            put("request", request)
            put("auth", auth)
            put("config", buildJsonObject {
                put("origins", JsonArray(config.origins.map { JsonPrimitive(it) }))
                put("portalCode", config.portalCode)
                put("appId", config.appId)
                put("apkVersion", config.apkVersion)
                put("liveSectionId", config.liveSectionId)
                put("mediaHeaderVersion", config.mediaHeaderVersion)
                put("contentMacAddress", config.label?.let { JsonPrimitive(it) } ?: JsonNull)
                put("endpoints", JsonObject(config.headers.mapValues { JsonPrimitive(it.value) }))
            })
        }

        val digest = MessageDigest.getInstance("SHA-256")
            .digest(canonicalString(envelope).toByteArray(Charsets.UTF_8))
        return RoutingKey(digest)
    }

    /**
     * Object keys are sorted so field order does not change the digest. For example
     * {"b":1,"a":[2,"x"]} becomes {a=[2,"x"],b=1}. Array order is kept, and primitives use their
     * JSON text, so strings stay quoted.
     */
    private fun canonicalString(element: JsonElement): String = when (element) {
        is JsonObject -> element.entries.sortedBy { it.key }.joinToString(",", "{", "}") { (key, value) ->
            "$key=${canonicalString(value)}"
        }
        is JsonArray -> element.joinToString(",", "[", "]") { canonicalString(it) }
        else -> element.toString()
    }

    private fun currentTime(): Long {
        synchronized(monitor) {
            val time = clock().toLong()
            // A negative reading clears the entry and aborts the call.
            if (time < 0L) {
                cacheEntry = null
                throw ProviderException(ErrorCode.INVALID_RESPONSE, "El reloj no permite preparar esta ruta.")
            }
            // A reading earlier than the previous one bumps the generation. Any resolution in
            // progress then neither serves nor stores its route.
            if (lastClock != null && time < lastClock!!) {
                check(generation < Long.MAX_VALUE)
                generation += 1L
                cacheEntry = null
            }
            lastClock = time
            return time
        }
    }

    private fun findExpiry(value: JsonObject, now: Long): Long? {
        val cdnList = value["cdn_list"] as? JsonArray ?: return null
        if (cdnList.isEmpty() || cdnList.size > MAX_ROUTE_ITEMS) return null

        // Guards the now plus sixty thousand milliseconds addition at the end against overflow.
        if (now > Long.MAX_VALUE - MAX_PLAYBACK_ROUTE_AGE_MILLISECONDS) return null
        var selectedExpiry = Long.MAX_VALUE
        var candidates = 0

        for (cdnEl in cdnList) {
            val cdn = cdnEl as? JsonObject ?: return null

            val urlList = cdn["url_list"] as? JsonArray ?: return null
            if (urlList.isEmpty() || urlList.size > MAX_URLS) return null

            for (urlEl in urlList) {
                val urlObj = urlEl as? JsonObject ?: return null
                val raw = when (val v = urlObj["url"]) {
                    is JsonPrimitive -> if (v.isString) v.content else return null
                    else -> return null
                }

                if (raw.isEmpty() || raw.length > MAX_URL_CHARACTERS) return null
                // Only printable ASCII without spaces, meaning codes 0x21 through 0x7E, is
                // accepted.
                if (!raw.all { it.code in 0x21..<0x7f }) return null

                val parameters = mutableMapOf<String, String>()
                // Every '&'-separated segment must be name=value, with a non-empty identifier
                // name. A duplicate name rejects the whole route.
                for (p in raw.split('&')) {
                    val idx = p.indexOf('=')
                    if (idx <= 0) return null
                    val key = p.substring(0, idx)
                    if (!key.matches(Regex("[A-Za-z_][A-Za-z0-9_]*"))) return null
                    if (parameters.put(key, p.substring(idx + 1)) != null) return null
                }

                val expiredRaw = parameters["expired"] ?: return null
                // Nine or ten digits with no leading zero.
                if (!expiredRaw.matches(Regex("[1-9][0-9]{8,9}"))) return null

                val seconds = expiredRaw.toLongOrNull() ?: return null
                if (seconds < MIN_VALID_EXPIRY_SECONDS ||
                    seconds >= MAX_VALID_EXPIRY_SECONDS) return null

                // Cannot overflow, because seconds is below 7,258,118,401.
                val milliseconds = seconds * 1000L
                if (milliseconds <= PLAYBACK_ROUTE_EXPIRATION_MARGIN_MILLISECONDS) return null

                val expires = milliseconds - PLAYBACK_ROUTE_EXPIRATION_MARGIN_MILLISECONDS
                if (expires <= now) return null

                selectedExpiry = minOf(selectedExpiry, expires)
                candidates++
            }
        }
        if (candidates == 0) return null
        return minOf(now + MAX_PLAYBACK_ROUTE_AGE_MILLISECONDS, selectedExpiry)
    }
}
