/*
 * Attaches a set of collaborators to an ExoPlayer when b runs and returns the object that receives
 * them for later. b builds a new O1.d_2 tracker and a PlayerErrorListener over most of the
 * captured holders, and adds that listener to the player. It adds a PauseReleaseObserver to the
 * lifecycle owner's c() and installs a PlayerKeyHandler in the static n0.c_2.a. It then returns a
 * PlayerReleaser that gets the same observer instance. The constructor only stores its
 * thirty-eight arguments, and b reads them without changing any.
 */
package app.player;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;
import model.PlaybackState;
import model.PlayerViewModel;

public final class PlayerEffect implements G3.c_2 {

    public final ExoPlayer player;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final M.c0_2 state1;
    public final M.c0_2 state2;
    public final App app;
    public final PlayerViewModel viewModel;
    public final String streamUrl;
    public final M.c0_2 sharedState;
    public final M.c0_2 listenerState;
    /**
     * The same M.h0_2 instance goes to both PlayerErrorListener and PlayerKeyHandler.
     */
    public final M.h0_2 listenerCounter;
    public final M.c0_2 keyState;
    public final PlaybackState playbackState;
    public final M.c0_2 observerState;
    public final M.c0_2 seekState;
    /**
     * Reaches only PlayerErrorListener.
     */
    public final M.g0_2 retryCount;
    public final M.c0_2 overlayState;
    public final M.c0_2 bufferingState;
    public final M.c0_2 loadingState;
    public final M.c0_2 messageState;
    public final M.c0_2 detailState;
    public final M.f0_2 progressState;
    public final M.c0_2 timeoutState;
    public final Handler handler;
    public final M.c0_2 retryState;
    public final M.c0_2 releaseState;
    public final M.c0_2 reconnectState;
    public final M.c0_2 fallbackState;
    /**
     * Reaches only PlayerKeyHandler; the error listener and the releaser never receive it.
     */
    public final boolean isLive;
    public final m0.b_2 keyContext;
    public final S3.u scope;
    public final M.c0_2 controlsState;
    public final M.c0_2 menuState;
    public final M.c0_2 channelListState;
    public final M.c0_2 infoState;
    public final M.c0_2 zapState;
    public final PlaybackSession session;
    public final M.h0_2 savedPosition;
    public final M.c0_2 disposedState;

    public PlayerEffect(ExoPlayer player, androidx.lifecycle.t_2 lifecycleOwner, M.c0_2 state1, M.c0_2 state2, App app, PlayerViewModel viewModel, String streamUrl, M.c0_2 sharedState, M.c0_2 listenerState, M.h0_2 listenerCounter, M.c0_2 keyState, PlaybackState playbackState, M.c0_2 observerState, M.c0_2 seekState, M.g0_2 retryCount, M.c0_2 overlayState, M.c0_2 bufferingState, M.c0_2 loadingState, M.c0_2 messageState, M.c0_2 detailState, M.f0_2 progressState, M.c0_2 timeoutState, Handler handler, M.c0_2 retryState, M.c0_2 releaseState, M.c0_2 reconnectState, M.c0_2 fallbackState, boolean isLive, m0.b_2 keyContext, S3.u scope, M.c0_2 controlsState, M.c0_2 menuState, M.c0_2 channelListState, M.c0_2 infoState, M.c0_2 zapState, PlaybackSession session, M.h0_2 savedPosition, M.c0_2 disposedState) {
        this.player = player;
        this.lifecycleOwner = lifecycleOwner;
        this.state1 = state1;
        this.state2 = state2;
        this.app = app;
        this.viewModel = viewModel;
        this.streamUrl = streamUrl;
        this.sharedState = sharedState;
        this.listenerState = listenerState;
        this.listenerCounter = listenerCounter;
        this.keyState = keyState;
        this.playbackState = playbackState;
        this.observerState = observerState;
        this.seekState = seekState;
        this.retryCount = retryCount;
        this.overlayState = overlayState;
        this.bufferingState = bufferingState;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.detailState = detailState;
        this.progressState = progressState;
        this.timeoutState = timeoutState;
        this.handler = handler;
        this.retryState = retryState;
        this.releaseState = releaseState;
        this.reconnectState = reconnectState;
        this.fallbackState = fallbackState;
        this.isLive = isLive;
        this.keyContext = keyContext;
        this.scope = scope;
        this.controlsState = controlsState;
        this.menuState = menuState;
        this.channelListState = channelListState;
        this.infoState = infoState;
        this.zapState = zapState;
        this.session = session;
        this.savedPosition = savedPosition;
        this.disposedState = disposedState;
    }

