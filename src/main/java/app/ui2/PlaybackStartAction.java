/*
 * Starts a playback attempt when invoked. b clears the shown error, then hands a new
 * PlaybackStartCoroutine, built from every captured value, to W4.x.r with the stored scope, and
 * returns Unit.a at once. The action itself does no player work; the ExoPlayer, handler,
 * data-source factory and state holders are only passed along. Invoking it twice creates two
 * independent coroutines, since nothing here keeps or cancels an earlier one.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.Repository;
import co.privinor.iptv.App;
import x4.Unit;

public final class PlaybackStartAction implements K4.a_2 {
    /**
     * Scope passed to W4.x.r on every invocation.
     */
    public final W4.v_2 coroutineScope;
    /**
     * Cleared before each attempt and also passed into the coroutine, so both share the same
     * holder.
     */
    public final P.Y_2 errorMessage;
    public final PlaybackItem listener;
    public final long startPositionMs;
    public final Repository mediaItem;
    public final P.Y_2 playbackPosition;
    public final Handler mainHandler;
    public final ExoPlayer exoPlayer;
    public final App app;
    public final String streamUrl;
    public final P.Y_2 isPlaying;
    public final P.Y_2 bufferingState;
    public final String channelId;
    public final String userAgent;
    public final P.d0_2 trackSelector;
    public final P.Y_2 isLoadingState;
    public final P.Y_2 durationState;
    public final P.Y_2 videoSizeState;
    public final P.Y_2 subtitleState;
    public final P.Y_2 playbackListener;
    public final P.Y_2 audioState;
    public final P.Y_2 qualityState;
    public final X1.o_2 dataSourceFactory;
    public final Context context;
    public final P.Y_2 speedState;
    public final P.Y_2 sessionState;
    /**
     * Passed through unchanged; b does not reset it, unlike errorMessage.
     */
    public final P.Y_2 retryCount;
    public final P.d0_2 lastError;

    public PlaybackStartAction(W4.v_2 coroutineScope, P.Y_2 errorMessage, PlaybackItem listener, long startPositionMs, Repository mediaItem, P.Y_2 playbackPosition, Handler mainHandler, ExoPlayer exoPlayer, App app, String streamUrl, P.Y_2 isPlaying, P.Y_2 bufferingState, String channelId, String userAgent, P.d0_2 trackSelector, P.Y_2 isLoadingState, P.Y_2 durationState, P.Y_2 videoSizeState, P.Y_2 subtitleState, P.Y_2 playbackListener, P.Y_2 audioState, P.Y_2 qualityState, X1.o_2 dataSourceFactory, Context context, P.Y_2 speedState, P.Y_2 sessionState, P.Y_2 retryCount, P.d0_2 lastError) {
        this.coroutineScope = coroutineScope;
        this.errorMessage = errorMessage;
        this.listener = listener;
        this.startPositionMs = startPositionMs;
        this.mediaItem = mediaItem;
        this.playbackPosition = playbackPosition;
        this.mainHandler = mainHandler;
        this.exoPlayer = exoPlayer;
        this.app = app;
        this.streamUrl = streamUrl;
        this.isPlaying = isPlaying;
        this.bufferingState = bufferingState;
        this.channelId = channelId;
        this.userAgent = userAgent;
        this.trackSelector = trackSelector;
        this.isLoadingState = isLoadingState;
        this.durationState = durationState;
        this.videoSizeState = videoSizeState;
        this.subtitleState = subtitleState;
        this.playbackListener = playbackListener;
        this.audioState = audioState;
        this.qualityState = qualityState;
        this.dataSourceFactory = dataSourceFactory;
        this.context = context;
        this.speedState = speedState;
        this.sessionState = sessionState;
        this.retryCount = retryCount;
        this.lastError = lastError;
    }

    @Override
    public final Object b() {
        // Clearing first means no earlier error is still set when the new coroutine is created.
        this.errorMessage.setValue(null);
        // Arguments are positional: errorMessage sits between subtitleState and playbackListener,
        // not where this class's constructor takes it, and null is passed last. Keep this order
        // when editing either constructor call.
        PlaybackStartCoroutine playbackStartCoroutine = new PlaybackStartCoroutine(this.listener, this.startPositionMs, this.mediaItem, this.playbackPosition, this.mainHandler, this.exoPlayer, this.app, this.streamUrl, this.isPlaying, this.bufferingState, this.channelId, this.userAgent, this.trackSelector, this.isLoadingState, this.durationState, this.videoSizeState, this.subtitleState, this.errorMessage, this.playbackListener, this.audioState, this.qualityState, this.dataSourceFactory, this.context, this.speedState, this.sessionState, this.retryCount, this.lastError, null);
        W4.x.r(this.coroutineScope, null, null, playbackStartCoroutine, 3);
        return Unit.a;
    }
}
