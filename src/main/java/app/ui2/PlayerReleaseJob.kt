/*
 * Waits one frame, then moves focus to focusRequester, unless either state flag blocks it or no
 * callback is set.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.player.isMuted
import app.player.isVisibleFlag

suspend fun playerReleaseJob(
    pendingState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    callbackState: MutableState<(() -> Unit)?>,
    focusRequester: FocusRequester
) {
    // Waiting one frame lets the current composition attach the focus target before the request.
    withFrameNanos { }
    if (isVisibleFlag(pendingState) || isMuted(loadingState) || callbackState.value == null) return
    // Any exception from requestFocus is swallowed, so a focus target that is still unattached
    // does not crash the caller.
    runCatching { focusRequester.requestFocus() }
}
