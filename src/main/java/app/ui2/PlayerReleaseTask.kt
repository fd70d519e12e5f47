/*
 * Calls the repository's i with 2; only when downloads are enabled, waits one frame, then calls
 * onDone's b, swallowing any exception.
 */
package app.ui2

import androidx.compose.runtime.withFrameNanos
import co.privinor.iptv.App

class PlayerReleaseTask(private val repository: A.H_2, private val app: App, private val onDone: g0.n_2) {
    suspend fun run() {
        A.H_2.i(repository, 2)
        if (app.downloadConfig.tvDevice) {
            // Wait for the next frame first.
            withFrameNanos { }
            runCatching { onDone.b() }
        }
    }
}
