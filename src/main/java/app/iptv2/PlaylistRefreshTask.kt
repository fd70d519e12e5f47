/*
 * Performs one delayed page fetch for a search and merges the result into the shared CacheState.
 * Shared state is read and written only under session.lock, but the fetch runs outside it, so
 * currency is checked before fetching and again after, dropping results for a superseded request
 * or listener. The finally block calls publishIfCurrent on every path, including failure and
 * cancellation.
 */
package app.iptv2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal class PlaylistRefreshTask(
    private val delayMillis: Long,
    private val session: SearchCoordinator,
    private val request: CacheState,
    private val target: SearchRequest,
    private val attempt: Int,
    private val listener: PageTicket
) {
    suspend fun run() {
        try {
            if (delayMillis > 0L) delay(delayMillis)
            val shouldFetch = synchronized(session.lock) {
                session.isCurrent(request, listener) && session.needsSearch(target)
            }
            if (shouldFetch) {
                val page = if (request.live) {
                    session.channelStore.fetch(target, attempt)
                } else {
                    session.libraryStore.fetch(target, attempt)
                }
                synchronized(session.lock) {
                    if (session.isCurrent(request, listener)) {
                        if (session.needsSearch(target)) {
                            // Attempt 0 replaces the cached items; later attempts add to them or
                            // overwrite by key.
                            if (attempt == 0) request.map.clear()
                            page.items.forEach { request.map[it.key] = it }
                            request.hasMore = page.more
                            request.loading = false
                        }
                        request.pending = false
                        session.publish()
                    }
                }
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being handled as a fetch
            // failure.
            throw error
        } catch (error: Exception) {
            markLoaded()
        } finally {
            session.publishIfCurrent(request, listener)
        }
    }

    private fun markLoaded() {
        synchronized(session.lock) {
            if (!session.isCurrent(request, listener)) return
            if (session.needsSearch(target)) request.loading = true
            request.pending = false
            session.publish()
        }
    }
}
