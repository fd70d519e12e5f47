/*
 * Starts a source session and waits up to 15 seconds for readiness, returning the ready flag's
 * current value on timeout.
 */
package app.iptv

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

class ChannelRepository2(
    val ready: MutableStateFlow<Boolean>,
    private val sourceFactory: SourceFactory,
) {
    private val timeout = 15_000L
    suspend fun awaitReady(forceRefresh: Boolean, refreshOnly: Boolean): Boolean {
        val combined = forceRefresh || refreshOnly
        val session = sourceFactory.invoke(combined, refreshOnly) as Job
        // Non-forced calls return at once if already ready, although the session has still been
        // started.
        if (!combined && ready.value) return true
        return withTimeoutOrNull(timeout) {
            PollingTask(combined, session, this@ChannelRepository2).invoke()
        } ?: ready.value
    }
}

/** Starts or joins the repository's refresh job for (force, restart) and returns that job. */
typealias SourceFactory = (Boolean, Boolean) -> Any?
