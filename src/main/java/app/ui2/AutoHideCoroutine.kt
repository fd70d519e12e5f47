/*
 * During uninterrupted playback, waits until 4 seconds after the last timer reset, then sets
 * visibleFlow true and hideFlow false and hides the player view's controls. If it is disabled, paused,
 * buffering or seeking at the start, it clears visibleFlow at once.
 */
package app.ui2

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay

object AutoHideCoroutine {


	suspend fun autoHide(
		enabled: Boolean,
		playingFlow: MutableState<Boolean>,
		bufferingFlow: MutableState<Boolean>,
		seekingFlow: MutableState<Boolean>,
		visibleFlow: MutableState<Boolean>,
		clock: MutableLongState,
		hideFlow: MutableState<Boolean>,
		playerViewFlow: MutableState<PlayerView?>
	) {
		if (!enabled || !playingFlow.value || bufferingFlow.value || seekingFlow.value) {
			visibleFlow.value = false
			return
		}

		val start = clock.longValue
		// For example, a reset 1,500 ms ago gives a 2,500 ms wait, and anything past 4,000 ms
		// gives zero.
		val remaining = 4_000L - (SystemClock.uptimeMillis() - start)
		delay(remaining.coerceAtLeast(0L))

		if (!playingFlow.value || bufferingFlow.value || seekingFlow.value) return
		// A newer reset during the delay makes this run stale.
		if (clock.longValue != start) return

		visibleFlow.value = true
		hideFlow.value = false
		playerViewFlow.value?.let { view ->
			view.hideController()
		}
	}


}
