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

import P.MutableState;
import W4.CoroutineScope;
import app.iptv.Profile;
import co.privinor.iptv.App;
import x4.Unit;

public final class PlaybackStartAction implements K4.a_2 {
    /**
     * Scope passed to W4.x.r on every invocation.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Cleared before each attempt and also passed into the coroutine, so both share the same
     * holder.
     */
    public final MutableState errorMessage;
    public final PlaybackItem listener;
    public final long startPositionMs;
    public final Profile mediaItem;
    public final MutableState playbackPosition;
    public final Handler mainHandler;
    public final ExoPlayer exoPlayer;
    public final App app;
    public final String streamUrl;
    public final MutableState isPlaying;
    public final MutableState bufferingState;
    public final String channelId;
    public final String userAgent;
    public final P.d0_2 trackSelector;
    public final MutableState isLoadingState;
    public final MutableState durationState;
    public final MutableState videoSizeState;
    public final MutableState subtitleState;
    public final MutableState playbackListener;
    public final MutableState audioState;
    public final MutableState qualityState;
    public final X1.o_2 dataSourceFactory;
    public final Context context;
    public final MutableState speedState;
    public final MutableState sessionState;
    /**
     * Passed through unchanged; b does not reset it, unlike errorMessage.
     */
    public final MutableState retryCount;
    public final P.d0_2 lastError;

    public PlaybackStartAction(CoroutineScope coroutineScope, MutableState errorMessage, PlaybackItem listener, long startPositionMs, Profile mediaItem, MutableState playbackPosition, Handler mainHandler, ExoPlayer exoPlayer, App app, String streamUrl, MutableState isPlaying, MutableState bufferingState, String channelId, String userAgent, P.d0_2 trackSelector, MutableState isLoadingState, MutableState durationState, MutableState videoSizeState, MutableState subtitleState, MutableState playbackListener, MutableState audioState, MutableState qualityState, X1.o_2 dataSourceFactory, Context context, MutableState speedState, MutableState sessionState, MutableState retryCount, P.d0_2 lastError) {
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
