/*
 * Checks whether the player still belongs to sourceId and tears it down when it does not. o finds
 * the active session, preferring sessionState over fallbackSessionState. It then tests the running
 * job's stored source id and, if that test fails, the session's source id. On a mismatch it saves
 * the playback position, passes the player and its states to stopPlayback (StreamLoaderStates.kt), stops
 * reloading, sets a message asking the user to reopen the source and shows the error. h and m make
 * a fresh copy for each run with the same captured states.
 */
package app.ui2;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.FavoritesStore;
import app.player.StreamLoaderStatesKt;

public final class PlayerStateObserver extends D4.j_2 implements K4.e_2 {
    public final String sourceId;
    public final P.Y_2 sessionState;
    public final P.Y_2 fallbackSessionState;
    public final P.Y_2 jobState;
    public final P.Y_2 sourceIdState;
    public final ExoPlayer player;
    public final String streamUrl;
    public final String mediaTitle;
    public final String userAgent;
    public final FavoritesStore videoStateStorage;
    public final P.Y_2 watchStartState;
    public final P.Y_2 watchEndState;
    public final Handler handler;
    public final P.d0_2 clock;
    public final P.Y_2 progressState;
    public final P.Y_2 bufferState;
    public final P.Y_2 statusState;
    public final P.Y_2 tracksState;
    public final P.Y_2 reloadState;
    public final P.Y_2 messageState;
    public final P.Y_2 errorVisibleState;

    public PlayerStateObserver(
            String sourceId,
            P.Y_2 sessionState,
            P.Y_2 fallbackSessionState,
            P.Y_2 jobState,
            P.Y_2 sourceIdState,
            ExoPlayer exoPlayer,
            String streamUrl,
            String mediaTitle,
            String userAgent,
            FavoritesStore videoStateStorage,
            P.Y_2 watchStartState,
            P.Y_2 watchEndState,
            Handler handler,
            P.d0_2 clock,
            P.Y_2 progressState,
            P.Y_2 bufferState,
            P.Y_2 statusState,
            P.Y_2 tracksState,
            P.Y_2 reloadState,
            P.Y_2 messageState,
            P.Y_2 errorVisibleState,
            B4.d_2 continuation
    ) {
        super(2, continuation);
        this.sourceId = sourceId;
        this.sessionState = sessionState;
        this.fallbackSessionState = fallbackSessionState;
        this.jobState = jobState;
        this.sourceIdState = sourceIdState;
        this.player = exoPlayer;
        this.streamUrl = streamUrl;
        this.mediaTitle = mediaTitle;
        this.userAgent = userAgent;
        this.videoStateStorage = videoStateStorage;
        this.watchStartState = watchStartState;
        this.watchEndState = watchEndState;
        this.handler = handler;
        this.clock = clock;
        this.progressState = progressState;
        this.bufferState = bufferState;
        this.statusState = statusState;
        this.tracksState = tracksState;
        this.reloadState = reloadState;
        this.messageState = messageState;
        this.errorVisibleState = errorVisibleState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scopeProvider = (W4.v_2) obj;
        PlayerStateObserver scopeOwner = (PlayerStateObserver) m(
                (B4.d_2) obj2,
                scopeProvider
        );
        x4.y_2 unit = x4.y_2.a;
        scopeOwner.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new PlayerStateObserver(
                this.sourceId,
                this.sessionState,
                this.fallbackSessionState,
                this.jobState,
                this.sourceIdState,
                this.player,
                this.streamUrl,
                this.mediaTitle,
                this.userAgent,
                this.videoStateStorage,
                this.watchStartState,
                this.watchEndState,
                this.handler,
                this.clock,
                this.progressState,
                this.bufferState,
                this.statusState,
                this.tracksState,
                this.reloadState,
                this.messageState,
                this.errorVisibleState,
                continuation
        );
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);

        ScopeProvider activeSessionProvider = (ScopeProvider) this.sessionState.getValue();
        // The fallback is used only when sessionState holds null. If both are null there is no
        // session id, and only the job test can trigger a teardown.
        if (activeSessionProvider == null) {
            activeSessionProvider = (ScopeProvider) this.fallbackSessionState.getValue();
        }

        W4.X_2 activeJob = (W4.X_2) this.jobState.getValue();

        String sourceId = this.sourceId;

        // This needs a job whose b() is true and a stored source id that is non-null and not
        // matched to sourceId by L4.k_2.a. With no job, isOldStream is false whatever the ids are.
        boolean isOldStream =
                activeJob != null
                        && activeJob.b()
                        && (String) this.sourceIdState.getValue() != null
                        && !L4.k_2.a((String) this.sourceIdState.getValue(), sourceId);

        // This is checked only when the job test failed, so at most one of the two flags is true.
        // A null provider, or a provider with a null source id, leaves it false.
        boolean isOldSession =
                !isOldStream
                        && (activeSessionProvider != null ? activeSessionProvider.getScope() : null) != null
                        && !L4.k_2.a(activeSessionProvider.getScope(), sourceId);

        // Nothing is touched when both flags are false, for example when both session states are
        // null and no job is stored.
        if (!(isOldStream || isOldSession)) {
            return x4.y_2.a;
        }

        // The position is saved before release because releasePlayer receives the same player,
        // watchStartState and watchEndState, so saving reads them before release acts on them.
        StreamLoaderStatesKt.saveWatchProgress(
                this.player,
                this.streamUrl,
                this.mediaTitle,
                this.userAgent,
                this.videoStateStorage,
                this.watchStartState,
                this.watchEndState
        );

        StreamLoaderStatesKt.stopPlayback(
                this.handler,
                this.player,
                this.clock,
                this.jobState,
                this.sourceIdState,
                this.progressState,
                this.bufferState,
                this.watchEndState,
                this.statusState,
                this.watchStartState,
                this.sessionState,
                this.fallbackSessionState,
                this.tracksState
        );

        // After release, the reload flag is cleared and the message is set before the error is
        // made visible. The error therefore appears with the new text already in messageState.
        StreamLoaderStatesKt.setLoading(
                this.reloadState,
                false
        );

        this.messageState.setValue(
                "La cuenta o el perfil cambiaron. Abre esta fuente de nuevo."
        );

        StreamLoaderStatesKt.setRetryVisible(
                this.errorVisibleState,
                true
        );

        return x4.y_2.a;
    }
}
