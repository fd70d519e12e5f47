/*
 * Launched by PlayerKeyHandler when up is pressed on a non-live item: runs playerReleaseJob, which
 * after one frame moves focus to the overlay's focus requester unless a flag blocks it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OverlayFocusTask(
    val overlayVisible: MutableState<Boolean>,
    val seekFlag: MutableState<Boolean>,
    val overlayAction: MutableState<(() -> Unit)?>,
    val navigator: g0.n_2,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        playerReleaseJob(overlayVisible, seekFlag, overlayAction, navigator.real)
    }
}
