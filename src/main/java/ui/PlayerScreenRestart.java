/*
 * The restart of CatalogScreensKt.PlayerScreen: runs the screen again with the arguments it was
 * first called with. The pending-source path registers it with kind 0, the player path with 1;
 * both make the same call.
 */
package ui;

import app.player.CatalogScreensKt;
import java.util.List;

public final class PlayerScreenRestart implements K4.e_2 {
    public final List queue;
    public final int currentQueueIndex;
    public final K4.a_2 onOpenQueueItem;
    public final K4.f_2 onRetryPlayback;
    public final K4.f_2 onDismissError;
    public final K4.a_2 onBackClick;
    public final String contentTitle;
    public final K4.a_2 onExit;
    public final int changed;
    public final int kind;

    public PlayerScreenRestart(List queue, int currentQueueIndex, K4.a_2 onOpenQueueItem, K4.f_2 onRetryPlayback, K4.f_2 onDismissError, K4.a_2 onBackClick, String contentTitle, K4.a_2 onExit, int changed, int kind) {
        this.queue = queue;
        this.currentQueueIndex = currentQueueIndex;
        this.onOpenQueueItem = onOpenQueueItem;
        this.onRetryPlayback = onRetryPlayback;
        this.onDismissError = onDismissError;
        this.onBackClick = onBackClick;
        this.contentTitle = contentTitle;
        this.onExit = onExit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        CatalogScreensKt.PlayerScreen(this.queue, this.currentQueueIndex, this.onOpenQueueItem, this.onRetryPlayback, this.onDismissError, this.onBackClick, this.contentTitle, this.onExit, (P.p_2) composer, P.d_2.f0(this.changed | 1));
        return x4.y_2.a;
    }
}
