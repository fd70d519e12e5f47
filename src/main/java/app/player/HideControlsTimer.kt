/*
 * Waits until four seconds have passed since the activity time stored in clock, then hides the
 * player controls. It does so only if playback is still running, not buffering or seeking, and no
 * newer activity was recorded. If the timer is disabled, or playback is paused, buffering or
 * seeking, it clears visibleState and returns at once.
 */
package app.player

import android.os.SystemClock
import androidx.media3.ui.PlayerView
import app.ui2.maxLong
import kotlinx.coroutines.delay

class HideControlsTimer(
    private val enabled: Boolean,
    private val playingState: EventCallback,
    private val bufferingState: EventCallback,
    private val seekingState: EventCallback,
    private val visibleState: EventCallback,
    private val clock: MutableLong,
    private val controlsState: EventCallback,
    private val playerView: EventCallback
) {

    suspend fun run() {
        if (!enabled || !playingState.value || bufferingState.value || seekingState.value) {
            visibleState.value = false
            return
        }

        val activity = clock.value
        // Activity 1,500 ms ago gives a 2,500 ms delay; activity 5,000 ms ago would give -1,000,
        // which maxLong clamps to 0.
        val remaining = maxLong(4_000L - (SystemClock.uptimeMillis() - activity), 0L)
        delay(remaining)

        // State is checked again because it may have changed during the delay, and a changed clock
        // value means newer activity restarted the countdown.
        if (
            playingState.value &&
            !bufferingState.value &&
            !seekingState.value &&
            clock.value == activity
        ) {
            visibleState.value = true
            controlsState.value = false
            (playerView.value as PlayerView?)?.hideController()
        }
    }
}
