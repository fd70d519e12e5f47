/*
 * Clears loadingState and hands a new PlaybackStartCoroutine to S3.w_2.r together with scope,
 * passing it the pending playback, profile, app, playlist URL, player, listener, context and many
 * UI states. The constructor only stores these references. Each call to a() builds a new coroutine
 * from the current field values, so two calls produce two coroutines.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv2.Profile;
import co.privinor.iptv.App;

public final class PlayerStartAction implements G3.a_2 {
    public final S3.u scope;
    public final M.c0_2 loadingState;
    public final PendingPlayback channelSource;
    public final Profile repository;
    public final App app;
    public final M.c0_2 favoritesState;
    public final String playlistUrl;
    public final M.c0_2 selectedItemState;
    public final M.c0_2 errorState;
    public final ExoPlayer player;
    public final z1.n_2 playerListener;
    public final Context context;
    public final M.c0_2 scrollState;
    public final M.c0_2 searchState;
    public final M.c0_2 filterState;
    public final M.c0_2 refreshState;
    public final M.c0_2 retryState;
    public final M.c0_2 visibleState;
    public final M.c0_2 pendingState;

    /**
     * Every reference is stored exactly as given; none is checked for null here.
     */
    public PlayerStartAction(S3.u scope, M.c0_2 loadingState, PendingPlayback channelSource, Profile repository,
                             App app, M.c0_2 favoritesState, String playlistUrl, M.c0_2 selectedItemState,
                             M.c0_2 errorState, ExoPlayer player, z1.n_2 playerListener, Context context,
                             M.c0_2 scrollState, M.c0_2 searchState, M.c0_2 filterState,
                             M.c0_2 refreshState, M.c0_2 retryState, M.c0_2 visibleState,
                             M.c0_2 pendingState) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.channelSource = channelSource;
        this.repository = repository;
        this.app = app;
        this.favoritesState = favoritesState;
        this.playlistUrl = playlistUrl;
        this.selectedItemState = selectedItemState;
        this.errorState = errorState;
        this.player = player;
        this.playerListener = playerListener;
        this.context = context;
        this.scrollState = scrollState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.refreshState = refreshState;
        this.retryState = retryState;
        this.visibleState = visibleState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object a() {
        // loadingState is set to null first, before the coroutine is built and handed over.
        loadingState.setValue(null);
        PendingPlayback channelSource = this.channelSource;
        App app = this.app;
        M.c0_2 favoritesState = this.favoritesState;
        M.c0_2 selectedItemState = this.selectedItemState;
        z1.n_2 playerListener = this.playerListener;
        Context context = this.context;
        M.c0_2 retryState = this.retryState;
        M.c0_2 visibleState = this.visibleState;
        M.c0_2 pendingState = this.pendingState;
        Profile repository = this.repository;
        String playlistUrl = this.playlistUrl;
        M.c0_2 errorState = this.errorState;
        ExoPlayer player = this.player;
        M.c0_2 scrollState = this.scrollState;
        M.c0_2 searchState = this.searchState;
        M.c0_2 filterState = this.filterState;
        M.c0_2 refreshState = this.refreshState;
        // The coroutine's arguments follow its own parameter order, with repository right after
        // channelSource, and its final argument is null.
        PlaybackStartCoroutine coroutine = new PlaybackStartCoroutine(channelSource, repository, app, favoritesState, playlistUrl, selectedItemState,
                errorState, player, playerListener, context, scrollState, searchState, filterState, refreshState, retryState, visibleState, pendingState, null);
        // The return value of S3.w_2.r is discarded, and a() always returns the unit value
        // t3.y_2.a.
        S3.w_2.r(scope, null, null, coroutine, 3);
        return t3.y_2.a;
    }
}
