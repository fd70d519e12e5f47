/*
 * Runs one provider request under the cooldown shared through RefreshScheduler, and holds the
 * scheduler's mutex for the whole call. After owner.refresh(), a recorded cooldown whose
 * next-attempt time is still ahead stops the request with a rate-limit error. An HTTP 429 from the
 * request becomes a rate-limit error carrying the scheduler's backoff. A success clears the
 * cooldown in memory and in preferences, except for the providers "snToken" and "active".
 */
package portal

import java.io.IOException
import kotlinx.coroutines.sync.withLock
import app.util.createRateLimitError

/**
 * Ejecuta una petición del proveedor respetando el enfriamiento compartido de [RefreshScheduler].
 */
class ProviderCooldownTask(
    private val owner: RefreshScheduler,
    private val request: suspend () -> Any?,
    private val providerName: String,
) {
    suspend operator fun invoke(): Any? =
        owner.mutex.withLock {
            owner.refresh()
            var wait = 0L
            if (owner.current != null) {
                val nextAttemptAt = owner.nextAttemptAt
                if (nextAttemptAt != null) {
                    val target = nextAttemptAt.toLong()
                    val now = owner.clock().nowMillis
                    if (target > now) {
                        // For example, a next attempt at 5000 and a clock at 3000 give a 2000 ms
                        // rate-limit error, and the request is not sent.
                        wait = target - now.coerceAtLeast(0L)
                    }
                }
            }
            if (wait > 0L) throw createRateLimitError(wait, null)
            val result = try {
                request()
            } catch (error: PlaybackException) {
                val status = error.httpStatus ?: throw error
                if (status != 429) throw error
                throw createRateLimitError(
                    owner.computeBackoff(error.retryDelayMs),
                    error.headerCode,
                )
            }
            if (providerName !in listOf("snToken", "active") && owner.current != null) {
                // Tras una petición correcta se borra el enfriamiento, también del almacenamiento.
                owner.current = null
                owner.nextAttemptAt = null
                val store = owner.store
                runCatching {
                    // A false commit becomes an exception so that storeFailureHandler runs; a
                    // failure inside the handler is ignored and the result is still returned.
                    if (!store.prefs.edit().remove(store.storageKey).commit()) {
                        throw IOException("Cannot persist provider cooldown")
                    }
                }
                    .onFailure {
                        runCatching { owner.storeFailureHandler() }
                    }
            }
            result
        }
}
