/*
 * Reacts only to ON_PAUSE and ignores every other lifecycle event. On pause it stops the playback
 * timer when that timer is tracking the current account, saves watch progress for the shown
 * content, and then calls O on the player. The timer and the progress states are shared with
 * whatever created this observer and are changed in place.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.iptv.AccountInfo;
import app.iptv.FavoritesStore;

import app.player.CatalogScreensKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPauseObserver implements LifecycleEventObserver {
    public final PlaybackTimer timer;
    public final ExoPlayer player;
    public final MutableState accountState;
    public final String contentId;
    public final String contentName;
    public final String contentUrl;
    public final FavoritesStore favoritesStore;
    public final MutableState positionState;
    public final MutableState durationState;

    public PlayerPauseObserver(PlaybackTimer playbackTimer, ExoPlayer exoPlayer, MutableState accountState, String contentId, String contentName, String contentUrl, FavoritesStore favoritesStore, MutableState positionState, MutableState durationState) {
        this.timer = playbackTimer;
        this.player = exoPlayer;
        this.accountState = accountState;
        this.contentId = contentId;
        this.contentName = contentName;
        this.contentUrl = contentUrl;
        this.favoritesStore = favoritesStore;
        this.positionState = positionState;
        this.durationState = durationState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            AccountInfo accountInfo = (AccountInfo) this.accountState.getValue();
            if (accountInfo != null) {
                PlaybackTimer playbackTimer = this.timer;
                playbackTimer.getClass();
                // The timer is reset, with pending set to null and running set to false, only when
                // its current value equals the account; a null account skips this step.
                if (Intrinsics.areEqual(playbackTimer.current, accountInfo)) {
                    playbackTimer.pending = null;
                    playbackTimer.running = false;
                }
            }
            // Progress is saved on every pause, even when there is no account, with the final flag
            // set to false.
            CatalogScreensKt.saveWatchProgress(this.player, this.contentId, this.contentName, this.contentUrl, this.favoritesStore, this.positionState, this.durationState, false);
            ((O1.b_2) this.player).O();
        }
    }
}
