package app.player

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.media3.ui.PlayerView
import app.iptv2.StreamInfo
import app.playback.isCurrentSourceEquals
import app.playback.readBooleanState
import app.playback.readFlagState
import app.playback.readPlayingState
import co.privinor.iptv.App

/**
 * *Foco inicial DPAD*.
 *
 * Tras el siguiente frame, si [sourceId] sigue siendo la fuente actual y
 * ninguno de los tres estados está activo, enfoca el primer botón visible y
 * habilitado del reproductor.
 */
internal suspend fun focusPlayer(args: PlayerArgs, currentSource: MutableState<Any?>, app: App, stream: StreamInfo, sourceId: String, booleanState: MutableState<Boolean>, flagState: MutableState<Boolean>, playingState: MutableState<Boolean>, playerViewState: MutableState<PlayerView?>) {
        // Waits one frame so the player's views are laid out; the source check comes after, since
        // the source may change during that frame.
        withFrameNanos { }
        if (isCurrentSourceEquals(currentSource, app, stream, sourceId, args.media)) {
            if (!readBooleanState(booleanState) && !readFlagState(flagState) && !readPlayingState(playingState)) {
                val playerView = playerViewState.value
                if (playerView != null) {
                    // Either lookup may return null, and a missing, hidden or disabled button
                    // leaves focus unchanged.
                    val primary = playerView.findViewById<View>(2131165262)
                    val secondary = playerView.findViewById<View>(2131165271)
                    // Se usa el primer botón que esté visible y habilitado
                    val target = primary?.takeIf { it.isShown && it.isEnabled }
                        ?: secondary?.takeIf { it.isShown && it.isEnabled }
                    target?.requestFocus()
                }
            }
        }
    }
