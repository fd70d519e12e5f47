/*
 * After one frame, calls b on the "audio-auto" entry; getValue throws if that key is absent.
 */
package app.ui2

import androidx.compose.runtime.withFrameNanos

internal suspend fun audioAutoStopper(routingTable: Map<String, Any>) {
    // Wait for the next frame before acting on the "audio-auto" entry.
    withFrameNanos { }
    (routingTable.getValue("audio-auto") as g0.n_2).b()
}
