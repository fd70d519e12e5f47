/*
 * Tears down a player session in a fixed order. It drops cached screen state and queued handler
 * work, unhooks the lifecycle and analytics listeners, and saves watch progress. It then releases
 * the proxy wrapper and the player, and finally clears the job, session, error and reset state. a
 * is the single entry point and does all of this in one call.
 */
package app.ui2;

import android.os.Handler;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.FavoritesStore;
import app.player.CatalogScreensKt;
import p5.ComposeScreensKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerReleaser implements P.E_2 {
    public final Handler handler;
    public final androidx.lifecycle.t_2 lifecycle;
    public final PlayerListener playerListener;
    public final ExoPlayer player;
    public final PlayerAnalyticsListener analyticsListener;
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

    public PlayerReleaser(Handler handler, androidx.lifecycle.t_2 lifecycle, PlayerListener playerListener,
            ExoPlayer player, PlayerAnalyticsListener analyticsListener, ProxyPlayer mediaProxies, String sourceId,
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
        PlayerAnalyticsListener listener = analyticsListener;
        Z1.B_2 exoPlayerWrapper = (Z1.B_2) exoPlayer;
        exoPlayerWrapper.V0();
        exoPlayerWrapper.B.q.e(listener);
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
            proxyPlayer.pending = null;
            IdentityHashMap listenerProxies = proxyPlayer.listenerProxies;
            Collection collection = listenerProxies.values();
            L4.k_2.d(collection, "<get-values>(...)");
            // proxies is taken from the map's values before clear is called. The loops below rely
            // on it still holding every proxy afterwards: each is first marked detached, then
            // unregistered.
            Iterable proxies = y4.m_2.x0((Iterable) collection);
            Iterator iterator = proxies.iterator();
            while (iterator.hasNext()) {
                ((ListenerProxy) iterator.next()).attached = false;
            }
            listenerProxies.clear();
            for (ListenerProxy listenerProxy : (Iterable<ListenerProxy>) proxies) {
                S1.M_2 proxy = listenerProxy.proxy;
                if (proxy == null) {
                    L4.k_2.i("proxy");
                    throw null;
                }
                proxyPlayer.unregisterListener(proxy);
            }
        }
        Z1.B_2 xp2 = (Z1.B_2) player;
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(xp2)))
                .append(" [AndroidXMedia3/1.5.1] [").append(V1.z_2.e).append("] [");
        HashSet registeredModules = S1.B_2.a;
        String modules;
        synchronized (S1.B_2.class) {
            modules = S1.B_2.b;
        }
        V1.m_2.s("ExoPlayerImpl", builder.append(modules).append("]").toString());
        xp2.V0();
        xp2.K.h();
        Z1.d_2 audioFocus = xp2.L;
        audioFocus.c = null;
        audioFocus.a();
        audioFocus.b(0);
        if (!xp2.v.B()) {
            xp2.w.f(10, new H2.g(15));
        }
        xp2.w.d();
        xp2.t.a.removeCallbacksAndMessages(null);
        p2.c_2 bandwidthMeter = xp2.D;
        a2.i internalPlayer = xp2.B;
        CopyOnWriteArrayList eventListeners = (CopyOnWriteArrayList) ((p2.g) bandwidthMeter).b.m;
        // Only listeners whose b is the internal player are marked and removed. A
        // CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop is allowed.
        for (p2.b_2 eventListener : (CopyOnWriteArrayList<p2.b_2>) eventListeners) {
            if (eventListener.b == internalPlayer) {
                eventListener.c = true;
                eventListeners.remove(eventListener);
            }
        }
        Z1.a0_2 playbackInfo = xp2.q0;
        if (playbackInfo.p) {
            xp2.q0 = playbackInfo.a();
        }
        // q0 is replaced step by step, each call's result stored back before the next call reads
        // it.
        Z1.a0_2 idleInfo = xp2.q0.g(1);
        xp2.q0 = idleInfo;
        Z1.a0_2 resetInfo = idleInfo.b(idleInfo.b);
        xp2.q0 = resetInfo;
        resetInfo.q = resetInfo.s;
        xp2.q0.r = 0L;
        a2.i internal = xp2.B;
        V1.w_2 handlerWrapper = internal.s;
        V1.m_2.k(handlerWrapper);
        handlerWrapper.c(new B0.m_2(7, internal));
        xp2.s.a();
        xp2.J0();
        // The surface is released and the field nulled, so a later pass finds nothing to release.
        Surface surface = xp2.a0;
        if (surface != null) {
            surface.release();
            xp2.a0 = null;
        }
        xp2.k0 = U1.c_2.b;
        // A job held in jobState, if any, is given c(null); jobState itself keeps the job.
        W4.X_2 job = (W4.X_2) this.jobState.getValue();
        if (job != null) {
            job.c(null);
        }
        // These three states are cleared last, after the player teardown above.
        CatalogScreensKt.clearState(sessionState);
        errorState.setValue(null);
        resetState.setValue(null);
    }
}
