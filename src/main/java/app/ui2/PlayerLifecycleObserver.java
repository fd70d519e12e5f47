/*
 * Lifecycle observer that forwards its six captured values to PlayerScreens.updateKeepScreenOn
 * whenever f is called.
 */
package app.ui2;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.player2.PlayerScreens;

public final class PlayerLifecycleObserver implements androidx.lifecycle.r_2 {
    public final L4.r_2 setValue;
    public final ExoPlayer player;
    public final androidx.lifecycle.t_2 owner;
    public final L4.r_2 onDispose;
    public final L4.r_2 stateRef;
    public final View view;

    public PlayerLifecycleObserver(L4.r_2 r_2Var, ExoPlayer exoPlayer, androidx.lifecycle.t_2 t_2Var, L4.r_2 r_2Var2, L4.r_2 r_2Var3, View view2) {
        this.setValue = r_2Var;
        this.player = exoPlayer;
        this.owner = t_2Var;
        this.onDispose = r_2Var2;
        this.stateRef = r_2Var3;
        this.view = view2;
    }

    @Override
    public final void f(androidx.lifecycle.t_2 t_2Var, androidx.lifecycle.n_2 n_2Var) {
        // The owner and event passed to f are not read: every event triggers the same call, using
        // the owner captured at construction.
        PlayerScreens.updateKeepScreenOn(this.setValue, this.player, this.owner, this.onDispose, this.stateRef, this.view);
    }
}
