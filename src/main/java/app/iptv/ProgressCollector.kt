/*
 * Waits for whichever comes first, the repository reporting ready or the session job completing,
 * by racing an async ready waiter against the job with select.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

class ProgressCollector(
    private val repository: ChannelRepository2,
    private val session: Job,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val waiter = scope.async { ReadyWaiter(repository).invoke() }
        try {
            // Resumes as soon as the ready flag is set or the session job finishes.
            select<Unit> {
                waiter.onAwait { }
                session.onJoin { }
            }
        } finally {
            // Stops the waiter when the session finished first or on cancellation.
            waiter.cancel()
        }
    }
}
