/*
 * Holds the app's channel state and the jobs that refresh it. download runs only while downloading
 * is set and is guarded by lock. It takes channels from a ChannelDirectoryLoader, then
 * dedupeChannels builds a list from channels and filters, drops repeated ids and hands it to
 * _categories. loadCollections reads each SourceCatalog source from a file or from
 * iptv-org.github.io and gives the parsed sets, keyed by collection key, to _presence. markFetched
 * and wasFetched share fetchTimes, and markFetched also raises version and starts a
 * ValidationSaver on scope.
 */
package app.iptv2;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.MappingFunction;
import app.ui.ScreenActionRef;

public final class ChannelRepository {

    public final Context ctx;
    public final j4.u http;
    public final X3.c_2 scope;
    @NotNull
    public final V3.F_2 _categories;
    @NotNull
    public List channels;
    @NotNull
    public final V3.F_2 _loading;
    /**
     * Set from restorePlaylist in the constructor. download does nothing while it is false, and
     * dedupeChannels then leaves channels out. It is volatile because dedupeChannels reads it
     * without taking lock.
     */
    public volatile boolean downloading;
    /**
     * Monitor for download, so two calls never run the loader at once; a second caller waits until
     * the first has finished.
     */
    public final Object lock;
    @NotNull
    public final V3.F_2 statusMessage;
    @NotNull
    public final V3.F_2 version;
    @NotNull
    public final V3.F_2 _presence;
    /**
     * Keyed by id. markFetched stores each time negated, and wasFetched reports whether the stored
     * value is above zero, or null for an id never stored.
     */
    @NotNull
    public final ConcurrentHashMap<String, Long> fetchTimes;
    @NotNull
    public final t3.n_2 downloader$delegate;
    @NotNull
    public List filters;

    public ChannelRepository(@NotNull Context ctx, @NotNull j4.u http, @NotNull X3.c_2 scope, boolean restorePlaylist) {
        H3.k_2.e(ctx, "ctx");
        H3.k_2.e(http, "http");
        H3.k_2.e(scope, "scope");
        this.ctx = ctx;
        this.http = http;
        this.scope = scope;
        u3.u empty = u3.u.k;
        this._categories = V3.w_2.b(empty);
        this.channels = empty;
        this.filters = empty;
        // statusMessage starts with a download notice only when restorePlaylist is true, matching
        // downloading.
        this.downloading = restorePlaylist;
        this.statusMessage = V3.w_2.b(restorePlaylist ? "Descargando canales…" : null);
        this._loading = V3.w_2.b(Boolean.FALSE);
        this.version = V3.w_2.b(0);
        V3.w_2.b(new ValidationState());
        this._presence = V3.w_2.b(u3.v_2.k);
        this.fetchTimes = new ConcurrentHashMap<>();
        this.downloader$delegate = t3.a_2.d(new ChannelTask(this, 0));
        this.lock = new Object();
        // Starts a ValidationLoader on scope as soon as the repository is built, before any
        // download call.
        S3.w_2.r(scope, Z3.d_2.m, null, new ValidationLoader(this, null), 2);
        j4.t_2 newBuilder = http.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        newBuilder.b(5L, timeUnit);
        newBuilder.d(6L, timeUnit);
        newBuilder.a(9L, timeUnit);
        new j4.u(newBuilder);
    }

