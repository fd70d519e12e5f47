/*
 * Tears down one playback session when a() is called. It first clears Dispatch.current, drops
 * pending handler work, detaches the listener and reports progress. It then bumps the release
 * counter and clears the error state. Next it retires the ForwardingPlayer's listener proxies
 * once, and then stops the ExoPlayer's parts in a fixed order, ending with its surface. Finally it
 * cancels any job held in surfaceState and resets sessionState.
 */
package app.player;

import android.os.Handler;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.iptv2.FavoritesStore;
import app.playback.PlaybackUtilsKt;
import views.Dispatch;

public final class PlayerReleaser implements M.H_2 {
    public final Handler handler;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final PauseReleaseObserver playerListener;
    public final ExoPlayer player;
    /**
     * Its released flag guards the one-time proxy teardown in a().
     */
    public final ForwardingPlayer mediaCache;
    public final FavoritesStore surfaceHolder;
    public final String playerName;
    public final M.c0_2 playingState;
    public final M.c0_2 readyState;
    /**
     * Counts calls to a(); each call adds one, so 2 becomes 3.
     */
    public final M.h0_2 releaseCounter;
    public final M.c0_2 errorState;
    public final M.c0_2 surfaceState;
    public final M.c0_2 sessionState;

    public PlayerReleaser(Handler handler, androidx.lifecycle.t_2 lifecycleOwner, PauseReleaseObserver pauseReleaseObserver, ExoPlayer exoPlayer, ForwardingPlayer forwardingPlayer, FavoritesStore favoritesStore, String str, M.c0_2 eventCallback, M.c0_2 eventCallback2, M.h0_2 mutableLong, M.c0_2 eventCallback3, M.c0_2 eventCallback4, M.c0_2 eventCallback5) {
        this.handler = handler;
        this.lifecycleOwner = lifecycleOwner;
        this.playerListener = pauseReleaseObserver;
        this.player = exoPlayer;
        this.mediaCache = forwardingPlayer;
        this.surfaceHolder = favoritesStore;
        this.playerName = str;
        this.playingState = eventCallback;
        this.readyState = eventCallback2;
        this.releaseCounter = mutableLong;
        this.errorState = eventCallback3;
        this.surfaceState = eventCallback4;
        this.sessionState = eventCallback5;
    }

