/*
 * Runnable that checks that an expected item is still current before acting on the player. It
 * calls r4.e_2.y with the stored context, then compares selectedState with the expected item and
 * reads visibleState. Only when all three checks pass does it call U0 on the player. It then calls
 * c only if the player's p0.f is the very listener captured here.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;

public final class PlaybackResumer implements Runnable {
    public final O2.w0_2 expected;
    public final ExoPlayer player;
    public final u1.F_2 listener;
    public final M.c0_2 stateOwner;
    public final App app;
    public final O2.w1_2 playlist;
    public final String url;
    public final M.c0_2 selectedState;
    public final M.c0_2 visibleState;

    public PlaybackResumer(O2.w0_2 expected, ExoPlayer player, u1.F_2 listener, M.c0_2 stateOwner, App app, O2.w1_2 playlist, String url, M.c0_2 selectedState, M.c0_2 visibleState) {
        this.expected = expected;
        this.player = player;
        this.listener = listener;
        this.stateOwner = stateOwner;
        this.app = app;
        this.playlist = playlist;
        this.url = url;
        this.selectedState = selectedState;
        this.visibleState = visibleState;
    }

    @Override
    public final void run() {
        O2.w0_2 expectedItem = this.expected;
        // Only resume while the expected item is still selected and visible.
        if (!r4.e_2.y(this.stateOwner, this.app, this.playlist, this.url, expectedItem) || !H3.k_2.a((O2.w0_2) this.selectedState.getValue(), expectedItem) || !((Boolean) this.visibleState.getValue()).booleanValue()) {
            return;
        }
        // The cast requires the ExoPlayer passed in to be a B1.H_2.
        B1.H_2 playerImpl = (B1.H_2) this.player;
        playerImpl.U0();
        // This is a reference comparison: a different listener instance leaves the player with
        // only the U0 call.
        if (playerImpl.p0.f == this.listener) {
            playerImpl.c();
        }
    }
}
