/*
 * Calls EpisodeKey off the main thread until its coroutine is cancelled or EpisodeKey throws.
 */
package app.ui

import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Runs the short refresh on the IO dispatcher every 20 seconds, forever. */
suspend fun ShortRefreshJob(app: App) {
    while (true) {
        withContext(Dispatchers.IO) { EpisodeKey(app) }
        // The wait starts after each run ends, so runs never overlap.
        delay(20_000L)
    }
}
