package app.portal2

import kotlinx.coroutines.CoroutineScope

/** Suspending block that runs [delegate] with [request] inside a coroutine scope. */
internal class VodFetchCoroutine(
    private val delegate: suspend (PortalAutomaticAttempt) -> Any?,
    private val request: PortalAutomaticAttempt
) {
    /**
     * Runs delegate in the caller's coroutine and returns its result unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return delegate(request)
    }
}
