/*
 * Resets the control timer on each pointer event, seen in the Initial pass before children, in
 * which any pointer is or was just pressed.
 */
package app.ui2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.player.stampUptimeAndHide

object CollectStateCoroutine {


	suspend fun AwaitPointerEventScope.collectState(
		controller: MutableLongState,
		focusFlow: MutableState<Boolean>
	) {
		while (true) {
			for (e in awaitPointerEvent(PointerEventPass.Initial).changes) {
				if (e.pressed || e.previousPressed) {
					stampUptimeAndHide(P.d0_2(controller), focusFlow)
					// One reset per event is enough.
					break
				}
			}
		}
	}


}