    // Loads every source playlist (cached on disk for a day) and publishes the parsed entries per collection id.
    public static final void loadCollections(ChannelRepository repository) {
        HashMap map = new HashMap<>();
        Iterator iterator = SourceCatalog.sources.iterator();
        while (iterator.hasNext()) {
            ChannelCollection collection = (ChannelCollection) iterator.next();
            File file = new File(repository.ctx.getFilesDir(), B1.n0_2.q("col_", collection.key, ".m3u"));
            String text;
            // A file modified 30 hours ago fails the under-24-hours test and is fetched again; one
            // modified 2 hours ago is read as it is.
            if (file.exists() && System.currentTimeMillis() - file.lastModified() < TimeUnit.HOURS.toMillis(24L)) {
                text = E3.a_2.W(file);
            } else {
                text = null;
            }
            if (text == null) {
                Object result;
                try {
                    E0.p_2 request = new E0.p_2(6);
                    request.D("https://iptv-org.github.io/iptv/" + collection.path);
                    j4.x_2 response = repository.http.b(request.k()).f();
                    try {
                        // Throws inside the inner try, so the response is still passed to r4.m_2.z
                        // with the error before the outer catch takes it.
                        if (!response.b()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        j4.z_2 body = response.q;
                        H3.k_2.b(body);
                        result = body.f();
                    } catch (Throwable e) {
                        r4.m_2.z(response, e);
                        throw e;
                    }
                    r4.m_2.z(response, null);
                } catch (Throwable e) {
                    result = t3.a_2.b(e);
                }
                if (result instanceof t3.k_2) {
                    result = null;
                }
                String downloaded = (String) result;
                String cached = null;
                // Only a downloaded text replaces the file. When the download gives nothing, any
                // existing file is read even if it is older than 24 hours. A source with neither a
                // file nor a download gets no entry in map.
                if (downloaded != null) {
                    E3.a_2.Y(file, downloaded);
                    cached = downloaded;
                } else if (file.exists()) {
                    cached = E3.a_2.W(file);
                }
                text = cached;
            }
            if (text != null) {
                O3.u lines = P3.o_2.v1(text);
                O3.u mapped = new O3.u(lines, new MappingFunction(3));
                Set set = O3.n_2.M0(new O3.i_2(mapped, true, new MappingFunction(4)));
                map.put(collection.key, set);
            }
        }
        // _presence receives the whole map once, after every source has been handled, not one
        // entry at a time.
        repository._presence.h(null, map);
    }

    @NotNull
    public final V3.F_2 getCategories() {
        return this._categories;
    }

    @Nullable
    public final Boolean wasFetched(@NotNull String id) {
        H3.k_2.e(id, "id");
        Long l = this.fetchTimes.get(id);
        if (l != null) {
            return Boolean.valueOf(l.longValue() > 0);
        }
        return null;
    }

    public final void dedupeChannels() {
        V3.F_2 categoriesFlow = this._categories;
        // channels take part only while downloading is true; otherwise only filters are used.
        ArrayList plus = u3.m_2.h0(this.downloading ? this.channels : u3.u.k, this.filters);
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : plus) {
            // HashSet.add returns false for a repeated id, so the first Channel with each id is
            // kept in order: ids a, b, a give a, b.
            if (hashSet.add(((Channel) obj).id)) {
                arrayList.add(obj);
            }
        }
        categoriesFlow.h(null, arrayList);
    }

    public final void download(boolean forceRemote) {
        synchronized (this.lock) {
            if (this.downloading) {
                this._loading.h(null, Boolean.TRUE);
                try {
                    ChannelDirectoryResult result = ((ChannelDirectoryLoader) this.downloader$delegate.getValue()).load(
                            forceRemote,
                            new ScreenActionRef(0, this, ChannelRepository.class, "download", "download()Ljava/lang/String;", 0, 6),
                            new ChannelCallback(0, this),
                            new ChannelTask(this, 1));
                    // channels must be assigned before dedupeChannels, which reads this.channels
                    // to rebuild _categories.
                    this.channels = result.getChannels();
                    dedupeChannels();
                    this.statusMessage.g(result.getStatus());
                } finally {
                    // In finally so _loading goes back to FALSE even when load throws.
                    this._loading.h(null, Boolean.FALSE);
                }
            }
        }
        return;
    }

    public final void markFetched(@NotNull String id) {
        H3.k_2.e(id, "id");
        // Negated time: a call at 1000 ms stores -1000, so wasFetched then sees a value that is
        // not above zero and returns false.
        this.fetchTimes.put(id, Long.valueOf(-System.currentTimeMillis()));
        V3.F_2 versionFlow = this.version;
        // Adds one to the current version on every call.
        versionFlow.h(null, ((Number) versionFlow.getValue()).intValue() + 1);
        // Starts a ValidationSaver on scope after each mark.
        S3.w_2.r(this.scope, Z3.d_2.m, null, new ValidationSaver(this, null), 2);
        return;
    }
}
