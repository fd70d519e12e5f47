/*
 * Undoes the player's keep-screen-on effect: marks it disposed, removes the player listener and the
 * lifecycle observer, and gives the view back its own keep-screen-on setting if it was changed.
 */
package app.ui2;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDisposeEffect implements P.E_2 {
    public final L4.r_2 disposed;
    public final ExoPlayer player;
    public final PlayerEventsListener listener;
    public final androidx.lifecycle.t_2 owner;
    public final PlayerLifecycleObserver observer;
    public final L4.r_2 changed;
    public final View view;
    public final L4.r_2 original;

    public PlayerDisposeEffect(L4.r_2 disposed, ExoPlayer player, PlayerEventsListener listener, androidx.lifecycle.t_2 owner, PlayerLifecycleObserver observer, L4.r_2 changed, View view, L4.r_2 original) {
        this.disposed = disposed;
        this.player = player;
        this.listener = listener;
        this.owner = owner;
        this.observer = observer;
        this.changed = changed;
        this.view = view;
        this.original = original;
    }

    @Override
    public final void a() {
        this.disposed.a = true;
        this.player.removeListener(this.listener);
        this.owner.f().b(this.observer);
        if (this.changed.a) {
            this.view.setKeepScreenOn(this.original.a);
            this.changed.a = false;
        }
    }
}
