/*
 * Tears down a player session in a fixed order. It drops cached screen state and queued handler
 * work, unhooks the lifecycle and analytics listeners, and saves watch progress. It then releases
 * the proxy wrapper and the player, and finally clears the job, session, error and reset state. a
 * is the single entry point and does all of this in one call.
 */
package app.ui2;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.FavoritesStore;
import app.player.CatalogScreensKt;
import p5.ComposeScreensKt;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

public final class PlayerReleaser implements P.E_2 {
    public final Handler handler;
    public final androidx.lifecycle.t_2 lifecycle;
    public final PlayerPauseObserver playerListener;
    public final ExoPlayer player;
    public final PlayerEventListener analyticsListener;
    public final ProxyPlayer mediaProxies;
    public final String sourceId;
    public final String sourceTag;
    public final String sourceKey;
    public final FavoritesStore mediaItem;
    public final P.Y_2 trackState;
    public final P.Y_2 positionState;
    public final P.d0_2 clock;
    public final P.Y_2 loadingState;
    public final P.Y_2 jobState;
    public final P.Y_2 sessionState;
    public final P.Y_2 errorState;
    public final P.Y_2 resetState;

    public PlayerReleaser(Handler handler, androidx.lifecycle.t_2 lifecycle, PlayerPauseObserver playerListener,
            ExoPlayer player, PlayerEventListener analyticsListener, ProxyPlayer mediaProxies, String sourceId,
            String sourceTag, String sourceKey, FavoritesStore mediaItem, P.Y_2 trackState, P.Y_2 positionState,
            P.d0_2 clock, P.Y_2 loadingState, P.Y_2 jobState, P.Y_2 sessionState, P.Y_2 errorState,
            P.Y_2 resetState) {
        this.handler = handler;
        this.lifecycle = lifecycle;
        this.playerListener = playerListener;
        this.player = player;
        this.analyticsListener = analyticsListener;
        this.mediaProxies = mediaProxies;
        this.sourceId = sourceId;
        this.sourceTag = sourceTag;
        this.sourceKey = sourceKey;
        this.mediaItem = mediaItem;
        this.trackState = trackState;
        this.positionState = positionState;
        this.clock = clock;
        this.loadingState = loadingState;
        this.jobState = jobState;
        this.sessionState = sessionState;
        this.errorState = errorState;
        this.resetState = resetState;
    }

    @Override
    public final void a() {
        ComposeScreensKt.cachedState = null;
        // Passing null removes every callback and message queued on this handler.
        this.handler.removeCallbacksAndMessages(null);
        lifecycle.f().j(playerListener);
        ExoPlayer exoPlayer = player;
        PlayerEventListener listener = analyticsListener;
        exoPlayer.removeAnalyticsListener(listener);
        // Progress is saved before the player's release steps further below, using the track and
        // position states passed in.
        CatalogScreensKt.saveWatchProgress(player, sourceId, sourceTag, sourceKey, mediaItem, trackState,
                positionState, false);
        // The count in clock rises by exactly one per call, e.g. 3 becomes 4.
        long count = this.clock.k();
        this.clock.l(count + 1L);
        loadingState.setValue(null);
        L4.k_2.e(player, "value");
        ProxyPlayer proxyPlayer = this.mediaProxies;
        // released guards this block, so a second call leaves the proxy untouched. updateCounter
        // is bumped and pending is dropped on the first call only.
        if (!proxyPlayer.released) {
            proxyPlayer.released = true;
            proxyPlayer.updateCounter += 1L;
            proxyPlayer.lastMediaId = null;
            IdentityHashMap listenerProxies = proxyPlayer.listenerProxies;
            Collection collection = listenerProxies.values();
            L4.k_2.d(collection, "<get-values>(...)");
            // proxies is taken from the map's values before clear is called. The loops below rely
            // on it still holding every proxy afterwards: each is first marked detached, then
            // unregistered.
            Iterable proxies = y4.m_2.x0((Iterable) collection);
            Iterator iterator = proxies.iterator();
            while (iterator.hasNext()) {
                ((ListenerHolder) iterator.next()).attached = false;
            }
            listenerProxies.clear();
            for (ListenerHolder listenerProxy : (Iterable<ListenerHolder>) proxies) {
                androidx.media3.common.Player.Listener proxy = listenerProxy.proxy;
                if (proxy == null) {
                    L4.k_2.i("proxy");
                    throw null;
                }
                proxyPlayer.unregisterListener(proxy);
            }
        }
        player.release();
        // A job held in jobState, if any, is cancelled; jobState itself keeps the job.
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.jobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        // These three states are cleared last, after the player teardown above.
        CatalogScreensKt.clearState(sessionState);
        errorState.setValue(null);
        resetState.setValue(null);
    }
}
