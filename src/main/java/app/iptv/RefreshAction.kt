/*
 * Loads one page of entries for a request state after an optional delay, then merges the result
 * back only while the request ticket is still current. The entry's loading flag chooses the
 * source: the dispatcher when set, the cache otherwise. Shared entry state is only read and
 * written under the repository lock, while the fetch itself runs outside it. Errors mark the entry
 * failed, cancellation is rethrown, and finishIfCurrent always runs last.
 */
package app.iptv

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshAction(
    private val delayMillis: Long,
    private val controller: LibraryRepository,
    private val entry: RequestState,
    private val session: ClientSession,
    private val position: Int,
    private val target: RequestTicket,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        try {
            if (delayMillis > 0) {
                delay(delayMillis)
            }
            // The same check is repeated after the fetch, because the ticket or session can change
            // while the lock is released.
            val started = synchronized(controller.lock) {
                controller.isCurrent(entry, target) && controller.checkAvailable(session)
            }
            if (started) {
                val result = if (entry.local) {
                    controller.dispatcher.fetchPage(session, position)
                } else {
                    controller.cache.fetchPage(session, position)
                }
                synchronized(controller.lock) {
                    if (controller.isCurrent(entry, target)) {
                        if (controller.checkAvailable(session)) {
                            // Position zero starts a fresh load, so stale entries are dropped
                            // first; later pages add or overwrite entries by key.
                            if (position == 0) {
                                entry.entries.clear()
                            }
                            result.items.forEach { item -> entry.entries[item.key] = item }
                            entry.hasMore = result.hasMore
                            entry.failed = false
                        }
                        // active is cleared and publish runs even when the session is unavailable,
                        // so listeners still see the load end.
                        entry.active = false
                        controller.publish()
                    }
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancellation is never recorded as a failure.
            throw exception
        } catch (_: Exception) {
            synchronized(controller.lock) {
                if (controller.isCurrent(entry, target)) {
                    if (controller.checkAvailable(session)) {
                        entry.failed = true
                    }
                    entry.active = false
                    controller.publish()
                }
            }
        } finally {
            controller.finishIfCurrent(entry, target)
        }
    }
}
