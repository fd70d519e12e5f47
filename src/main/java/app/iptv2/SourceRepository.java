/*
 * Keeps the app's list of media sources and the library data loaded from them. The source list is
 * stored in a protected "sources.json" file and each source's data in its own protected
 * "lib_<id>.json" file. The constructor restores the saved list into the sources flow and then
 * launches a refresh coroutine on the supplied scope. resolveStream fills in a series title's
 * episodes when they are needed, and reuses a cached episode list only while the source it came
 * from still has the same identity and credentials.
 */
package app.iptv2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import app.ui.ServiceFactory;
import kotlin.jvm.internal.Intrinsics;
import app.secure.ProtectedStorage;
import securestore.ProtectedStorageException;
import app.secure.ProtectedValue;
import securestore.StorageErrors;

public final class SourceRepository {
    public ServiceFactory changeListener;
    public final Context ctx;
    public final j4.u http;
    public final X3.c_2 scope;
    public final g4.p_2 json;
    public final SharedPreferences prefs;
    /**
     * Protected handle for the saved source list. The constructor reads it once, and it is written
     * through StoreWriter mode 0.
     */
    public final ProtectedValue sourcesFile;
    /**
     * Maps a source id to the protected handle for that source's library file. cacheFor fills it
     * lazily, so at most one stored handle exists per id.
     */
    public final ConcurrentHashMap cacheFiles;
    public final V3.F_2 sources;
    public final V3.F_2 importing;
    public final V3.F_2 content;
    public final V3.F_2 builtinIptvOrg;
    public final V3.F_2 builtinArchive;
    public final ResultCache linkResolver;

    public SourceRepository(Context ctx, j4.u http, X3.c_2 scope) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(http, "http");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.ctx = ctx;
        this.http = http;
        this.scope = scope;
        this.json = u3.y_2.a(new ItemMapper(14));
        this.prefs = ctx.getSharedPreferences("jjgv_sources", 0);
        ConcurrentHashMap smhSourcesLocks = ProtectedStorage.lockRegistry;
        this.sourcesFile = ProtectedStorage.openFile(new File(ctx.getFilesDir(), "sources.json"), new StoreWriter(this, 0));
        this.cacheFiles = new ConcurrentHashMap<>();
        u3.u empty = u3.u.k;
        this.sources = V3.w_2.b(empty);
        this.importing = V3.w_2.b(u3.v_2.k);
        this.content = V3.w_2.b(new LibraryData(empty, empty, empty));
        // Both built-in toggles default to true when the preference has never been written.
        this.builtinIptvOrg = V3.w_2.b(this.prefs.getBoolean("builtin_iptvorg", true));
        this.builtinArchive = V3.w_2.b(this.prefs.getBoolean("builtin_archive", true));
        // A missing file, where get returns null, leaves the list at its empty default. A storage
        // or parse failure is passed to t3.a_2.b and also leaves the list empty, so bad saved data
        // does not stop construction.
        try {
            String t1 = this.sourcesFile.get();
            if (t1 != null) {
                this.sources.g(this.json.a(new f4.c_2(Source.Companion.serializer()), t1));
            }
        } catch (Throwable error) {
            t3.a_2.b(error);
        }

