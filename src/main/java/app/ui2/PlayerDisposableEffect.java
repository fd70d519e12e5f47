/*
 * Sets up playback listeners when a disposable effect starts and returns the object that tears
 * them down. The constructor only stores the player, the lifecycle, the app, the stream details
 * and many shared state holders. a() builds three listeners over those same holders and registers
 * one with the player's listener set in w, one with the collector in B, and one with the
 * lifecycle. It also puts a key handler in a static field and returns a PlayerReleaser holding
 * what was registered with the lifecycle and the collector. Every call to a() builds new
 * listeners, so two calls register two sets.
 */
package app.ui2;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;
import app.iptv.FavoritesStore;
import app.iptv.Profile;

public final class PlayerDisposableEffect implements K4.c_2 {
    public final ExoPlayer player;
    public final androidx.lifecycle.t_2 lifecycle;
    /**
     * The P.Y_2 holders are handed to several listeners and the key handler. All of them hold the
     * same instances, so a write through one is seen by the others.
     */
    public final P.Y_2 playingState;
    public final P.Y_2 fullscreenState;
    public final App app;
    public final Profile channelRepo;
    public final String streamUrl;
    public final P.Y_2 selectedChannel;
    public final P.Y_2 controlsVisible;
    public final P.d0_2 eventSink;
    public final P.Y_2 quality;
    public final String userAgent;
    public final String referer;
    public final FavoritesStore settings;
    public final P.Y_2 volume;
    public final PlaybackTimer errorHandler;
    public final P.Y_2 bufferingState;
    public final P.Y_2 seekState;
    public final Handler mainHandler;
    public final Observer analytics;
    public final P.d0_2 progressSink;
    public final P.Y_2 positionState;
    public final P.Y_2 durationState;
    public final P.Y_2 trackState;
    public final P.Y_2 audioState;
    public final P.Y_2 subtitleState;
    public final P.Y_2 speedState;
    public final P.Y_2 aspectState;
    public final P.Y_2 zoomState;
    public final P.Y_2 repeatState;
    public final P.Y_2 shuffleState;
    public final P.Y_2 castState;
    public final P.Y_2 soundState;
    public final P.Y_2 retryState;
    public final P.Y_2 networkState;
    public final P.Y_2 lockState;
    public final P.Y_2 focusState;
    public final P.b0_2 keyListener;
    public final FlagHolder pipController;
    public final P.Y_2 bufferState;
    public final P.Y_2 sleepState;
    public final P.Y_2 menuState;
    public final P.Y_2 bookmarkState;
    public final P.Y_2 historyState;
    public final P.d0_2 dismissSink;
    /**
     * Read only when building PlayerKeyHandler.
     */
    public final boolean isLive;
    public final focus.FocusOwner focusRequester;
    public final W4.v_2 scope;
    public final P.Y_2 loadingState;
    public final P.Y_2 errorState;
    public final P.Y_2 emptyState;
    public final P.Y_2 selectionState;
    public final P.Y_2 searchState;
    public final P.Y_2 sortState;
    public final g0.n_2 scrollState;
    public final P.Y_2 toastState;
    public final ProxyPlayer navigator;

    /**
     * Only stores references, so nothing is registered with the player or lifecycle until a()
     * runs.
     */
    public PlayerDisposableEffect(ExoPlayer player, androidx.lifecycle.t_2 lifecycle, P.Y_2 playingState, P.Y_2 fullscreenState, App app, Profile channelRepo, String streamUrl, P.Y_2 selectedChannel, P.Y_2 controlsVisible, P.d0_2 eventSink, P.Y_2 quality, String userAgent, String referer, FavoritesStore settings, P.Y_2 volume, PlaybackTimer errorHandler, P.Y_2 bufferingState, P.Y_2 seekState, Handler mainHandler, Observer analytics, P.d0_2 progressSink, P.Y_2 positionState, P.Y_2 durationState, P.Y_2 trackState, P.Y_2 audioState, P.Y_2 subtitleState, P.Y_2 speedState, P.Y_2 aspectState, P.Y_2 zoomState, P.Y_2 repeatState, P.Y_2 shuffleState, P.Y_2 castState, P.Y_2 soundState, P.Y_2 retryState, P.Y_2 networkState, P.Y_2 lockState, P.Y_2 focusState, P.b0_2 keyListener, FlagHolder pipController, P.Y_2 bufferState, P.Y_2 sleepState, P.Y_2 menuState, P.Y_2 bookmarkState, P.Y_2 historyState, P.d0_2 dismissSink, MimeTypePatterns mimeTypePatterns, boolean isLive, focus.FocusOwner focusRequester, W4.v_2 scope, P.Y_2 loadingState, P.Y_2 errorState, P.Y_2 emptyState, P.Y_2 selectionState, P.Y_2 searchState, P.Y_2 sortState, g0.n_2 scrollState, P.Y_2 toastState, ProxyPlayer navigator) {
        this.player = player;
        this.lifecycle = lifecycle;
        this.playingState = playingState;
        this.fullscreenState = fullscreenState;
        this.app = app;
        this.channelRepo = channelRepo;
        this.streamUrl = streamUrl;
        this.selectedChannel = selectedChannel;
        this.controlsVisible = controlsVisible;
        this.eventSink = eventSink;
        this.quality = quality;
        this.userAgent = userAgent;
        this.referer = referer;
        this.settings = settings;
        this.volume = volume;
        this.errorHandler = errorHandler;
        this.bufferingState = bufferingState;
        this.seekState = seekState;
        this.mainHandler = mainHandler;
        this.analytics = analytics;
        this.progressSink = progressSink;
        this.positionState = positionState;
        this.durationState = durationState;
        this.trackState = trackState;
        this.audioState = audioState;
        this.subtitleState = subtitleState;
        this.speedState = speedState;
        this.aspectState = aspectState;
        this.zoomState = zoomState;
        this.repeatState = repeatState;
        this.shuffleState = shuffleState;
        this.castState = castState;
        this.soundState = soundState;
        this.retryState = retryState;
        this.networkState = networkState;
        this.lockState = lockState;
        this.focusState = focusState;
        this.keyListener = keyListener;
        this.pipController = pipController;
        this.bufferState = bufferState;
        this.sleepState = sleepState;
        this.menuState = menuState;
        this.bookmarkState = bookmarkState;
        this.historyState = historyState;
        this.dismissSink = dismissSink;
        this.isLive = isLive;
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.emptyState = emptyState;
        this.selectionState = selectionState;
        this.searchState = searchState;
        this.sortState = sortState;
        this.scrollState = scrollState;
        this.toastState = toastState;
        this.navigator = navigator;
    }