    @Override // M.H_2
    public final void a() {
        Dispatch.current = null;
        // A null token removes every pending callback and message on this Handler, so nothing
        // posted earlier runs after the player is gone.
        this.handler.removeCallbacksAndMessages(null);
        this.lifecycleOwner.c().i(this.playerListener);
        // Progress is reported before any of the player's own release steps below run.
        PlaybackUtilsKt.reportPlaybackProgress(this.player, this.surfaceHolder, this.playerName, this.playingState, this.readyState, false);
        long releases = this.releaseCounter.j();
        this.releaseCounter.k(releases + 1);
        this.errorState.setValue(null);
        ExoPlayer value = this.player;
        H3.k_2.e(value, "value");
        ForwardingPlayer forwardingPlayer = this.mediaCache;
        // The released flag makes this block run at most once per ForwardingPlayer, even if a()
        // runs again. Each run that gets here bumps eventCounter and drops lastPosition.
        if (!forwardingPlayer.released) {
            forwardingPlayer.released = true;
            forwardingPlayer.eventCounter++;
            forwardingPlayer.lastPosition = null;
            IdentityHashMap identityHashMap = forwardingPlayer.listenerProxies;
            Collection values = identityHashMap.values();
            H3.k_2.d(values, "<get-values>(...)");
            // Every holder is first marked inactive, then the map is cleared, and only then is
            // each holder's pendingListener removed through removeListenerProxy.
            Iterable holders = u3.m_2.r0((Iterable) values);
            Iterator it = holders.iterator();
            while (it.hasNext()) {
                ((ListenerHolder) it.next()).active = false;
            }
            identityHashMap.clear();
            Iterator it2 = holders.iterator();
            while (it2.hasNext()) {
                u1.J_2 listener = ((ListenerHolder) it2.next()).pendingListener;
                // A holder with a null pendingListener ends a() at this throw. The remaining
                // holders and every player step below are then left unprocessed.
                if (listener == null) {
                    H3.k_2.i("proxy");
                    throw null;
                }
                forwardingPlayer.removeListenerProxy(listener);
            }
        }
        B1.H_2 exoPlayerControl = (B1.H_2) value;
        exoPlayerControl.getClass();
        // Logs one line under the "ExoPlayerImpl" tag, giving the player's identity hash in hex,
        // x1.u.e, and u1.y_2.b read while holding the lock on u1.y_2.class.
        StringBuilder builder = new StringBuilder("Release ");
        builder.append(Integer.toHexString(System.identityHashCode(exoPlayerControl)));
        builder.append(" [AndroidXMedia3/1.5.1] [");
        builder.append(x1.u.e);
        builder.append("] [");
        HashSet hashSet = u1.y_2.a;
        String str;
        synchronized (u1.y_2.class) {
            str = u1.y_2.b;
        }
        builder.append(str);
        builder.append("]");
        x1.k_2.r("ExoPlayerImpl", builder.toString());
        exoPlayerControl.U0();
        exoPlayerControl.J.i();
        exoPlayerControl.L.getClass();
        exoPlayerControl.M.getClass();
        B1.g focusComponent = exoPlayerControl.K;
        focusComponent.c = null;
        focusComponent.a();
        focusComponent.b(0);
        // Event 10 with B1.r_2(1) is queued on v only when u_2.B() returns false; v.d() then runs
        // on both paths.
        if (!exoPlayerControl.u_2.B()) {
            exoPlayerControl.v.e(10, new B1.r_2(1));
        }
        exoPlayerControl.v.d();
        exoPlayerControl.s.a.removeCallbacksAndMessages(null);
        R1.i_2 meter = (R1.i_2) exoPlayerControl.C;
        C1.g collector = exoPlayerControl.A;
        // Each entry whose b is the collector A is flagged c = true and removed.
        // CopyOnWriteArrayList iterates over a snapshot, so removing during the loop does not
        // throw.
        CopyOnWriteArrayList copyOnWriteArrayList = meter.b.a;
        Iterator it3 = copyOnWriteArrayList.iterator();
        while (it3.hasNext()) {
            R1.c_2 entry = (R1.c_2) it3.next();
            if (entry.b == collector) {
                entry.c = true;
                copyOnWriteArrayList.remove(entry);
            }
        }
        B1.h0_2 playbackInfo = exoPlayerControl.p0;
        // p0 is replaced step by step: a() applies only when p is set, then g(1), then b with its
        // own b. After that, q takes s's value and r is set to 0.
        if (playbackInfo.p) {
            exoPlayerControl.p0 = playbackInfo.a();
        }
        B1.h0_2 idleInfo = exoPlayerControl.p0.g(1);
        exoPlayerControl.p0 = idleInfo;
        B1.h0_2 resetInfo = idleInfo.b(idleInfo.b);
        exoPlayerControl.p0 = resetInfo;
        resetInfo.q = resetInfo.s;
        exoPlayerControl.p0.r = 0L;
        C1.g collector2 = exoPlayerControl.A;
        x1.r_2 collectorHandler = collector2.h;
        x1.k_2.j(collectorHandler);
        collectorHandler.c(new C1.c_2(0, collector2));
        exoPlayerControl.r.a();
        exoPlayerControl.I0();
        // The surface is released and nulled only when one exists, so a second pass does not
        // release it again.
        Surface surface = exoPlayerControl.Z;
        if (surface != null) {
            surface.release();
            exoPlayerControl.Z = null;
        }
        exoPlayerControl.j0 = w1.c_2.b;
        // surfaceState may hold null; only a present job gets a(null).
        S3.U_2 job = (S3.U_2) this.surfaceState.getValue();
        if (job != null) {
            job.a(null);
        }
        PlaybackUtilsKt.resetState(this.sessionState);
    }
}
