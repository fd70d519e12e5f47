/*
 * Builds the playback view from a Context by inflating a PlayerView, attaching one of two players
 * and setting up its controller, focus and timeout. It also wires the supplied callbacks into
 * listeners. The view is handed to viewState before the settings callback is attached and before a
 * task is posted to it.
 */
package app.player

import M.c0_2
import M.h0_2
import android.content.Context
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.ui.StateUpdateAction
import app.controls.PlayerControls
import app.iptv2.PlayItem
import app.iptv2.PlayerEpisodeControlsModel
import app.playback.PlayerHelpers
import app.tasks.ViewTask

class PlayerViewFactory(
    val item: PlayItem,
    val episodePlayer: EpisodePlayer,
    val player: ExoPlayer,
    val controlsModel: PlayerEpisodeControlsModel,
    val tracker: PlayerTracker,
    val position: h0_2,
    val onPlayPause: c0_2,
    val onSeek: c0_2,
    val showControls: Boolean,
    val onSelectTrack: c0_2,
    val onPlaybackChange: c0_2,
    val onShowSettings: c0_2,
    val onHideSettings: c0_2,
    val viewState: c0_2
) : Function1<Context, View> {
    override operator fun invoke(context: Context): View {
        // 2131296270: player view layout
        val view = LayoutInflater.from(context).inflate(2131296270, null, false) as PlayerView

        // Only the kind "episode" uses episodePlayer, and every other kind uses the ExoPlayer.
        view.player = if (item.kind == "episode") episodePlayer else player
        view.useController = true
        view.setShowSubtitleButton(true)

        // The controller hides itself after 4000 ms without interaction.
        view.controllerShowTimeoutMs = 4000
        view.isFocusable = true
        // Child views, such as the controller buttons, get focus before the PlayerView itself.
        view.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

        view.setShowRewindButton(true)
        view.setShowFastForwardButton(true)
        // The second argument is true when the controls model has a previous index or a next
        // index.
        b_2.y(view, controlsModel.previousIndex != null || controlsModel.nextIndex != null)

        PlayerControls.bind(
            view,
            tracker,
            PlaybackListener(position, onPlayPause, 0),
            StateUpdateAction(onSeek, 22),
        )

        view.setControllerVisibilityListener(
            ControllerVisibilityHandler(
                showControls,
                view,
                onPlayPause,
                onSelectTrack,
                onPlaybackChange,
                onShowSettings,
                onHideSettings,
            )
        )

        viewState.setValue(view)

        PlayerHelpers.attachCallback(view, ViewStateAction(onShowSettings, onPlaybackChange, 2))

        // Posting makes ViewTask run later from the view's message queue, after this factory has
        // already returned the view.
        view.post(ViewTask(view, 12, onPlaybackChange))
        return view
    }
}
