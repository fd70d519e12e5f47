/*
 * Holds a PlayerView, an isPlaying flag and five MutableState references for controls visibility,
 * position, duration, buffering and errors, all set once in the constructor and exposed as final
 * fields.
 */
package app.player;

import androidx.media3.ui.PlayerView;
import M.MutableState;

public final class PlayerViewState implements E2.C_2 {
    public final boolean isPlaying;
    public final PlayerView playerView;
    public final MutableState controlsVisible;
    public final MutableState positionState;
    public final MutableState durationState;
    public final MutableState bufferedState;
    public final MutableState errorState;

    /**
     * The states are stored by reference, not copied, so writes that other holders make through
     * them are seen here.
     */
    public PlayerViewState(boolean isPlaying, PlayerView playerView, MutableState controlsVisible, MutableState positionState, MutableState durationState, MutableState bufferedState, MutableState errorState) {
        this.isPlaying = isPlaying;
        this.playerView = playerView;
        this.controlsVisible = controlsVisible;
        this.positionState = positionState;
        this.durationState = durationState;
        this.bufferedState = bufferedState;
        this.errorState = errorState;
    }
}
