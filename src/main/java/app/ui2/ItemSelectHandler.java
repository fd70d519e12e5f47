/*
 * Responds to choosing an item by index in the player. It reads the current selection snapshot
 * from playerState and asks CatalogScreensKt.playChannelAt to start that item, passing all the
 * state holders captured here. When that call returns true, it tells the StreamSelector to select
 * from the snapshot's queue at the same index. The handler keeps no state of its own; every field
 * is passed through unchanged.
 */
package app.ui2;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;

import app.iptv.AccountInfo;
import app.iptv.SourceCatalog;
import app.iptv.FavoritesStore;
import app.iptv.Profile;
import app.iptv.StreamSelector;

import java.util.List;

import app.player.CatalogScreensKt;

public final class ItemSelectHandler implements K4.c_2 {
    /**
     * Holds a K4.a_2 rather than a snapshot. Calling its b() yields the PlayerSelectionSnapshot,
     * so each selection sees the value current at that moment.
     */
    public final P.Y_2 playerState;
    public final StreamSelector playbackController;
    public final SourceCatalog channelRepository;
    public final App app;
    public final Profile catalogStore;
    public final String channelId;
    public final P.Y_2 selectedChannel;
    public final ExoPlayer player;
    public final String streamUrl;
    public final String userAgent;
    public final FavoritesStore favoritesStore;
    public final P.Y_2 positionState;
    public final P.Y_2 durationState;
    public final Handler uiHandler;
    public final P.d0_2 clock;
    public final P.Y_2 showControls;
    public final P.Y_2 isBuffering;
    public final P.Y_2 isFullscreen;
    public final P.Y_2 volume;
    public final P.Y_2 isMuted;
    public final P.Y_2 speed;
    public final P.Y_2 aspectRatio;
    public final P.Y_2 subtitleTrack;
    public final P.Y_2 audioTrack;
    public final P.Y_2 quality;
    public final P.Y_2 errorMessage;
    public final P.Y_2 lastError;
    public final P.Y_2 retryCount;
    public final P.Y_2 isPlaying;
    public final P.Y_2 progress;
    public final P.Y_2 bufferedPosition;
    public final P.Y_2 lastTick;
    public final P.d0_2 tickClock;
    public final P.Y_2 lastReadyState;
    public final P.Y_2 hasError;
    public final P.c0_2 chapterIndex;
    public final P.Y_2 isLive;

    public ItemSelectHandler(P.Y_2 playerState, StreamSelector playbackController, SourceCatalog channelRepository, App app, Profile catalogStore, String channelId, P.Y_2 selectedChannel, ExoPlayer player, String streamUrl, String userAgent, FavoritesStore favoritesStore, P.Y_2 positionState, P.Y_2 durationState, Handler uiHandler, P.d0_2 clock, P.Y_2 showControls, P.Y_2 isBuffering, P.Y_2 isFullscreen, P.Y_2 volume, P.Y_2 isMuted, P.Y_2 speed, P.Y_2 aspectRatio, P.Y_2 subtitleTrack, P.Y_2 audioTrack, P.Y_2 quality, P.Y_2 errorMessage, P.Y_2 lastError, P.Y_2 retryCount, P.Y_2 isPlaying, P.Y_2 progress, P.Y_2 bufferedPosition, P.Y_2 lastTick, P.d0_2 tickClock, P.Y_2 lastReadyState, P.Y_2 hasError, P.c0_2 chapterIndex, P.Y_2 isLive) {
        this.playerState = playerState;
        this.playbackController = playbackController;
        this.channelRepository = channelRepository;
        this.app = app;
        this.catalogStore = catalogStore;
        this.channelId = channelId;
        this.selectedChannel = selectedChannel;
        this.player = player;
        this.streamUrl = streamUrl;
        this.userAgent = userAgent;
        this.favoritesStore = favoritesStore;
        this.positionState = positionState;
        this.durationState = durationState;
        this.uiHandler = uiHandler;
        this.clock = clock;
        this.showControls = showControls;
        this.isBuffering = isBuffering;
        this.isFullscreen = isFullscreen;
        this.volume = volume;
        this.isMuted = isMuted;
        this.speed = speed;
        this.aspectRatio = aspectRatio;
        this.subtitleTrack = subtitleTrack;
        this.audioTrack = audioTrack;
        this.quality = quality;
        this.errorMessage = errorMessage;
        this.lastError = lastError;
        this.retryCount = retryCount;
        this.isPlaying = isPlaying;
        this.progress = progress;
        this.bufferedPosition = bufferedPosition;
        this.lastTick = lastTick;
        this.tickClock = tickClock;
        this.lastReadyState = lastReadyState;
        this.hasError = hasError;
        this.chapterIndex = chapterIndex;
        this.isLive = isLive;
    }

    @Override
    public final Object a(Object obj) {
        // The argument must be an Integer; the same index goes to both playChannelAt and
        // selectFrom.
        int intValue = ((Integer) obj).intValue();
        // The snapshot is read once, before playChannelAt runs, so the token and queue come from
        // the same snapshot even if playerState changes during that call.
        PlayerSelectionSnapshot playerSelectionSnapshot = (PlayerSelectionSnapshot) ((K4.a_2) this.playerState.getValue()).b();
        AccountInfo token = playerSelectionSnapshot.token;
        // The fields follow constructor order, except that playbackController is left out,
        // followed by the token, the index and the flags false and true. Most parameters share the
        // P.Y_2 type, so a swap would still compile and silently pass the wrong holder.
        if (CatalogScreensKt.playChannelAt(this.playerState, this.channelRepository, this.app, this.catalogStore, this.channelId, this.selectedChannel, this.player, this.streamUrl, this.userAgent, this.favoritesStore, this.positionState, this.durationState, this.uiHandler, this.clock, this.showControls, this.isBuffering, this.isFullscreen, this.volume, this.isMuted, this.speed, this.aspectRatio, this.subtitleTrack, this.audioTrack, this.quality, this.errorMessage, this.lastError, this.retryCount, this.isPlaying, this.progress, this.bufferedPosition, this.lastTick, this.tickClock, this.lastReadyState, this.hasError, this.chapterIndex, this.isLive, token, intValue, false, true)) {
            List queue = playerSelectionSnapshot.queue;
            // selectFrom runs only when playChannelAt returns true; on false the selector is left
            // untouched and x4.y_2.a is still returned. For example, choosing index 4 calls
            // selectFrom(4, queue) only after playChannelAt returned true for 4.
            this.playbackController.selectFrom(intValue, queue);
        }
        return x4.y_2.a;
    }
}
