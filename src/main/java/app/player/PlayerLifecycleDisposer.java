/*
 * Teardown callback for a player screen. It raises a shared flag, detaches the listener from the
 * player and the observer from the lifecycle, and puts back the view's keep-screen-on value when
 * an earlier step changed it.
 */
package app.player;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import H3.BooleanRef;

public final class PlayerLifecycleDisposer implements M.H_2 {
    public final BooleanRef label;
    public final ExoPlayer flags;
    public final PlayerEventListener enabled;
    public final androidx.lifecycle.t_2 colors;
    public final PlayerLifecycleObserver observer;
    public final BooleanRef onDismiss;
    public final View filter;
    public final BooleanRef onSelect;

    public PlayerLifecycleDisposer(BooleanRef booleanRef, ExoPlayer exoPlayer, PlayerEventListener playerEventListener, androidx.lifecycle.t_2 lifecycleOwner, PlayerLifecycleObserver playerLifecycleObserver, BooleanRef booleanRef2, View view, BooleanRef booleanRef3) {
        this.label = booleanRef;
        this.flags = exoPlayer;
        this.enabled = playerEventListener;
        this.colors = lifecycleOwner;
        this.observer = playerLifecycleObserver;
        this.onDismiss = booleanRef2;
        this.filter = view;
        this.onSelect = booleanRef3;
    }

    // Detaches the player listener and lifecycle observer and restores keep-screen-on if it was changed.
    @Override
    public final void a() {
        // The shared flag is set before any detaching, so other holders of the same BooleanRef see
        // it raised.
        this.label.element = true;
        ((B1.H_2) this.flags).e(this.enabled);
        this.colors.c().i(this.observer);
        // onSelect holds the value to restore. Clearing onDismiss afterwards means a second call
        // leaves the view untouched.
        if (this.onDismiss.element) {
            this.filter.setKeepScreenOn(this.onSelect.element);
            this.onDismiss.element = false;
        }
    }
}
