/*
 * Groups a media3 PlayerView, a showControls flag fixed at construction and five P.Y_2 values
 * named for playing, buffering, error, progress and volume. It implements c3.B_2 (the view's
 * controller-visibility listener), and all fields are final.
 */
package app.ui2;

import android.view.View;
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

    /**
     * The first state follows whether the controller shows (PlayerViewFactory hands in the screen's
     * controls flag); a view built without controls hides the controller again.
     */
    @Override
    public final void onVisibilityChanged(int visibility) {
        boolean visible = visibility == View.VISIBLE;
        if (visible && !this.showControls) {
            this.playerView.hideController();
            return;
        }
        this.isPlaying.setValue(visible);
    }
}
