/*
 * Holds the state used to load channels: an HTTP client, the ChannelDirectory, holders for status text,
 * a busy flag, a pending count and the library URL map, a per-id timestamp map, and helpers built
 * from DependencyProvider. launchRefresh$default launches PlaylistUpdater jobs into the given scope
 * and, under lock, keeps one plain and one forced job in use. refresh goes through the
 * ChannelRepository2 held by refresher. The constructor launches an initial refresh when enabled
 * and always launches ValidationLoader.
 */
package app.iptv;

import android.content.Context;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelRepository {
    public final o5.s_2 http;
    public final ChannelDirectory prefs;
    public final Z4.G_2 prefsFlow;
    public volatile boolean enabled;
    public final Z4.G_2 statusMessage;
    public final Z4.G_2 busy;
    public final Z4.G_2 pendingCount;
    public final Z4.G_2 libraryFlow;
    public final ConcurrentHashMap timestamps;
    public final x4.n_2 fetchService;
    public final x4.n_2 parseService;
    public final Object lock;
    public final AtomicBoolean refreshing;
    public final b5.c_2 scope;
    public final x4.n_2 refresher;
    public W4.p0_2 refreshJob;
    public W4.p0_2 forcedJob;
    public final Context context;

    public ChannelRepository(Context context, o5.s_2 okHttp, b5.c_2 scope, boolean enabled) {
        L4.k_2.e(context, "ctx");
        L4.k_2.e(okHttp, "http");
        L4.k_2.e(scope, "scope");
        this.context = context;
        this.http = okHttp;
        this.scope = scope;
        this.prefs = new ChannelDirectory(enabled);
        this.prefsFlow = prefs.channelsState;
        this.enabled = enabled;
        // The status text starts as a download message only when enabled; otherwise it starts as
        // null.
        this.statusMessage = Z4.w_2.b(enabled ? "Descargando canales…" : null);
        this.busy = Z4.w_2.b(Boolean.FALSE);
        this.pendingCount = Z4.w_2.b(0);
        Z4.w_2.b(new app.iptv2.ValidationState());
        this.libraryFlow = Z4.w_2.b(y4.v_2.l);
        this.timestamps = new ConcurrentHashMap();
        this.fetchService = x4.a_2.d(new DependencyProvider(this, 0));
        this.parseService = x4.a_2.d(new DependencyProvider(this, 1));
        this.lock = new Object();
        this.refreshing = new AtomicBoolean(false);
        this.refresher = x4.a_2.d(new DependencyProvider(this, 2));
        if (this.enabled) {
            // Mask 3 resets force and restart to false but keeps the explicit initial = true, so
            // the first refresh is a plain, initial one.
            launchRefresh$default(this, false, false, true, 3);
        }
        d5.e_2 defaultDispatcher = W4.F_2.a;
        W4.x.r(scope, d5.d_2.n, null, new ValidationLoader(this, null), 2);
        o5.r_2 newBuilder = this.http.a();
        TimeUnit unit = TimeUnit.SECONDS;
        newBuilder.b(5L, unit);
        newBuilder.d(6L, unit);
        newBuilder.a(9L, unit);
        new o5.s_2(newBuilder);
    }

    /**
     * Runs RefreshRunner on d5.d_2.n with completion as the continuation. If it suspends, the
     * suspension marker is returned; otherwise the result is dropped and x4.y_2.a is returned.
     */
    public static Object runRefresh(ChannelRepository channelRepository, boolean force, boolean restart, kotlin.coroutines.Continuation completion) {
        Object result;
        d5.e_2 defaultDispatcher = W4.F_2.a;
        result = W4.x.A(d5.d_2.n, new RefreshRunner(channelRepository, force, restart, null), completion);
        return result != C4.a_2.COROUTINE_SUSPENDED ? x4.y_2.a : result;
    }

    /**
     * Bits 1, 2 and 4 of mask reset force, restart and initial to false, overriding the values
     * passed.
     */
    public static W4.p0_2 launchRefresh$default(ChannelRepository channelRepository, boolean force, boolean restart, boolean initial, int mask) {
        if ((mask & 1) != 0) {
            force = false;
        }
        if ((mask & 2) != 0) {
            restart = false;
        }
        if ((mask & 4) != 0) {
            initial = false;
        }
        W4.p0_2 job;
        // The lock makes choosing and launching one step, so two concurrent callers cannot both
        // start a job in the same bucket.
        synchronized (channelRepository.lock) {
            // A restart alone counts as forced and is stored in forcedJob even when force is
            // false.
            boolean forced = force || restart;
            if (forced) {
                job = channelRepository.forcedJob;
            } else {
                // An active forced refresh also serves a plain request.
                job = channelRepository.forcedJob;
                if (job == null || !job.b()) {
                    job = channelRepository.refreshJob;
                }
            }
            // An existing job is reused unless restart is set. A restart always launches a new job
            // and replaces the stored one without touching the old job. Example: a plain request
            // while forcedJob is active returns that job and leaves both fields as they were.
            if (job == null || !job.b() || restart) {
                b5.c_2 launchScope = channelRepository.scope;
                d5.e_2 defaultDispatcher = W4.F_2.a;
                W4.p0_2 newJob = W4.x.r(launchScope, d5.d_2.n, null, new PlaylistUpdater(channelRepository, force, restart, initial, null), 2);
                if (!forced) {
                    channelRepository.refreshJob = newJob;
                } else {
                    channelRepository.forcedJob = newJob;
                }
                job = newJob;
            }
        }
        return job;
    }

    /**
     * The channel directory's M3U text. It comes from the "origin" setting of the
     * jan_channel_directory preferences (a run points it at this machine), else iptv-org.
     */
    public final String download() throws java.io.IOException {
        J0.p_2 requestBuilder = new J0.p_2();
        requestBuilder.D(directoryOrigin() + "index.m3u");
        o5.v_2 response = this.http.b(requestBuilder.k()).f();
        try {
            if (!response.c()) {
                throw new java.io.IOException("HTTP " + response.o);
            }
            return response.r.i();
        } finally {
            response.close();
        }
    }

    /** The address the directory and the collections' playlists sit under. */
    public final String directoryOrigin() {
        return this.context.getSharedPreferences("jan_channel_directory", 0).getString("origin", "https://iptv-org.github.io/iptv/");
    }

    /** Loads the collections' channel addresses into libraryFlow (LibraryLoadCoroutine), here. */
    public final void emit() {
        new LibraryLoadCoroutine(this, null).o(x4.y_2.a);
    }

    public final void markRecentlyChanged(String str) {
        L4.k_2.e(str, "id");
        // The current time is stored negated under the id; for example, 1000 ms is stored as
        // -1000.
        this.timestamps.put(str, -System.currentTimeMillis());
        Z4.G_2 counter = this.pendingCount;
        counter.g(null, ((Number) counter.getValue()).intValue() + 1);
        d5.e_2 defaultDispatcher = W4.F_2.a;
        W4.x.r(this.scope, d5.d_2.n, null, new ValidationSaver(this, null), 2);
    }

    /**
     * When disabled, this returns at once without touching refresher. Otherwise it waits on
     * awaitReady and passes its suspension marker through.
     */
    public final Object refresh(boolean force, boolean restart, D4.c_2 continuation) {
        Object awaitReady;
        if (this.enabled && (awaitReady = ((ChannelRepository2) this.refresher.getValue()).awaitReady(force, restart, continuation)) == C4.a_2.COROUTINE_SUSPENDED) {
            return awaitReady;
        }
        return x4.y_2.a;
    }
}
