/*
 * Inflates the player layout from the given Context, configures the PlayerView, and wires its
 * buttons and visibility listener to the Compose state passed in. Episodes get the ProxyPlayer, so
 * previous and next follow episode state; every other type gets the raw ExoPlayer. The finished
 * view is also written to viewState so other code can reach it after creation.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import P.Y_2 as MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.iptv.PlayerEpisodeControls
import app.iptv.QueueItem
import app.player.ui.bindSettingsButtons
import app.player2.PlayerScreens
import app.ui.main.bindFullscreenButton
import app.view.PostAction

class PlayerViewFactory(
    val contentInfo: QueueItem,
    val playerWrapper: ProxyPlayer,
    val exoPlayer: ExoPlayer,
    val playbackState: PlayerEpisodeControls,
    val viewBinder: StateHolder,
    val uiFlow: P.d0_2,
    val controlsVisible: MutableState<Any>,
    val progressState: MutableState<Any>,
    val showControls: Boolean,
    val fullscreenState: MutableState<Any>,
    val timeoutState: MutableState<Any>,
    val hideState: MutableState<Any>,
    val lockState: MutableState<Any>,
    val viewState: MutableState<Any>
) : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView {
        val view = LayoutInflater.from(context).inflate(2131558443, null, false)
        val playerView = view as PlayerView
        // Only the exact type string "episode" selects the wrapper.
        val resolvedPlayer = if (contentInfo.type == "episode") playerWrapper else exoPlayer
        playerView.player = resolvedPlayer
        playerView.useController = true
        playerView.setShowSubtitleButton(true)
        playerView.controllerShowTimeoutMs = 4000
        playerView.isFocusable = true
        playerView.descendantFocusability = 262144
        playerView.setShowRewindButton(true)
        playerView.setShowFastForwardButton(true)
        // Navigation shows when at least one neighbour exists, e.g. a first episode with only
        // nextIndex set.
        PlayerScreens.setNavigationVisible(playerView, playbackState.previousIndex != null || playbackState.nextIndex != null)
        val toggleAction = ActionCallback(uiFlow, controlsVisible, 1)
        val settingsAction = FlagToggleAction(progressState, 20)
        bindFullscreenButton(playerView, viewBinder, toggleAction, settingsAction)
        playerView.setControllerVisibilityListener(PlayerUiState(showControls, playerView, controlsVisible, fullscreenState, timeoutState, hideState, lockState))
        viewState.value = playerView
        bindSettingsButtons(playerView, CatalogueActions(hideState, timeoutState, 6))
        // Queued on the view, so it runs only after this factory has returned it.
        playerView.post(PostAction(playerView, 17, timeoutState))
        return playerView
    }
}
