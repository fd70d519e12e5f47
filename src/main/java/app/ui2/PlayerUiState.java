/*
 * Groups a media3 PlayerView, a showControls flag fixed at construction and five P.Y_2 values
 * named for playing, buffering, error, progress and volume. It implements c3.B_2, and all fields
 * are final.
 */
package app.ui2;

import androidx.media3.ui.PlayerView;

public final class PlayerUiState implements c3.B_2 {
    public final P.Y_2 hasError;
    public final P.Y_2 isBuffering;
    public final P.Y_2 isPlaying;
    public final P.Y_2 progress;
    public final P.Y_2 volume;
    public final PlayerView playerView;
    public final boolean showControls;

    public PlayerUiState(boolean showControls, PlayerView playerView, P.Y_2 isPlaying, P.Y_2 isBuffering, P.Y_2 hasError, P.Y_2 progress, P.Y_2 volume) {
        this.showControls = showControls;
        this.playerView = playerView;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.hasError = hasError;
        this.progress = progress;
        this.volume = volume;
    }
}
