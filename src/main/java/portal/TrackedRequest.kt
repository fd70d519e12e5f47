/*
 * Runs a suspend block while the caller's Job is registered in the cache's activeJobs set. The Job
 * is added and removed under cache.lock, and the cache must be open both before and after the
 * block runs. Cancellation passes through unchanged, and every other exception becomes a
 * PlaybackException.
 */
package portal

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * Ejecuta un bloque de trabajo y registra su Job mientras se ejecuta.
 */
internal class TrackedRequest<T>(
    val cache: VodChunkCache,
    val block: suspend CoroutineScope.() -> T
) {
    suspend fun run(scope: CoroutineScope): T {
        val context = coroutineContext
        // failClosed is used where a Job is needed, so a coroutine without a Job does not reach
        // the block.
        val callerJob: Job = context[Job] ?: cache.failClosed()
        synchronized(cache.lock) {
            if (cache.closed) {
                cache.failClosed()
            }
            cache.activeJobs.add(callerJob)
        }

        try {
            val result = scope.block()
            // This check stops a result computed just before cancellation from being returned.
            context.ensureActive()
            synchronized(cache.lock) {
                if (cache.closed) {
                    cache.failClosed()
                }
            }
            return result
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is; otherwise the generic Exception branch below would
            // turn it into SOURCE_UNAVAILABLE.
            throw e
        } catch (e: PlaybackException) {
            // The reason is kept and only the message is replaced.
            throw PlaybackException(e.reason, "No se pudo validar o leer el medio VOD.")
        } catch (e: Exception) {
            throw PlaybackException(ErrorCode.SOURCE_UNAVAILABLE, "No se pudo leer el medio VOD.")
        } finally {
            // The Job is removed whatever the outcome, so activeJobs only holds jobs still inside
            // run.
            synchronized(cache.lock) {
                cache.activeJobs.remove(callerJob)
            }
        }
    }
}