    /**
     * Expects arg to be a P.F_2 and passes it with its receiver name to L4.k_2.e before anything
     * is built.
     */
    @Override
    public final Object a(Object arg) {
        ExoPlayer player = this.player;
        L4.k_2.e((P.F_2) arg, "$this$DisposableEffect");

        // A new re-join state is built on every call (R8's Q1.b_2 of kind 7). Only PlaybackErrorListener receives it.
        app.player.RejoinState stallTracker = new app.player.RejoinState();

        // Receives the widest set of holders, including eventSink, progressSink, dismissSink and
        // the tracker above, and is registered on wrapper.w.
        PlaybackErrorListener playbackErrorListener = new PlaybackErrorListener(
            player, playingState, fullscreenState, app, channelRepo, streamUrl,
            selectedChannel, controlsVisible, eventSink, quality, userAgent,
            referer, settings, volume, errorHandler, bufferingState, seekState,
            mainHandler, analytics, progressSink, positionState, durationState,
            trackState, audioState, subtitleState, speedState, aspectState,
            zoomState, repeatState, shuffleState, castState, soundState,
            retryState, networkState, lockState, focusState, keyListener,
            pipController, bufferState, stallTracker, sleepState, menuState,
            bookmarkState, historyState, dismissSink);
        // Gets a narrower set: the player, the playing and fullscreen states, the app, the
        // repository, the URL, the selected channel, dismissSink and the history and menu states.
        PlayerEventListener eventListener = new PlayerEventListener(
            player, playingState, fullscreenState, app, channelRepo, streamUrl,
            selectedChannel, dismissSink, historyState, menuState);
        // Built with the error handler and the stream inputs: URL, user agent, referer, settings,
        // selected channel and volume.
        PlayerPauseObserver pauseObserver = new PlayerPauseObserver(
            errorHandler, player, playingState, streamUrl, userAgent, referer,
            settings, selectedChannel, volume);

        // The player's listener set and its analytics collector.
        player.addListener(playbackErrorListener);
        player.addAnalyticsListener(eventListener);
        // Registered last, after both player listeners, on the object returned by lifecycle.f().
        this.lifecycle.f().a(pauseObserver);
        // Writes a new PlayerKeyHandler into the static ComposeScreensKt.cachedState, replacing any earlier one.
        // Because the field is static, the most recent call to a() decides which handler is
        // stored.
        p5.ComposeScreensKt.cachedState = new PlayerKeyHandler(
            this.isLive, this.fullscreenState, this.focusRequester, this.scope,
            player, this.bufferingState, this.eventSink, this.quality,
            this.loadingState, this.errorState, this.emptyState,
            this.selectionState, this.searchState, this.sortState,
            this.scrollState, this.aspectState, this.app, this.channelRepo,
            this.streamUrl, this.playingState, this.seekState, this.toastState);

        // This return value is the effect's disposal object. It gets mainHandler, the lifecycle,
        // pauseObserver, the player and eventListener, plus the stream and state values passed
        // alongside them.
        return new PlayerReleaser(
            this.mainHandler, this.lifecycle, pauseObserver, player,
            eventListener, this.navigator, this.streamUrl, this.userAgent,
            this.referer, this.settings, this.selectedChannel, this.volume,
            this.progressSink, this.playingState, this.positionState,
            this.speedState, this.subtitleState, this.trackState);
    }
}
