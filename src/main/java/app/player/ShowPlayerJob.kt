package app.player

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import app.playback.markActivity

/**
 * *Mostrar el player + foco TV*.
 *
 * Si [suppressed] no está activo, registra la actividad, espera un frame, hace
 * enfocable el reproductor, muestra sus controles y enfoca el botón de play.
 */
internal suspend fun showPlayer(suppressed: MutableState<Boolean>, lastActivity: P.d0_2, activityState: MutableState<Any?>, playerViewState: MutableState<PlayerView?>) {
        if (suppressed.value) {
            return
        } else {
            markActivity(lastActivity, activityState)
        }
        // One frame passes first so a freshly set PlayerView can show its controls and take focus.
        withFrameNanos { }
        val playerView = playerViewState.value
        if (playerView != null) {
            playerView.isFocusable = true
            // Focus goes to a child first, so the play button rather than the player view gets
            // DPAD focus.
            playerView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            playerView.showController()
            val findViewById = playerView.findViewById<View>(R.id.exo_play)
            if (findViewById != null) {
                findViewById.requestFocus()
            }
        }
    }
