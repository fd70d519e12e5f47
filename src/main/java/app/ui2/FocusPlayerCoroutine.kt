/*
 * Unless readyFlow is already true, resets the control timer, waits one frame, then makes the
 * player view focusable and requests focus for its play/pause button.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.media3.ui.PlayerView
import app.player.stampUptimeAndHide
import co.privinor.iptv.R

object FocusPlayerCoroutine {


	suspend fun focusPlayer(
		readyFlow: MutableState<Boolean>,
		clock: MutableLongState,
		controller: MutableState<Boolean>,
		playerViewFlow: MutableState<PlayerView?>
	) {
		if (readyFlow.value) return
		stampUptimeAndHide(P.d0_2(clock), controller)

		// Let one frame pass before moving focus.
		withFrameNanos { }

		playerViewFlow.value?.let { v ->
			v.isFocusable = true
			// Descendants get the first claim on focus, so the button inside the view can receive
			// it.
			v.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
			v.showController()
			v.findViewById<View>(R.id.exo_play_pause)?.requestFocus()
		}
	}


}
