/*
 * Calls EpisodeKey (AppActionSuspend: the check that the protected data still belong to the
 * signed-in account) off the main thread until its coroutine is cancelled or it throws.
 */
package app.ui

import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Runs the short refresh on the IO dispatcher every 20 seconds, forever. */
suspend fun ShortRefreshJob(app: App) {
    while (true) {
        withContext(Dispatchers.IO, AppActionSuspend(app, null) as suspend CoroutineScope.() -> Any?)
        // The wait starts after each run ends, so runs never overlap.
        delay(20_000L)
    }
}
