/*
 * Suspends until the next frame, then calls nav.b().
 */
package app.sync

import androidx.compose.runtime.withFrameNanos
import g0.n_2
import portal.ValueMapper

internal suspend fun QueueFlusher(
    nav: n_2,
) {
    withFrameNanos(ValueMapper(17))
    nav.b()
}
