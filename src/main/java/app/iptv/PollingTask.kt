/*
 * When forced, suspends until the session completes; otherwise waits for ready or session
 * completion. It then reports the current ready flag.
 */
package app.iptv

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class PollingTask(
    private val force: Boolean,
    private val session: Job,
    private val repository: ChannelRepository2,
) {
    suspend operator fun invoke(): Boolean {
        if (force) session.join() else coroutineScope { ProgressCollector(repository, session).invoke(this) }
        return repository.ready.value
    }
}
