/*
 * Player listener that re-checks keep-screen-on after every batch of player events, with the same
 * six values as PlayerLifecycleObserver.
 */
package app.ui2;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.player2.PlayerScreens;

public final class PlayerEventsListener implements Player.Listener {
    public final L4.r_2 disposed;
    public final ExoPlayer player;
    public final androidx.lifecycle.t_2 owner;
    public final L4.r_2 changed;
    public final L4.r_2 original;
    public final View view;

    public PlayerEventsListener(L4.r_2 disposed, ExoPlayer player, androidx.lifecycle.t_2 owner, L4.r_2 changed, L4.r_2 original, View view) {
        this.disposed = disposed;
        this.player = player;
        this.owner = owner;
        this.changed = changed;
        this.original = original;
        this.view = view;
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        PlayerScreens.updateKeepScreenOn(this.disposed, this.player, this.owner, this.changed, this.original, this.view);
    }
}
