/*
 * Observes a lifecycle and acts only on ON_PAUSE: it reports playback progress for mediaId through
 * PlaybackUtilsKt, then calls o() on the player. The player, the store and both shared state
 * holders captured at construction are passed to the report, along with a fixed false. Every other
 * lifecycle event is ignored.
 */
package app.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.iptv2.FavoritesStore;
import app.playback.PlaybackUtilsKt;

public final class PauseReleaseObserver implements LifecycleEventObserver {
    public final ExoPlayer player;
    public final FavoritesStore controller;
    public final String mediaId;
    public final M.c0_2 lastPosition;
    public final M.c0_2 playingState;

    public PauseReleaseObserver(ExoPlayer player, FavoritesStore controller, String mediaId, M.c0_2 lastPosition, M.c0_2 playingState) {
        this.player = player;
        this.controller = controller;
        this.mediaId = mediaId;
        this.lastPosition = lastPosition;
        this.playingState = playingState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Progress is reported before o() runs, so the report sees the player and states as
            // they were at pause.
            PlaybackUtilsKt.reportPlaybackProgress(this.player, this.controller, this.mediaId, this.lastPosition, this.playingState, false);
            ((V1.u) this.player).o();
        }
    }
}
