/*
 * Deferred action that resets a loading state and then starts playback work on a given scope. a()
 * sets loading to null first. It then builds a PlaybackResumeCoroutine from every captured value
 * except scope and loading, and hands it to S3.w_2.r together with the scope. Several captured
 * values share the type M.c0_2, so they are told apart only by position.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;

import app.iptv2.Profile;

public final class LaunchPlayback implements G3.a_2 {
    public final S3.u scope;
    /**
     * Cleared at the start of a(), before any playback work is created, so it is reset even if
     * building the coroutine later fails.
     */
    public final M.c0_2 loading;
    public final PendingPlayback dataSource;
    public final long channelId;
    public final Profile request;
    public final App app;
    public final M.c0_2 selectedChannel;
    public final String url;
    public final M.c0_2 errorState;
    public final M.c0_2 favorites;
    public final ExoPlayer player;
    public final z1.n_2 mediaSource;
    public final Context context;
    public final M.c0_2 searchQuery;
    public final M.c0_2 volumeState;
    public final M.c0_2 retryCount;
    public final M.c0_2 bufferState;
    public final M.c0_2 qualityState;
    public final M.c0_2 subtitleState;
    public final M.c0_2 trackState;

    /**
     * Only stores its twenty arguments, without checks. Any null holder surfaces only when a() or
     * the coroutine uses it.
     */
    public LaunchPlayback(S3.u coroutineScope, M.c0_2 eventCallback, PendingPlayback pendingPlayback, long j, Profile profile, App application, M.c0_2 eventCallback2, String str, M.c0_2 eventCallback3, M.c0_2 eventCallback4, ExoPlayer exoPlayer, z1.n_2 scopeHolder, Context context, M.c0_2 eventCallback5, M.c0_2 eventCallback6, M.c0_2 eventCallback7, M.c0_2 eventCallback8, M.c0_2 eventCallback9, M.c0_2 eventCallback10, M.c0_2 eventCallback11) {
        this.scope = coroutineScope;
        this.loading = eventCallback;
        this.dataSource = pendingPlayback;
        this.channelId = j;
        this.request = profile;
        this.app = application;
        this.selectedChannel = eventCallback2;
        this.url = str;
        this.errorState = eventCallback3;
        this.favorites = eventCallback4;
        this.player = exoPlayer;
        this.mediaSource = scopeHolder;
        this.context = context;
        this.searchQuery = eventCallback5;
        this.volumeState = eventCallback6;
        this.retryCount = eventCallback7;
        this.bufferState = eventCallback8;
        this.qualityState = eventCallback9;
        this.subtitleState = eventCallback10;
        this.trackState = eventCallback11;
    }

    @Override // G3.a_2
    public final Object a() {
        this.loading.setValue(null);
        PendingPlayback pendingPlayback = this.dataSource;
        long j = this.channelId;
        // The arguments must stay in the order PlaybackResumeCoroutine's constructor expects.
        // Because many share the type M.c0_2, swapping two would still compile but would pass the
        // wrong state.
        S3.w_2.r(this.scope, null, null, new PlaybackResumeCoroutine(pendingPlayback, j, this.request, this.app, this.selectedChannel, this.url, this.errorState, this.favorites, this.player, this.mediaSource, this.context, this.searchQuery, this.volumeState, this.retryCount, this.bufferState, this.qualityState, this.subtitleState, this.trackState, null), 3);
        return t3.y_2.a;
    }
}
