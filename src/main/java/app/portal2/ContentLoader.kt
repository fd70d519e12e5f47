/*
 * Runs a caller-supplied content request against servers in turn: the stored preferred server
 * first, then the other Session entries, skipping any server already tried or still marked
 * unavailable. Each cache key has a record of its preferred server and of unavailable-until times.
 * Records come from a small in-memory map, or from the holder's prefs when the map has none, and
 * are pruned on every load. requestContent holds one mutex for the whole run and checks access
 * before and after each attempt. A dialed server that succeeds becomes the new preferred server,
 * while a server that fails as a source-unavailable error is marked out for the TTL.
 */
package app.portal2

import app.codec.wrapper.MultiModeHolder
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class ContentLoader(
    private val service: MultiModeHolder,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * One TTL serves two purposes: how long a server stays marked unavailable, and the furthest
     * future time loadEntry will accept for a mark.
     */
    private val cacheTtlMillis = 60_000L

    /**
     * Held across every attempt, including the suspended request, so runs for all keys are
     * serialized; the Mutex is not reentrant, which is why nested calls are rejected before
     * locking.
     */
    private val lock = Mutex()
    /**
     * The map keeps insertion order, and re-putting an existing key keeps its original place, so
     * eviction drops the earliest-inserted key.
     */
    private val cache = LinkedHashMap<String, PortalAutomaticConnectionRecord>()

    suspend fun checkAccess(accessGranted: () -> Boolean) {
        // A cancelled coroutine fails here with cancellation rather than with an access error.
        coroutineContext.ensureActive()

        if (!accessGranted()) {
            throw MediaRequestException(
                code = MediaFailureReason.ACCESS_NOT_GRANTED,
                message = "La cuenta o el perfil cambiaron. Abre el contenido de nuevo.",
            )
        }
    }

    fun selectServer(
        h: PortalAutomaticConnectionRecord,
        tried: Set<Session>,
    ): Session? {
        val now = clock().coerceAtLeast(0L)

        // With preferred B and entries A, B, C, the order is B, A, C.
        val order = buildList {
            add(h.preferred)
            Session.entries.forEach { server ->
                if (server != h.preferred) {
                    add(server)
                }
            }
        }

        // A server with no mark counts as available, and null means every server is tried or still
        // marked.
        return order.firstOrNull { server ->
            server !in tried &&
                (h.unavailableUntilEpochMs[server] ?: 0L) <= now
        }
    }

    fun loadEntry(key: String): PortalAutomaticConnectionRecord {
        // Any prefs load failure yields an empty default record instead of propagating.
        val cached = cache[key] ?: runCatching {
            service.loadFromPrefs(key)
        }.getOrDefault(PortalAutomaticConnectionRecord())

        val now = clock().coerceAtLeast(0L)
        val maxUnavailableUntil = now + cacheTtlMillis

        // Keep only entries that are still pending and not further ahead than the TTL allows.
        val valid = linkedMapOf<Session, Long>()
        // With now at 1,000,000, marks until 1,030,000 stay, while 1,000,000 (already past) and
        // 1,070,000 (beyond now plus TTL) are dropped.
        cached.unavailableUntilEpochMs.forEach { (server, until) ->
            if (
                until > now &&
                until <= maxUnavailableUntil &&
                maxUnavailableUntil >= now
            ) {
                valid[server] = until
            }
        }

        val next = PortalAutomaticConnectionRecord(
            preferred = cached.preferred,
            unavailableUntilEpochMs = valid,
        )
        cache[key] = next

        // Caps the cache at 32 keys.
        while (cache.size > 32) {
            cache.remove(cache.keys.first())
        }

        return next
    }

    suspend fun <T> requestContent(
        cacheKey: String,
        accessGranted: () -> Boolean,
        chooser: (T) -> Boolean,
        request: suspend (PortalAutomaticAttempt) -> T,
    ): T {
        // Blank keys and keys over 8192 characters fail with IllegalArgumentException before any
        // locking.
        require(!cacheKey.isBlank() && cacheKey.length <= 8192)

        // An attempt element in the context means this call comes from inside another request's
        // block.
        if (coroutineContext[PortalAutomaticAttempt.Companion] != null) {
            error("Nested provider actions are not supported")
        }

        // The lock is taken outside try so that unlock runs only after a successful lock.
        lock.lock()

        try {
            checkAccess(accessGranted)

            var h = loadEntry(cacheKey)
            val tried = mutableSetOf<Session>()

            var server = selectServer(h, tried)
                ?: throw MediaRequestException(
                    code = MediaFailureReason.SOURCE_UNAVAILABLE,
                    message = "No se pudo conectar con el servicio de contenido. Vuelve a intentarlo en un momento.",
                )

            while (true) {
                checkAccess(accessGranted)

                // Marked tried before the request, so a retry never picks this server again.
                tried += server

                val attempt = PortalAutomaticAttempt(
                    server = server,
                    loader = this,
                    clock = accessGranted,
                )

                var value: T? = null
                var failure: Exception? = null

                try {
                    // Installing the attempt as a context element lets nested calls be detected
                    // above.
                    value = withContext(attempt) {
                        request(attempt)
                    }
                } catch (cancelled: CancellationException) {
                    // Cancellation is rethrown so it is never treated as a server failure.
                    throw cancelled
                } catch (error: Exception) {
                    failure = error
                }

                // Rechecked after the request, so a result obtained for an account or profile that
                // changed meanwhile is not returned.
                checkAccess(accessGranted)

                @Suppress("UNCHECKED_CAST")
                if (failure == null && chooser(value as T)) {
                    // Only a dialed attempt promotes the server to preferred and clears its
                    // unavailable mark, and saving is best effort.
                    if (attempt.dialed) {
                        h = PortalAutomaticConnectionRecord(
                            preferred = server,
                            unavailableUntilEpochMs = h.unavailableUntilEpochMs - server,
                        )

                        cache[cacheKey] = h

                        runCatching {
                            service.saveToPrefs(cacheKey, h)
                        }
                    }

                    return value
                }

                // Without a recorded operation error nothing is marked, and the loop falls through
                // to rethrow the failure or return the value.
                val operation = attempt.lastError

                if (operation != null) {
                    // Counts as unavailable a SOURCE_UNAVAILABLE request error, any IOException,
                    // or a NotReadyState2 result with that reason.
                    val sourceUnavailable = when {
                        failure is MediaRequestException -> {
                            failure.reason == MediaFailureReason.SOURCE_UNAVAILABLE
                        }

                        failure != null -> {
                            failure is IOException
                        }

                        value is NotReadyState2 -> {
                            value.reason == MediaFailureReason.SOURCE_UNAVAILABLE
                        }

                        else -> {
                            false
                        }
                    }

                    if (sourceUnavailable) {
                        val now = clock().coerceAtLeast(0L)

                        // Mark this server as unavailable for the TTL and try the next one for data requests.
                        h = PortalAutomaticConnectionRecord(
                            preferred = h.preferred,
                            unavailableUntilEpochMs = h.unavailableUntilEpochMs +
                                (server to (now + cacheTtlMillis).coerceAtLeast(now)),
                        )

                        cache[cacheKey] = h

                        runCatching {
                            service.saveToPrefs(cacheKey, h)
                        }

                        // Failover happens only when the attempt had not started and its operation
                        // is a data method; otherwise the outcome below is final.
                        if (
                            !attempt.started &&
                            operation.method in DATA_METHODS
                        ) {
                            val retry = selectServer(h, tried)

                            if (retry != null) {
                                server = retry
                                continue
                            }
                        }
                    }
                }

                // A rejected value without failover is still returned to the caller.
                if (failure != null) {
                    throw failure
                }

                @Suppress("UNCHECKED_CAST")
                return value as T
            }
        } finally {
            lock.unlock()
        }
    }

    companion object {
        private val PLAY_METHODS = setOf(
            "startPlayVOD",
            "startPlayLive",
        )

        /**
         * Operation methods whose unavailable failures may move on to the next server.
         */
        private val DATA_METHODS = setOf(
            "getAuthInfo",
            "getSlbInfo",
            "getItemData",
            "getLiveData",
            "getColumnContents",
            "getShelveData",
            "searchByName",
        )
    }
}