        Z3.e_2 dispatchers = S3.C_2.a;
        // The refresh is launched only after the saved list has been placed in sources.
        S3.w_2.r(this.scope, Z3.d_2.m, null, new RefreshAllCoroutine(this, null), 2);
        this.linkResolver = new ResultCache(0);
    }

    public final V3.F_2 getContent() {
        return this.content;
    }

    public final V3.F_2 getSources() {
        return this.sources;
    }

    /**
     * The cache file name comes straight from the source id, so every id maps to its own file in
     * the app's files directory.
     */
    public final File cacheFile(String sourceId) {
        return new File(this.ctx.getFilesDir(), "lib_" + sourceId + ".json");
    }

    /**
     * Two threads can both miss the map and each open a handle. putIfAbsent keeps whichever was
     * stored first, and the other thread switches to that one, so every caller ends up sharing one
     * handle per id.
     */
    public final ProtectedValue cacheFor(String sourceId) {
        ConcurrentHashMap cacheFiles = this.cacheFiles;
        Object cached = cacheFiles.get(sourceId);
        if (cached == null) {
            ConcurrentHashMap locks = ProtectedStorage.lockRegistry;
            cached = ProtectedStorage.openFile(this.cacheFile(sourceId), new StoreWriter(this, 1));
            Object existing = cacheFiles.putIfAbsent(sourceId, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        return (ProtectedValue) cached;
    }

    /**
     * Returns the title unchanged unless it has no episodes yet and its ref passes the "xt:" test.
     * The ref must also split into three non-blank parts, and its source must still be found. Only
     * then does it return a copy of the title with the episode list filled in.
     */
    public final Title resolveStream(Title title) {
        if (title.episodes.isEmpty()) {
            String ref = title.ref;
            if (ref != null && P3.v_2.e1(ref, "xt:", false)) {
                TaskDispatcher sourceLookup = new TaskDispatcher(0, this);
                SeriesAndAdminTask episodeLoader = new SeriesAndAdminTask(this, 0, title);
                ResultCache cache = this.linkResolver;
                // ref format: xt:<sourceId>:<seriesId>
                List parts = P3.o_2.C1(ref, new char[]{':'}, 3, 2);
                String titleId = title.id;
                List episodes;
                if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "xt") && !P3.o_2.r1((CharSequence) parts.get(1))
                        && !P3.o_2.r1((CharSequence) parts.get(2))) {
                    Source source = ResultCache.findSource(sourceLookup, parts);
                    if (source != null) {
                        // The fingerprint covers the url, the username and the encrypted password,
                        // as well as the id and type. Editing any of these makes the cached
                        // entries for that source stop matching.
                        SourceFingerprint fingerprint = new SourceFingerprint(source.id, source.type, source.url, source.username, source.passwordEnc);
                        EpisodeCacheKey key = new EpisodeCacheKey(fingerprint, titleId, ref);
                        ConcurrentHashMap entries = cache.entries;
                        List cached = (List) entries.get(key);
                        if (cached != null) {
                            // A cached list is used only if the source still yields the same
                            // fingerprint. If the source was edited or removed, episodes becomes
                            // null and the title is returned as it is. Nothing is reloaded here,
                            // and the old entry stays in the map.
                            Source currentSource = ResultCache.findSource(sourceLookup, parts);
                            SourceFingerprint currentFingerprint;
                            if (currentSource != null) {
                                currentFingerprint = new SourceFingerprint(currentSource.id, currentSource.type, currentSource.url, currentSource.username, currentSource.passwordEnc);
                            } else {
                                currentFingerprint = null;
                            }
                            episodes = Intrinsics.areEqual(currentFingerprint, fingerprint) ? cached : null;
                        } else {
                            // This is a cache miss: episodes are loaded for the series id in the
                            // third part of the ref, and the result is copied into a list.
                            episodes = u3.m_2.r0((Iterable) episodeLoader.invoke(source, parts.get(2)));
                            Source currentSource = ResultCache.findSource(sourceLookup, parts);
                            SourceFingerprint currentFingerprint;
                            if (currentSource != null) {
                                currentFingerprint = new SourceFingerprint(currentSource.id, currentSource.type, currentSource.url, currentSource.username, currentSource.passwordEnc);
                            } else {
                                currentFingerprint = null;
                            }
                            // only cache when the source did not change while loading
                            if (Intrinsics.areEqual(currentFingerprint, fingerprint)) {
                                entries.put(key, episodes);
                            } else {
                                // The freshly loaded list is thrown away, not just left out of the
                                // cache, so the caller gets back the original title with no
                                // episodes.
                                episodes = null;
                            }
                        }
                    } else {
                        episodes = null;
                    }
                } else {
                    episodes = null;
                }

                if (episodes == null) {
                    return title;
                }
                String name = title.name;
                String collection = title.collection;
                String type = title.type;
                Object companion = Title.Companion;
                String url = title.url;
                String titleRef = title.ref;
                Integer year = title.year;
                String category = title.category;
                String plot = title.plot;
                String poster = title.poster;
                // The copy keeps every field of the original except episodes, which is replaced by
                // the resolved list.
                return new Title(titleId, name, year, category, plot, poster, collection, url, type, episodes, titleRef);
            }
        }
        return title;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
