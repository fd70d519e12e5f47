/*
 * Waits one frame, calls nav.b() and clears debug, only when the config is enabled, debug is set
 * and codeDebug equals this state's key.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.iptv.AppConfig
import g0.n_2

private suspend fun PendingStateReset(
    cachedPrefs: AppConfig,
    state: LiveFamily,
    nav: n_2,
    debug: MutableState<Boolean>,
    codeDebug: MutableState<String?>,
) {
    if (cachedPrefs.enabled && debug.value && codeDebug.value == state.key) {
        withFrameNanos { }
        nav.b()
        // Cleared afterwards, so repeated calls skip the block until debug is set again.
        debug.value = false
    }
}

/** FamilyItemContent's LaunchedEffect block: runs the reset above. */
class PendingStateReset(private val cachedPrefs: AppConfig, private val state: LiveFamily, private val nav: n_2,
                        private val debug: P.Y_2<Boolean>, private val codeDebug: P.Y_2<String?>, completion: B4.d_2?) : ScreenJob() {
    override suspend fun run(scope: Any?) = PendingStateReset(cachedPrefs, state, nav, debug, codeDebug)
}
