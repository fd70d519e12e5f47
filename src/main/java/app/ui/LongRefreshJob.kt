/*
 * Calls LongRefreshStep off the main thread until its coroutine is cancelled or LongRefreshStep
 * throws.
 */
package app.ui

import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Runs the long refresh on the IO dispatcher every 60 seconds, forever. */
suspend fun LongRefreshJob(app: App) {
    while (true) {
        withContext(Dispatchers.IO) { LongRefreshStep(app) }
        // The wait starts after each run ends, so runs never overlap.
        delay(60_000L)
    }
}
