/*
 * A deferred retry for a failed player. When run, it checks that the source, the selected item and
 * the visible flag still match what was captured at construction, and only then calls prepare on
 * the ExoPlayer again. All compared values are fixed in the constructor, so a task that runs late
 * still checks against its creation-time snapshot.
 */
package app.player;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.AccountInfo;
import app.iptv.Profile;
import app.playback.PlaybackUtilsKt;
import state.EventCallback;

import co.privinor.iptv.App;

public final class PlaybackResumer implements Runnable {
    public final AccountInfo expected;
    public final ExoPlayer player;
    public final PlaybackException listener;
    public final EventCallback stateOwner;
    public final App app;
    public final Profile playlist;
    public final String url;
    public final EventCallback selectedState;
    public final EventCallback visibleState;

    public PlaybackResumer(AccountInfo expected, ExoPlayer player, PlaybackException listener, EventCallback stateOwner, App app, Profile playlist, String url, EventCallback selectedState, EventCallback visibleState) {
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
        AccountInfo expectedItem = this.expected;
        // Only resume while the expected item is still selected and visible.
        if (!PlaybackUtilsKt.isCurrentSourceEquals(this.stateOwner, this.app, this.playlist, this.url, expectedItem) || !H3.k_2.a((AccountInfo) this.selectedState.getValue(), expectedItem) || !((Boolean) this.visibleState.getValue()).booleanValue()) {
            return;
        }
        ExoPlayer playerImpl = this.player;
        // Resumes only while the player still holds this error. Otherwise it does nothing.
        if (playerImpl.getPlayerError() == this.listener) {
            playerImpl.prepare();
        }
    }
}