    @Override
    public final Object b(Object obj) {
        ExoPlayer player = this.player;
        androidx.lifecycle.t_2 lifecycleOwner = this.lifecycleOwner;
        M.c0_2 state1 = this.state1;
        M.c0_2 state2 = this.state2;
        App app = this.app;
        PlayerViewModel viewModel = this.viewModel;
        String streamUrl = this.streamUrl;
        M.c0_2 sharedState = this.sharedState;
        M.c0_2 listenerState = this.listenerState;
        M.h0_2 listenerCounter = this.listenerCounter;
        M.c0_2 keyState = this.keyState;
        PlaybackState playbackState = this.playbackState;
        M.c0_2 observerState = this.observerState;
        M.c0_2 seekState = this.seekState;
        M.g0_2 retryCount = this.retryCount;
        M.c0_2 overlayState = this.overlayState;
        M.c0_2 bufferingState = this.bufferingState;
        M.c0_2 loadingState = this.loadingState;
        M.c0_2 messageState = this.messageState;
        M.c0_2 detailState = this.detailState;
        M.f0_2 progressState = this.progressState;
        M.c0_2 timeoutState = this.timeoutState;
        Handler handler = this.handler;
        M.c0_2 retryState = this.retryState;
        M.c0_2 releaseState = this.releaseState;
        M.c0_2 reconnectState = this.reconnectState;
        M.c0_2 fallbackState = this.fallbackState;
        boolean isLive = this.isLive;
        m0.b_2 keyContext = this.keyContext;
        S3.u scope = this.scope;
        M.c0_2 controlsState = this.controlsState;
        M.c0_2 menuState = this.menuState;
        M.c0_2 channelListState = this.channelListState;
        M.c0_2 infoState = this.infoState;
        M.c0_2 zapState = this.zapState;
        PlaybackSession session = this.session;
        M.h0_2 savedPosition = this.savedPosition;
        M.c0_2 disposedState = this.disposedState;
        // obj is cast to M.I_2 before anything is built or registered, so a wrong type throws
        // ClassCastException with nothing attached yet.
        H3.k_2.e((M.I_2) obj, "$this$DisposableEffect");
        // Created on each call with 0 and passed only to PlayerErrorListener, so each run of b
        // starts with its own tracker rather than sharing one.
        O1.d_2 tracker = new O1.d_2(0);
        PlayerErrorListener playerErrorListener = new PlayerErrorListener(player, state1, state2, app, viewModel, streamUrl, sharedState, listenerState, listenerCounter, keyState, playbackState, observerState, seekState, retryCount, overlayState, bufferingState, loadingState, messageState, detailState, progressState, tracker, timeoutState, handler, retryState, releaseState, reconnectState, fallbackState);
        // Receives only the player, playbackState, streamUrl, sharedState and observerState.
        PauseReleaseObserver pauseReleaseObserver = new PauseReleaseObserver(player, playbackState, streamUrl, sharedState, observerState);
        ((B1.H_2) player).v.a(playerErrorListener);
        // The player must be a B1.H_2 for the cast that adds the error listener to throw nothing;
        // the observer is added to lifecycleOwner.c() after that. Each call to b adds one more
        // listener and one more observer.
        lifecycleOwner.c().a(pauseReleaseObserver);
        // n0.c_2.a is static, so the latest call to b replaces whatever handler an earlier call
        // stored there, for every reader of that field.
        n0.c_2.a = new PlayerKeyHandler(isLive, state2, keyContext, scope, player, seekState, listenerCounter, keyState, controlsState, menuState, channelListState, infoState, app, viewModel, streamUrl, state1, overlayState, zapState);
        // Gets the same pauseReleaseObserver, handler and lifecycleOwner used above, so it holds
        // the exact observer instance that was added. session, savedPosition and disposedState
        // reach only this object.
        return new PlayerReleaser(handler, lifecycleOwner, pauseReleaseObserver, player, session, playbackState, streamUrl, sharedState, observerState, savedPosition, state1, disposedState, releaseState);
    }
}
