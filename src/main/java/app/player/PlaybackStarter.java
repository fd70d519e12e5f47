/*
 * Starts playback of the selected episode once, when invoked as a no-argument function. It goes
 * ahead only if three checks pass: the selection held by episodeControls equals the selection of
 * the PlayerState produced through playerStateProvider, started is still false, and
 * PlaybackUtilsKt.canPlay accepts the app, profile and stream URL. The start then runs in a fixed
 * order: select the item, load the stream, mark started, attach the player callbacks to the shared
 * holders, write back the saved position, invalidate the portal routing cache and bump startCount.
 */
package app.player;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv2.FavoritesStore;
import app.iptv2.PlaybackSelector;
import app.iptv2.PlayerEpisodeControlsModel;
import app.iptv2.Profile;
import app.iptv2.SelectionToken;
import app.playback.PlaybackUtilsKt;
import app.portal2.PortalRoutingCache;
import app.portal2.PortalScopedState;
import app.portal2.StreamSourceResolver;

import co.privinor.iptv.App;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackStarter implements Function0 {

    public final PlayerEpisodeControlsModel episodeControls;

    /**
     * Holds a function rather than a state, and that function is called on every invoke, so the
     * comparison uses the player state current at that moment.
     */
    public final M.c0_2 playerStateProvider;

    public final PlaybackSelector playbackSelector;

    public final List items;

    public final App app;

    /**
     * Acts as the once-only gate: it is set to TRUE right after the stream loads, so any later
     * invoke falls through without reloading.
     */
    public final M.c0_2 started;

    public final Profile profile;

    public final String streamUrl;

    public final M.c0_2 positionMs;

    public final ExoPlayer player;

    public final FavoritesStore favoritesStore;

    public final M.c0_2 subtitleState;

    public final M.c0_2 trackSelectionState;

    public final Handler handler;

    public final M.h0_2 longState;

    public final M.c0_2 statusText;

    public final M.c0_2 playbackStatus;

    public final M.c0_2 bufferingState;

    public final M.c0_2 audioTrack;

    public final M.c0_2 videoTrack;

    public final M.c0_2 errorMessage;

    public final M.c0_2 retryCount;

    /**
     * Counts completed starts; it grows by one only when every check passes.
     */
    public final M.g0_2 startCount;

    public PlaybackStarter(PlayerEpisodeControlsModel episodeControls, M.c0_2 playerStateProvider, PlaybackSelector playbackSelector, List items, App app, M.c0_2 started, Profile profile, String streamUrl, M.c0_2 positionMs, ExoPlayer player, FavoritesStore favoritesStore, M.c0_2 subtitleState, M.c0_2 trackSelectionState, Handler handler, M.h0_2 longState, M.c0_2 statusText, M.c0_2 playbackStatus, M.c0_2 bufferingState, M.c0_2 audioTrack, M.c0_2 videoTrack, M.c0_2 errorMessage, M.c0_2 retryCount, M.g0_2 startCount) {
        this.episodeControls = episodeControls;
        this.playerStateProvider = playerStateProvider;
        this.playbackSelector = playbackSelector;
        this.items = items;
        this.app = app;
        this.started = started;
        this.profile = profile;
        this.streamUrl = streamUrl;
        this.positionMs = positionMs;
        this.player = player;
        this.favoritesStore = favoritesStore;
        this.subtitleState = subtitleState;
        this.trackSelectionState = trackSelectionState;
        this.handler = handler;
        this.longState = longState;
        this.statusText = statusText;
        this.playbackStatus = playbackStatus;
        this.bufferingState = bufferingState;
        this.audioTrack = audioTrack;
        this.videoTrack = videoTrack;
        this.errorMessage = errorMessage;
        this.retryCount = retryCount;
        this.startCount = startCount;
    }

    @Override
    public final Object invoke() {
        SelectionToken selection = this.episodeControls.selection;
        // If the selection changed between scheduling and running, this equals check fails and
        // nothing is started.
        if (((PlayerState) ((Function0) this.playerStateProvider.getValue()).invoke()).selection.equals(selection)) {
            if (!(Boolean) this.started.getValue()) {
                if (PlaybackUtilsKt.canPlay(this.app, this.profile, this.streamUrl)) {
                    // The position is restored after the callbacks are attached
                    Long value = (Long) this.positionMs.getValue();
                    int index = selection.index;
                    // Uses the index carried by the selection token to pick from items before the
                    // stream is loaded.
                    this.playbackSelector.select(index, this.items);
                    PlaybackUtilsKt.loadStream(this.player, this.favoritesStore, this.streamUrl, this.subtitleState, this.trackSelectionState, false);
                    this.started.setValue(Boolean.TRUE);
                    PlaybackUtilsKt.attachPlayerCallbacks(this.handler, this.player, this.longState, this.statusText, this.playbackStatus, this.bufferingState, this.positionMs, this.trackSelectionState, this.audioTrack, this.subtitleState, this.videoTrack, this.errorMessage, this.retryCount);
                    // Writes back the value captured before loading, so any value that loadStream
                    // or the callback setup put into positionMs is replaced by the pre-start
                    // position.
                    this.positionMs.setValue(value);
                    StreamSourceResolver streamSourceResolver = this.app.streamSourceResolver();
                    // The resolver itself is the lock. A null scoped state or a null routing cache
                    // skips the invalidation without error.
                    synchronized (streamSourceResolver) {
                        PortalScopedState portalScopedState = streamSourceResolver.scopedState;
                        if (portalScopedState != null) {
                            PortalRoutingCache portalRoutingCache = portalScopedState.routingCache;
                            if (portalRoutingCache != null) {
                                portalRoutingCache.invalidate();
                            }
                        }
                    }
                    M.g0_2 counter = this.startCount;
                    // Reads the count through j() and writes it through k(); for example, a count
                    // of 2 becomes 3.
                    counter.k(counter.j() + 1);
                }
            }
        }
        // Returns Unit in every case, so a caller cannot tell from the result whether playback
        // started.
        return Unit.INSTANCE;
    }
}
