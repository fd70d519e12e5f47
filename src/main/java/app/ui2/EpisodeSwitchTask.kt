/*
 * Launched by PlayerKeyHandler when down is pressed: runs focusControlsJob with the snapshot read
 * at the key press and the shared player states.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.media3.ui.PlayerView
import app.iptv.Profile
import co.privinor.iptv.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EpisodeSwitchTask(
    val snapshot: PlayerSelectionSnapshot,
    val selection: MutableState<() -> Any?>,
    val app: App,
    val profile: Profile,
    val profileKey: String,
    val overlayVisible: MutableState<Boolean>,
    val seekFlag: MutableState<Boolean>,
    val autoAdvance: MutableState<Boolean>,
    val playerView: MutableState<PlayerView?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusControlsJob(snapshot, selection, app, profile, profileKey, overlayVisible, seekFlag, autoAdvance, playerView)
    }
}
