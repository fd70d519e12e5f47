/*
 * Runs the channel download one at a time in the repository scope, so a caller that is cancelled
 * leaves a download whole. Once a download has run, a call neither forced nor restarted downloads
 * nothing while the cached directory is fresh.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThrottledRefresher(
    private val isFresh: () -> Any?,
    private val download: suspend (Any?) -> Any?,
    private val scope: CoroutineScope,
) {
    private val mutex = Mutex()
    private var loaded = false

    /** The download's result (a JanChannelDirectoryResult), or null when the fresh cache stands. */
    suspend fun refresh(force: Boolean, restart: Boolean): Any? = mutex.withLock {
        if (loaded && !force && !restart && isFresh() == true) return null
        scope.async { download(force) }.await().also { loaded = true }
    }
}
