/*
 * Starts playback once for the current selection when b() is invoked. It first checks three
 * things: the page held in authState still shows this track's selection, nothing has started yet,
 * and app, channel and deviceKey still name the same source. All fields are state holders and
 * collaborators handed in by the caller and shared with it. b() works through them in a fixed
 * order: select the queue, save progress, mark started, reset the player, restore the position,
 * drop the provider connection's cached routes and count the attempt.
 */
package app.ui2;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.AccountInfo;
import app.iptv.FavoritesStore;
import app.iptv.PlayerEpisodeControls;
import app.iptv.Profile;
import app.iptv.StreamSelector;
import app.player.CatalogScreensKt;

import co.privinor.iptv.App;

import java.util.List;

public final class PlaybackStarter implements K4.a_2 {
    public final PlayerEpisodeControls track;
    public final P.Y_2 authState;
    public final StreamSelector playQueue;
    public final List mediaItems;
    public final App app;
    /**
     * Read at the top of b() and set to TRUE before the player reset, so once it is set every
     * later call returns at the guard without touching the player.
     */
    public final P.Y_2 started;
    public final Profile channel;
    public final String deviceKey;
    public final P.Y_2 position;
    public final ExoPlayer player;
    public final String streamUrl;
    public final String streamToken;
    public final FavoritesStore streamInfo;
    public final P.Y_2 seekState;
    public final P.Y_2 bufferState;
    public final Handler handler;
    public final P.d0_2 scope;
    public final P.Y_2 bufferingState;
    public final P.Y_2 readyState;
    public final P.Y_2 endedState;
    public final P.Y_2 trackState;
    public final P.Y_2 progressState;
    public final P.Y_2 retryState;
    public final P.Y_2 sourceState;
    public final P.c0_2 retryCounter;

    public PlaybackStarter(PlayerEpisodeControls track, P.Y_2 authState, StreamSelector playQueue, List mediaItems, App app, P.Y_2 started, Profile channel, String deviceKey, P.Y_2 position, ExoPlayer player, String streamUrl, String streamToken, FavoritesStore streamInfo, P.Y_2 seekState, P.Y_2 bufferState, Handler handler, P.d0_2 scope, P.Y_2 bufferingState, P.Y_2 readyState, P.Y_2 endedState, P.Y_2 trackState, P.Y_2 progressState, P.Y_2 retryState, P.Y_2 sourceState, P.c0_2 retryCounter) {
        this.track = track;
        this.authState = authState;
        this.playQueue = playQueue;
        this.mediaItems = mediaItems;
        this.app = app;
        this.started = started;
        this.channel = channel;
        this.deviceKey = deviceKey;
        this.position = position;
        this.player = player;
        this.streamUrl = streamUrl;
        this.streamToken = streamToken;
        this.streamInfo = streamInfo;
        this.seekState = seekState;
        this.bufferState = bufferState;
        this.handler = handler;
        this.scope = scope;
        this.bufferingState = bufferingState;
        this.readyState = readyState;
        this.endedState = endedState;
        this.trackState = trackState;
        this.progressState = progressState;
        this.retryState = retryState;
        this.sourceState = sourceState;
        this.retryCounter = retryCounter;
    }

    @Override
    public final Object b() {
        PlayerEpisodeControls toggle = this.track;
        AccountInfo selection = toggle.selection;
        // If any one condition fails, the call ends with no side effects. The value of authState
        // is itself called through b() and cast to PlayerSelectionSnapshot, so it must yield one.
        if (!((PlayerSelectionSnapshot) ((K4.a_2) this.authState.getValue()).b()).token.equals(selection) || ((Boolean) this.started.getValue()).booleanValue() || !CatalogScreensKt.isSameSource(this.app, this.channel, this.deviceKey)) {
            return x4.y_2.a;
        }
        P.Y_2 positionState = this.position;
        // Read before resetPlayer, which is handed the same positionState, and written back
        // afterwards, so the position survives the reset.
        Long savedPosition = (Long) positionState.getValue();
        this.playQueue.selectFrom(selection.index, this.mediaItems);
        P.Y_2 bufferState = this.bufferState;
        ExoPlayer exoPlayer = this.player;
        // Runs before started is set and before resetPlayer, so progress is saved from the player
        // as it was before the reset.
        CatalogScreensKt.saveWatchProgress(exoPlayer, this.deviceKey, this.streamUrl, this.streamToken, this.streamInfo, this.seekState, bufferState, false);
        this.started.setValue(Boolean.TRUE);
        P.Y_2 trackState = this.trackState;
        P.Y_2 sourceState = this.sourceState;
        CatalogScreensKt.resetPlayer(this.handler, exoPlayer, this.scope, this.bufferingState, this.readyState, this.endedState, positionState, bufferState, trackState, this.seekState, this.progressState, this.retryState, sourceState);
        positionState.setValue(savedPosition);
        this.app.getAccountStore().stopCurrent();
        P.c0_2 counterState = this.retryCounter;
        // Raises the counter by one, reading it with k() and writing it with l(); each start that
        // passes the guard adds exactly one.
        counterState.l(counterState.k() + 1);
        return x4.y_2.a;
    }
}
