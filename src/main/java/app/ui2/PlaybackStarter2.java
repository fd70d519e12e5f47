/*
 * Acts as a no-argument callback that starts playback work. b sets loadingState to null, then
 * builds a PlaybackStarter3 from the stored fields and hands it to W4.x.r together with scope.
 * Apart from that first write, b only forwards the stored state holders, player, handler, profile
 * and source strings. The shared state holders are the ones PlaybackStarter3 receives, so the work
 * it does can reach them.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;
import app.iptv.Repository;

public final class PlaybackStarter2 implements K4.a_2 {
    public final App app;
    public final P.Y_2 bufferingState;
    public final X1.o_2 cache;
    public final P.Y_2 channelsState;
    public final Context context;
    public final P.Y_2 durationState;
    public final P.Y_2 errorState;
    public final Handler handler;
    public final P.d0_2 mode;
    public final String name;
    public final P.Y_2 playingState;
    public final ExoPlayer player;
    public final P.Y_2 pausedState;
    public final Repository profile;
    public final P.Y_2 positionState;
    public final P.Y_2 readyState;
    public final P.Y_2 retryState;
    public final PlaybackItem repository;
    public final P.Y_2 selectedState;
    public final String group;
    public final String url;
    public final W4.v_2 scope;
    public final P.Y_2 progressState;
    public final P.d0_2 filter;
    public final P.Y_2 lastErrorState;
    public final P.Y_2 loadingState;
    public final P.Y_2 volumeState;

    /**
     * Takes 27 values and stores them unchanged. Its parameter order differs from the argument
     * order of PlaybackStarter3, so a new value has to be added to the constructor, its callers
     * and the forwarding call in b.
     */
    public PlaybackStarter2(W4.v_2 scope, P.Y_2 loadingState, PlaybackItem repository, Repository profile, P.Y_2 errorState, Handler handler, ExoPlayer player, App app, String url, P.Y_2 channelsState, P.Y_2 selectedState, String name, String group, P.d0_2 filter, P.Y_2 progressState, P.Y_2 readyState, P.Y_2 pausedState, P.Y_2 bufferingState, P.Y_2 positionState, P.Y_2 durationState, P.Y_2 volumeState, X1.o_2 cache, Context context, P.Y_2 retryState, P.Y_2 lastErrorState, P.Y_2 playingState, P.d0_2 mode) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.repository = repository;
        this.profile = profile;
        this.errorState = errorState;
        this.handler = handler;
        this.player = player;
        this.app = app;
        this.url = url;
        this.channelsState = channelsState;
        this.selectedState = selectedState;
        this.name = name;
        this.group = group;
        this.filter = filter;
        this.progressState = progressState;
        this.readyState = readyState;
        this.pausedState = pausedState;
        this.bufferingState = bufferingState;
        this.positionState = positionState;
        this.durationState = durationState;
        this.volumeState = volumeState;
        this.cache = cache;
        this.context = context;
        this.retryState = retryState;
        this.lastErrorState = lastErrorState;
        this.playingState = playingState;
        this.mode = mode;
    }

    @Override
    public final Object b() {
        // Runs before PlaybackStarter3 is built, so any earlier value in loadingState is already
        // cleared when the new work is handed off.
        this.loadingState.setValue(null);
        W4.v_2 coroutineScope = this.scope;
        // scope is the only field not passed into PlaybackStarter3; it goes to W4.x.r with two
        // nulls and 3. loadingState, cleared above, is passed after bufferingState, and the last
        // constructor argument is null.
        W4.x.r(coroutineScope, null, null, new PlaybackStarter3(this.repository, this.profile, this.errorState, this.handler, this.player, this.app, this.url, this.channelsState, this.selectedState, this.name, this.group, this.filter, this.progressState, this.readyState, this.pausedState, this.bufferingState, this.loadingState, this.positionState, this.durationState, this.volumeState, this.cache, this.context, this.retryState, this.lastErrorState, this.playingState, this.mode, null), 3);
        return x4.y_2.a;
    }
}
