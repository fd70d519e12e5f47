/*
 * Waits 220 ms, then copies the source callback's string, or null, into the target callback.
 */
package app.player

import app.state.EventCallback
import kotlinx.coroutines.delay

class DelayedValueCopier(
    private val source: EventCallback,
    private val target: EventCallback
) {
    suspend fun run() {
        delay(220L)
        val value = source.value as String?
        target.value = value
    }
}
