/*
 * After one frame, moves focus into the player's controls, but only if the snapshot's selection
 * still matches and none of the three state flags blocks it. It tries a preferred control by view
 * id first and falls back to a second one.
 */
package app.ui2

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.media3.ui.PlayerView
import app.iptv.Profile
import app.player.isFavorite
import app.player.isMuted
import app.player.isVisibleFlag
import app.player.matchesSelection
import co.privinor.iptv.App

suspend fun focusControlsJob(
    snapshot: PlayerSelectionSnapshot,
    accountState: MutableState<() -> Any?>,
    app: App,
    profile: Profile,
    username: String,
    hasTokenState: MutableState<Boolean>,
    isBufferingState: MutableState<Boolean>,
    hasErrorState: MutableState<Boolean>,
    playerViewState: MutableState<PlayerView?>
) {
    withFrameNanos { }
    // The token comes from a snapshot taken earlier. It fails the match once the selection has
    // moved on.
    val token = snapshot.token
    if (!matchesSelection(accountState, app, profile, username, token) ||
        isVisibleFlag(hasTokenState) ||
        isMuted(isBufferingState) ||
        isFavorite(hasErrorState)
    ) return
    // If no PlayerView has been stored yet, nothing is focused.
    val view = playerViewState.value ?: return
    // Preferred player control first, then the fallback control
    val control = view.findViewById<View>(2131361912)
    val button = view.findViewById<View>(2131361921)
    // A control counts only if it is shown and enabled. The fallback is tried only when the
    // preferred view is missing, hidden or disabled. If requestFocus returns false, that result is
    // still non-null, so the elvis fallback does not run.
    control?.takeIf(View::isShown)?.takeIf(View::isEnabled)
        ?.requestFocus()
        ?: button?.takeIf(View::isShown)?.takeIf(View::isEnabled)?.requestFocus()
}
