package app.ui

import M.c0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagSetter(
    private val condition: c0_2<Boolean>,
    private val flag: c0_2<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cancelled = condition.value as Boolean
        // A false condition clears the flag at once. If this coroutine is cancelled during the
        // delay, the flag is never set.
        if (!cancelled) {
            assignFlag(flag, false)
        } else {
            // The flag is only switched on after a short delay.
            delay(250L)
            assignFlag(flag, true)
        }
    }
}
