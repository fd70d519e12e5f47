/*
 * Keeps the list of content sources, stores it in protected storage, and builds a merged library
 * of channels, movies and series from them. The constructor restores the saved list from
 * sources.json and launches RefreshAllCoroutine on the given scope. addSource validates input,
 * encrypts the password, saves the list through saveSources and then calls startImport, which
 * launches SourceImportCoroutine. loadPlaylist and loadXtreamContent turn one source into a
 * LibraryData, and rebuildContent merges the cached LibraryData of every enabled source into
 * content. resolveStream fills in the episodes of "xt:" series on demand and caches them per
 * source fingerprint; saveSources, addSource and updateSource synchronize on the repository
 * instance.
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
    /**
     * Optional callback run by setBuiltins after the built-in flags are written; it may be null,
     * and then nothing is notified.
     */
    public ServiceFactory changeListener;
    public final Context ctx;
    public final j4.u http;
    public final X3.c_2 scope;
    public final g4.p_2 json;
    public final SharedPreferences prefs;
    /**
     * Protected handle for sources.json, which holds the JSON-encoded source list; the constructor
     * reads it and saveSources writes it.
     */
    public final ProtectedValue sourcesFile;
    /**
     * Per-source protected cache handles keyed by source id, filled lazily by cacheFor so each id
     * shares one handle.
     */
    public final ConcurrentHashMap cacheFiles;
    /**
     * Holder of the current source list; saveSources replaces it with a whole new list after each
     * successful write.
     */
    public final V3.F_2 sources;
    /**
     * Map from source id to status text; startImport treats the presence of a key as an import
     * already running and skips it.
     */
    public final V3.F_2 importing;
    /**
     * Merged library published by rebuildContent; it starts as three empty lists until a rebuild
     * runs.
     */
    public final V3.F_2 content;
    /**
     * Built-in flags read from preferences with a default of true, so they start enabled on a
     * fresh install; setBuiltins updates both the holder and the preference.
     */
    public final V3.F_2 builtinIptvOrg;
    public final V3.F_2 builtinArchive;
    /**
     * Episode lists resolved by resolveStream, keyed by EpisodeCacheKey so a change to the
     * source's URL or credentials misses the cache.
     */
    public final ResultCache linkResolver;

    public SourceRepository(Context ctx, j4.u http, X3.c_2 scope) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(http, "http");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.ctx = ctx;
        this.http = http;
        this.scope = scope;
        this.json = u3.y_2.a(new ItemMapper(14));
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this app.
        this.prefs = ctx.getSharedPreferences("jjgv_sources", 0);
        ConcurrentHashMap smhSourcesLocks = ProtectedStorage.lockRegistry;
        // Opened with StoreWriter mode 0, while cacheFor opens the per-source caches with mode 1.
        this.sourcesFile = ProtectedStorage.openFile(new File(ctx.getFilesDir(), "sources.json"), new StoreWriter(this, 0));
        this.cacheFiles = new ConcurrentHashMap<>();
        u3.u empty = u3.u.k;
        this.sources = V3.w_2.b(empty);
        this.importing = V3.w_2.b(u3.v_2.k);
        this.content = V3.w_2.b(new LibraryData(empty, empty, empty));
        this.builtinIptvOrg = V3.w_2.b(this.prefs.getBoolean("builtin_iptvorg", true));
        this.builtinArchive = V3.w_2.b(this.prefs.getBoolean("builtin_archive", true));
        // Any failure while reading or decoding the saved list is caught, so a corrupt or
        // unreadable file leaves sources empty instead of failing construction.
        try {
            String t1 = this.sourcesFile.get();
            if (t1 != null) {
                this.sources.g(this.json.a(new f4.c_2(Source.Companion.serializer()), t1));
            }
        } catch (Throwable error) {
            t3.a_2.b(error);
        }

        Z3.e_2 dispatchers = S3.C_2.a;
        // Launched only after every holder above is set, because the refresh coroutine receives
        // this repository.
        S3.w_2.r(this.scope, Z3.d_2.m, null, new RefreshAllCoroutine(this, null), 2);
        this.linkResolver = new ResultCache(0);
    }

    /**
     * Downloads source.url, reads the body line by line and sorts each parsed entry into channels,
     * movies or series by TitleParser.parseMedia; series episodes are grouped by lower-cased
     * title. When response.b() is false it throws an IOException "HTTP <code>". Checked exceptions
     * leave through sneakyThrow, so callers see the original exception.
     */
    public static final LibraryData loadPlaylist(SourceRepository repository, Source source, ManifestException manifestEntries) throws IOException {
        try {
            ArrayList channels = new ArrayList<>();
            ArrayList movies = new ArrayList<>();
            // LinkedHashMap keeps the series in the order their first episode appears in the
            // playlist.
            LinkedHashMap seriesMap = new LinkedHashMap<>();
            E0.p_2 requestBuilder = new E0.p_2(6);
            requestBuilder.D(source.url);
            C1.f_2 request = requestBuilder.k();
            j4.x_2 response = repository.http.b(request).f();
            try {
                if (!response.b()) {
                    throw new IOException("HTTP " + response.n);
                }
                j4.z_2 body = response.q;
                j4.y_2 bodyReader = body.k;
                // The decoded reader is built once and stored back in body.k, so later reads of
                // the same body reuse it instead of decoding the source again.
                if (bodyReader == null) {
                    w4.i_2 src = body.e();
                    j4.s_2 contentType = body.d();
                    Charset charset;
                    // Charset selection starts from P3.a_2.a, which is used whenever the content
                    // type is absent, names no charset, or names one Charset.forName rejects.
                    if (contentType != null) {
                        charset = P3.a_2.a;
                        String[] params = contentType.b;
                        int last = r4.m_2.H(0, params.length - 1, 2);
                        String charsetName = null;
                        if (last >= 0) {
                            // parameters are stored as name/value pairs
                            for (int index = 0; ; index += 2) {
                                if (P3.v_2.W0(params[index], "charset")) {
                                    charsetName = params[index + 1];
                                    break;
                                }
                                if (index == last) {
                                    break;
                                }
                            }
                        }
                        if (charsetName != null) {
                            try {
                                charset = Charset.forName(charsetName);
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        if (charset == null) {
                            charset = P3.a_2.a;
                        }
                    } else {
                        charset = P3.a_2.a;
                    }

                    bodyReader = new j4.y_2(src, charset);
                    body.k = bodyReader;
                }

                BufferedReader reader = new BufferedReader(bodyReader, 8192);
                try {
                    // The lines, parser, filter and iterator form a lazy chain, so entries are
                    // parsed one at a time while the while loop pulls them.
                    O3.l_2 lines = O3.n_2.E0(new E3.c_2(0, reader));
                    P3.l_2 pattern = HashKeys.PATTERN;
                    M3uParser m3uParser = new M3uParser(lines, manifestEntries, null);
                    E3.c_2 parsed = new E3.c_2(m3uParser);
                    ItemMapper entryFilter = new ItemMapper(11);
                    O3.i_2 filtered = new O3.i_2(parsed, true, entryFilter);
                    O3.h_2 entries = new O3.h_2(filtered);

                    while (entries.hasNext()) {
                        M3uEntry it = (M3uEntry) entries.next();
                        String sourceId = source.id;
                        String title = it.title;
                        String group = it.group;
                        String url = it.url;
                        Classified classified = TitleParser.parseMedia(title, group, url);
                        // Only ordinals 0 to 2 are handled; any other kind throws B1.O_2 and stops
                        // the whole load.
                        switch (classified.kind.ordinal()) {
                            case 0: // CHANNEL
                                // The id hashes source id, url and title, so one url listed under
                                // two titles yields two separate channels.
                                channels.add(new Channel(HashKeys.sha1Hex(sourceId, url, it.title), it.title, it.logo, u3.n_2.G(group), null, url, it.userAgent, it.referrer, source.id, it.tvgId));
                                break;
                            case 1: // MOVIE
                                String parsedTitle = classified.title;
                                // Movie ids hash source id, "m" and url, so the same stream url
                                // gives the same id across reloads regardless of title edits.
                                movies.add(new Title(HashKeys.sha1Hex(sourceId, "m", url), P3.o_2.r1(parsedTitle) ? it.title : parsedTitle, classified.year, it.group, null, it.logo, source.id, url, null, null, null, 1792));
                                break;
                            case 2: // SERIES
                                // Locale.ROOT keeps grouping independent of the device language,
                                // so "Show" and "SHOW" land in one series.
                                String key = classified.title.toLowerCase(Locale.ROOT);
                                ((Collection) seriesMap.computeIfAbsent(key, (k) -> new ArrayList<>())).add(new t3.i_2(classified, it));
                                break;
                            default:
                                throw new B1.O_2(0);
                        }
                    }
                } catch (Throwable error) {
                    // The reader is closed with the error attached and the error rethrown; the
                    // normal path closes it with null at the next step.
                    r4.m_2.z(reader, error);
                    throw error;
                }
                r4.m_2.z(reader, null);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // The response is closed whether reading succeeded or failed.
                    r4.m_2.z(response, error);
                }
            }
            r4.m_2.z(response, null);

            String sourceId = source.id;
            ArrayList seriesList = new ArrayList<>(seriesMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) seriesMap.entrySet()) {
                String group = (String) entry.getKey();
                List list = (List) entry.getValue();
                ArrayList eps = new ArrayList<>(u3.o_2.L(list, 10));
                int count = 0;
                for (Object item : list) {
                    t3.i_2 pair = (t3.i_2) item;
                    Classified classified = (Classified) pair.k;
                    M3uEntry episodeEntry = (M3uEntry) pair.l;
                    String episodeId = HashKeys.sha1Hex(sourceId, "e", episodeEntry.url);
                    Integer season = classified.season;
                    // Entries without a season count as season 1.
                    int seasonNumber = season != null ? season : 1;
                    Integer episode = classified.episode;
                    int episodeNumber;
                    // The counter advances only for entries without an episode number: explicit 5,
                    // missing, missing gives 5, 1, 2.
                    if (episode != null) {
                        episodeNumber = episode;
                    } else {
                        count++;
                        episodeNumber = count;
                    }
                    eps.add(new ApkInfo(episodeId, seasonNumber, episodeNumber, null, episodeEntry.url));
                }

                // keep only the first entry for each season/episode pair
                HashSet seen = new HashSet<>();
                ArrayList uniqueEpisodes = new ArrayList<>();
                for (Object item : eps) {
                    ApkInfo episodeInfo = (ApkInfo) item;
                    if (seen.add(new t3.i_2(episodeInfo.season, episodeInfo.episode))) {
                        uniqueEpisodes.add(item);
                    }
                }

                // The kept episodes are sorted by a comparator chained from ItemMapper(12) and
                // then ItemMapper(13).
                List sortedEpisodes = u3.m_2.n0(uniqueEpisodes, u3.y_2.h(new ItemMapper(12), new ItemMapper(13)));
                // The group's first entry in playlist order supplies the series name, year and
                // category.
                t3.i_2 first = (t3.i_2) u3.m_2.Y(list);
                // Hashed from the lower-cased grouping key, so the series id stays the same even
                // if the capitalization of the first title changes.
                String seriesId = HashKeys.sha1Hex(sourceId, "s", group);
                Classified classifiedA = (Classified) first.k;
                String seriesName = classifiedA.title;
                String category = ((M3uEntry) first.l).group;

                // The poster is the first non-null logo among the episodes in playlist order, or
                // null if none has one.
                String poster = null;
                for (Object item : list) {
                    String logo = ((M3uEntry) ((t3.i_2) item).l).logo;
                    if (logo != null) {
                        poster = logo;
                        break;
                    }
                }

                seriesList.add(new Title(seriesId, seriesName, classifiedA.year, category, null, poster, source.id, null, "series", sortedEpisodes, null, 1152));
            }

            return new LibraryData(channels, movies, seriesList);
        } catch (Throwable error) {
            // Any throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(error);
        }
    }

    /**
     * Fetches three category maps, then live streams, movies and series through requestApi. A
     * failure fetching live streams propagates, while movie and series failures fall back to empty
     * lists. It throws an IOException only when all three results are empty.
     */
    public static final LibraryData loadXtreamContent(SourceRepository repository, Source s) throws IOException {
        t3.i_2 creds = credentials(s);
        // Credentials are URL-encoded because they become path segments of every stream url built
        // below.
        String username = Uri.encode((String) creds.k);
        String password = Uri.encode((String) creds.l);

        Map liveCategories = fetchCategories(repository, s, "get_live_categories");
        Map vodCategories = fetchCategories(repository, s, "get_vod_categories");
        Map seriesCategories = fetchCategories(repository, s, "get_series_categories");

        g4.e_2 liveItems = g4.m_2.f(repository.requestApi(s, "get_live_streams", ""));
        ArrayList liveObjects = new ArrayList<>(u3.o_2.L(liveItems, 10));
        for (g4.l_2 element : (List<g4.l_2>) liveItems.k) {
            liveObjects.add(g4.m_2.g(element));
        }

        String sourceId = s.id;
        String baseUrl = s.url;

        ArrayList liveChannels = new ArrayList<>();
        for (Object item : liveObjects) {
            g4.w_2 stream = (g4.w_2) item;
            String id = stringField(stream, "stream_id");
            Channel channel = null;
            // Streams without a stream_id are dropped, since both the id and the url depend on it.
            if (id != null) {
                Object companion = Channel.Companion;
                String channelId = HashKeys.sha1Hex(sourceId, "l", id);
                String name = stringField(stream, "name");
                if (name == null) {
                    name = id;
                }
                String icon = stringField(stream, "stream_icon");
                // The category name is looked up by category_id; an unknown id or an empty map
                // from a failed fetch gives a null lookup.
                List categories = u3.n_2.G(liveCategories.get(stringField(stream, "category_id")));
                String streamUrl = baseUrl + "/live/" + username + "/" + password + "/" + id + ".m3u8";
                String epgId = stringField(stream, "epg_channel_id");
                channel = new Channel(channelId, name, icon, categories, null, streamUrl, null, null, s.id, epgId);
            }
            if (channel != null) {
                liveChannels.add(channel);
            }
        }

        Object movieResult;
        try {
            g4.e_2 vodItems = g4.m_2.f(repository.requestApi(s, "get_vod_streams", ""));
            ArrayList vodObjects = new ArrayList<>(u3.o_2.L(vodItems, 10));
            for (g4.l_2 element : (List<g4.l_2>) vodItems.k) {
                vodObjects.add(g4.m_2.g(element));
            }
            ArrayList movieList = new ArrayList<>();
            movieResult = movieList;
            for (Object item : vodObjects) {
                g4.w_2 stream = (g4.w_2) item;
                String streamId = stringField(stream, "stream_id");
                Title movie;
                if (streamId == null) {
                    movie = null;
                } else {
                    Object companion = Title.Companion;
                    String movieId = HashKeys.sha1Hex(sourceId, "m", streamId);
                    String name = stringField(stream, "name");
                    if (name == null) {
                        name = streamId;
                    }
                    String yearText = stringField(stream, "year");
                    // A missing year field gives a null year; otherwise the text is passed through
                    // P3.o_2.J1 with 4 and then P3.v_2.f1.
                    Integer year = yearText != null ? P3.v_2.f1(P3.o_2.J1(yearText, 4)) : null;
                    String category = (String) vodCategories.get(stringField(stream, "category_id"));
                    String plot = stringField(stream, "plot");
                    String poster = stringField(stream, "stream_icon");
                    String containerExt = stringField(stream, "container_extension");
                    if (containerExt == null) {
                        containerExt = "mp4";
                    }
                    // A missing container_extension defaults to mp4, e.g. stream "9" becomes
                    // ".../movie/a/b/9.mp4".
                    String streamUrl = baseUrl + "/movie/" + username + "/" + password + "/" + streamId + "." + containerExt;
                    movie = new Title(movieId, name, year, category, plot, poster, s.id, streamUrl, null, null, null, 1792);
                }
                if (movie != null) {
                    movieList.add(movie);
                }
            }
        } catch (Throwable error) {
            movieResult = t3.a_2.b(error);
        }

        Object emptyList = u3.u.k;
        // When movieResult is a t3.k_2 instance the fetch failed, and an empty list is used so
        // live channels still load.
        List movies = (List) (movieResult instanceof t3.k_2 ? emptyList : movieResult);

        Object seriesResult;
        try {
            g4.e_2 seriesItems = g4.m_2.f(repository.requestApi(s, "get_series", ""));
            ArrayList seriesObjects = new ArrayList<>(u3.o_2.L(seriesItems, 10));
            for (g4.l_2 element : (List<g4.l_2>) seriesItems.k) {
                seriesObjects.add(g4.m_2.g(element));
            }
            ArrayList seriesList = new ArrayList<>();
            seriesResult = seriesList;
            for (Object item : seriesObjects) {
                g4.w_2 stream = (g4.w_2) item;
                String seriesId = stringField(stream, "series_id");
                Title series;
                if (seriesId == null) {
                    series = null;
                } else {
                    Object companion = Title.Companion;
                    String id = HashKeys.sha1Hex(sourceId, "s", seriesId);
                    String name = stringField(stream, "name");
                    if (name == null) {
                        name = seriesId;
                    }
                    String releaseDate = stringField(stream, "year");
                    // Falls back to the releaseDate field when year is missing.
                    if (releaseDate == null) {
                        releaseDate = stringField(stream, "releaseDate");
                    }
                    Integer year = releaseDate != null ? P3.v_2.f1(P3.o_2.J1(releaseDate, 4)) : null;
                    String category = (String) seriesCategories.get(stringField(stream, "category_id"));
                    String plot = stringField(stream, "plot");
                    String cover = stringField(stream, "cover");
                    String collection = s.id;
                    // Episodes are left null here; the "xt:<sourceId>:<seriesId>" ref (e.g.
                    // "xt:abc:42") is what resolveStream later splits to load them.
                    String ref = "xt:" + collection + ":" + seriesId;
                    series = new Title(id, name, year, category, plot, cover, collection, null, "series", null, ref, 640);
                }
                if (series != null) {
                    seriesList.add(series);
                }
            }
        } catch (Throwable error) {
            seriesResult = t3.a_2.b(error);
        }

        List series = (List) (!(seriesResult instanceof t3.k_2) ? seriesResult : emptyList);

        // Fails only when nothing at all came back, so a panel with just live channels still
        // imports.
        if (liveChannels.isEmpty() && movies.isEmpty() && series.isEmpty()) {
            throw new IOException("El panel no devolvió contenido");
        }
        return new LibraryData(liveChannels, movies, series);
    }

    /**
     * Merges the cached library of each enabled source, in source-list order, and publishes the
     * result to content. Disabled sources, sources with no cache and sources whose cache fails to
     * read or decode contribute nothing, so the merge never fails as a whole.
     */
    public static final void rebuildContent(SourceRepository repository) {
        ArrayList channels = new ArrayList<>();
        ArrayList movies = new ArrayList<>();
        ArrayList series = new ArrayList<>();
        Iterable all = (Iterable) repository.sources.getValue();
        ArrayList enabledSources = new ArrayList<>();
        for (Object item : all) {
            if (((Source) item).enabled) {
                enabledSources.add(item);
            }
        }

        for (Object item : enabledSources) {
            Source source = (Source) item;
            Object result;
            try {
                // get returning null means the source has no cache yet; that case is treated the
                // same as a read failure.
                String cached = repository.cacheFor(source.id).get();
                if (cached != null) {
                    g4.c_2 codec = repository.json;
                    result = (LibraryData) codec.a(LibraryData.Companion.serializer(), cached);
                } else {
                    result = null;
                }
            } catch (Throwable error) {
                result = t3.a_2.b(error);
            }
            LibraryData data = (LibraryData) (result instanceof t3.k_2 ? null : result);
            if (data != null) {
                u3.s_2.O(channels, data.channels);
                u3.s_2.O(movies, data.movies);
                u3.s_2.O(series, data.series);
            }
        }

        LibraryData merged = new LibraryData(channels, movies, series);
        repository.content.h(null, merged);
    }

    /**
     * Returns the username and decrypted password as a pair; a missing username or missing
     * encrypted password becomes "".
     */
    public static t3.i_2 credentials(Source s) {
        String username = s.username;
        String a = username != null ? username : "";
        String ec = s.passwordEnc;
        String b = ec != null ? CryptoHelper.decrypt(ec) : "";
        return new t3.i_2(a, b);
    }

    /**
     * For type "xtream" the guide url is built from the source url and credentials; for any other
     * type the stored epgUrl is returned, which may be null.
     */
    public static String epgUrl(Source s) {
        String result;
        if (Intrinsics.areEqual(s.type, "xtream")) {
            t3.i_2 creds = credentials(s);
            String username = Uri.encode((String) creds.k);
            String password = Uri.encode((String) creds.l);
            result = s.url + "/xmltv.php?username=" + username + "&password=" + password;
        } else {
            result = s.epgUrl;
        }
        return result;
    }

    /**
     * Builds a category_id to category_name map in response order; a repeated id keeps the later
     * name. Any failure yields an empty map, so callers get null lookups instead of an exception.
     */
    public static final Map fetchCategories(SourceRepository repository, Source s, String action) {
        Object result;
        try {
            g4.e_2 items = g4.m_2.f(repository.requestApi(s, action, ""));
            int capacity = u3.y_2.t(u3.o_2.L(items, 10));
            // Initial capacity is at least 16, whatever u3.y_2.t returns for small lists.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap categories = new LinkedHashMap<>(initialCapacity);
            result = categories;
            for (g4.l_2 element : (List<g4.l_2>) items.k) {
                categories.put(stringField(g4.m_2.g(element), "category_id"), stringField(g4.m_2.g(element), "category_name"));
            }
        } catch (Throwable error) {
            result = t3.a_2.b(error);
        }
        u3.v_2 emptyMap = u3.v_2.k;
        return (Map) (result instanceof t3.k_2 ? emptyMap : result);
    }

    /**
     * Bit 1 of mask and a null iptvOrg both leave the first flag unchanged; bit 2 and a null
     * archive do the same for the second. With mask 1 and arguments (true, false), only archive is
     * written, as false. The listener is notified even when neither flag changed.
     */
    public static void setBuiltins(SourceRepository repository, Boolean iptvOrg, Boolean archive, int mask) {
        if ((mask & 1) != 0) {
            iptvOrg = null;
        }
        if ((mask & 2) != 0) {
            archive = null;
        }
        SharedPreferences prefs = repository.prefs;
        if (iptvOrg != null) {
            boolean enabled = iptvOrg;
            repository.builtinIptvOrg.h(null, iptvOrg);
            prefs.edit().putBoolean("builtin_iptvorg", enabled).apply();
        }
        if (archive != null) {
            boolean enabled = archive;
            repository.builtinArchive.h(null, archive);
            prefs.edit().putBoolean("builtin_archive", enabled).apply();
        }
        ServiceFactory listener = repository.changeListener;
        if (listener != null) {
            listener.onChange();
        }
    }

    /**
     * Returns null both when the key is missing and when the extracted value fails the P3.o_2.r1
     * check, so callers only need a null test.
     */
    public static String stringField(g4.w_2 o, String key) {
        g4.l_2 element = (g4.l_2) o.get(key);
        String result = null;
        if (element != null) {
            String value = g4.m_2.d(g4.m_2.h(element));
            if (value != null && !P3.o_2.r1(value)) {
                result = value;
            }
        }
        return result;
    }

    /**
     * Returns null on success or a Spanish, user-facing error message otherwise. The checks run in
     * this order: name, url, xtream credentials, guide url, then duplicate id. Being synchronized,
     * the duplicate check and the save cannot interleave with saveSources or updateSource on
     * another thread.
     */
    public final synchronized String addSource(String name, String type, String url, String username, String password, String epgUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (P3.o_2.r1(name)) {
            return "Escribe un nombre";
        }
        Pattern urlPattern = Pattern.compile("^https?://\\S+$");
        String trimmedUrl = P3.o_2.K1(url).toString();
        if (!urlPattern.matcher(trimmedUrl).matches()) {
            return "La URL debe empezar con http:// o https://";
        }
        // Only the "xtream" type requires a username and password; other types accept them as
        // optional.
        if (type.equals("xtream") && (username == null || P3.o_2.r1(username) || password == null || P3.o_2.r1(password))) {
            return "Xtream necesita usuario y contraseña";
        }
        if (epgUrl != null && !P3.o_2.r1(epgUrl)) {
            Pattern epgPattern = Pattern.compile("^https?://\\S+$");
            String trimmedEpg = P3.o_2.K1(epgUrl).toString();
            if (!epgPattern.matcher(trimmedEpg).matches()) {
                return "La URL de la guía debe empezar con http:// o https://";
            }
        }

        // The id derives from the trimmed name and url, so adding the same pair twice is rejected
        // even with different whitespace around it.
        String id = HashKeys.sourceId(P3.o_2.K1(name).toString(), P3.o_2.K1(url).toString());
        Iterable current = (Iterable) this.sources.getValue();
        if (!(current instanceof Collection) || !((Collection) current).isEmpty()) {
            for (Source existing : (Iterable<Source>) current) {
                if (Intrinsics.areEqual(existing.id, id)) {
                    return "Esa fuente ya está agregada";
                }
            }
        }

        Source src;
        try {
            String trimmedName = P3.o_2.K1(name).toString();
            // For "xtream" the trimmed url is passed through P3.o_2.N1 with '/', because
            // requestApi and the stream builders append "/..." paths to it; other types keep the
            // trimmed url.
            String xtreamUrl = P3.o_2.N1(P3.o_2.K1(url).toString(), '/');
            if (!type.equals("xtream")) {
                xtreamUrl = null;
            }
            String realUrl = xtreamUrl == null ? P3.o_2.K1(url).toString() : xtreamUrl;

            String trimmedUser;
            String userValue;
            // A blank username is stored as null rather than as an empty string.
            if (username != null && (trimmedUser = P3.o_2.K1(username).toString()) != null) {
                userValue = P3.o_2.r1(trimmedUser) ? null : trimmedUser;
            } else {
                userValue = null;
            }

            String passwordCipher;
            if (password != null) {
                // Unlike the username and urls, the password is not trimmed before encryption.
                String plainPassword = P3.o_2.r1(password) ? null : password;
                if (plainPassword != null) {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is Cipher.ENCRYPT_MODE; the cipher picks a fresh IV, which is stored
                    // alongside the ciphertext.
                    cipher.init(1, CryptoHelper.INSTANCE.getOrCreateKey());
                    String encIv = Base64.encodeToString(cipher.getIV(), 2);
                    byte[] bytes = plainPassword.getBytes(P3.a_2.a);
                    // Stored as "<base64 IV>.<base64 ciphertext>", with flag 2 (Base64.NO_WRAP)
                    // keeping each part on one line.
                    passwordCipher = encIv + "." + Base64.encodeToString(cipher.doFinal(bytes), 2);
                } else {
                    passwordCipher = null;
                }
            } else {
                passwordCipher = null;
            }

            String trimmedEpg;
            String epgRealUrl;
            if (epgUrl != null && (trimmedEpg = P3.o_2.K1(epgUrl).toString()) != null) {
                epgRealUrl = P3.o_2.r1(trimmedEpg) ? null : trimmedEpg;
            } else {
                epgRealUrl = null;
            }

            // New sources start enabled.
            src = new Source(id, trimmedName, type, realUrl, userValue, passwordCipher, true, null, 0, 0, 0, 0, null, epgRealUrl);
        } catch (Exception e) {
            StorageErrors errors = StorageErrors.INSTANCE;
            V3.F_2 message = StorageErrors.message;
            message.h(null, "No se pudieron leer o guardar algunos datos protegidos. Reinicia Tivora para reintentar.");
            return "No se pudo guardar esta fuente en el almacenamiento protegido.";
        }

        try {
            // The new source is appended to a copy of the current list; only
            // ProtectedStorageException becomes an error message, and any other exception
            // propagates.
            saveSources(u3.m_2.i0((Collection) this.sources.getValue(), src));
        } catch (Exception e) {
            if (e instanceof ProtectedStorageException) {
                return "No se pudo guardar esta fuente en el almacenamiento protegido.";
            }
            throw e;
        }
        // The import starts only after the save succeeded, so startImport can find the new id in
        // sources.
        startImport(id);
        return null;
    }

    /**
     * Builds a player_api.php url from the source url, encoded credentials and action, with extra
     * appended verbatim. For action "get_vod_streams" and extra "" it ends in
     * "?username=a&password=b&action=get_vod_streams". Status 401 and 403 get a
     * credentials-rejected message, other failures just "HTTP <code>", and the response is closed
     * on both paths.
     */
    public final g4.l_2 requestApi(Source s, String action, String extra) {
        try {
            t3.i_2 creds = credentials(s);
            String username = Uri.encode((String) creds.k);
            String password = Uri.encode((String) creds.l);
            String url = s.url + "/player_api.php?username=" + username + "&password=" + password + "&action=" + action + extra;
            E0.p_2 requestBuilder = new E0.p_2(6);
            requestBuilder.D(url);
            C1.f_2 request = requestBuilder.k();
            j4.x_2 response = this.http.b(request).f();
            g4.l_2 element;
            try {
                if (!response.b()) {
                    int code = response.n;
                    throw new IOException(code != 401 && code != 403 ? "HTTP " + code
                            : "Credenciales rechazadas (HTTP " + code + ")");
                }
                g4.c_2 parser = g4.c_2.d;
                j4.z_2 body = response.q;
                element = parser.c(body.f());
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    r4.m_2.z(response, error);
                }
            }
            r4.m_2.z(response, null);
            return element;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final V3.F_2 getContent() {
        return this.content;
    }

    public final V3.F_2 getSources() {
        return this.sources;
    }

    public final File cacheFile(String sourceId) {
        // Each source caches its library in "lib_<id>.json" under the app files directory.
        return new File(this.ctx.getFilesDir(), "lib_" + sourceId + ".json");
    }

    /**
     * putIfAbsent ensures concurrent callers end up with the same handle; a handle opened by a
     * caller that loses the race is discarded unused.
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
     * The file is written before the holder is updated, so if set throws, the in-memory list stays
     * as it was.
     */
    public final synchronized void saveSources(ArrayList list) {
        ProtectedValue file = this.sourcesFile;
        g4.c_2 codec = this.json;
        file.set(codec.b(new f4.c_2(Source.Companion.serializer()), list));
        this.sources.h(null, list);
    }

    /**
     * Does nothing for an unknown id or when an import for that id is already listed in importing.
     * The "Importando…" entry is published before the coroutine launches, so a repeated call sees
     * it and returns.
     */
    public final void startImport(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator iterator = ((Iterable) this.sources.getValue()).iterator();

        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((Source) found).id, id));

        Source s = (Source) found;
        if (s == null) {
            return;
        }
        V3.F_2 importing = this.importing;
        if (((Map) importing.getValue()).containsKey(id)) {
            return;
        }
        Map updated = u3.y_2.A((Map) importing.getValue(), new t3.i_2(id, "Importando…"));
        importing.h(null, updated);
        Z3.e_2 dispatchers = S3.C_2.a;
        Z3.d_2 context = Z3.d_2.m;
        SourceImportCoroutine job = new SourceImportCoroutine(s, this, id, null);
        S3.w_2.r(this.scope, context, null, job, 2);
    }

    /**
     * Replaces the matching source with fn's result and saves the list; if no source has that id,
     * nothing is saved. Being synchronized, the read and save cannot interleave with addSource or
     * saveSources on another thread.
     */
    public final synchronized void updateSource(String id, G3.c_2 fn) {
        Iterable current = (Iterable) this.sources.getValue();
        if (!(current instanceof Collection) || !((Collection) current).isEmpty()) {
            for (Source it : (Iterable<Source>) current) {
                if (Intrinsics.areEqual(it.id, id)) {
                    Iterable all = (Iterable) this.sources.getValue();
                    ArrayList list = new ArrayList<>(u3.o_2.L(all, 10));
                    for (Source item : (Iterable<Source>) all) {
                        if (Intrinsics.areEqual(item.id, id)) {
                            item = (Source) fn.b(item);
                        }
                        list.add(item);
                    }
                    saveSources(list);
                    return;
                }
            }
        }
    }

    /**
     * Only titles with no episodes and a ref starting with "xt:" are resolved; every other title,
     * and any failed lookup, returns the input unchanged. Loaded episodes are cached under a
     * fingerprint of the source's id, type, url, username and encrypted password.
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
                // The ref must split into exactly three parts, with "xt" first and non-blank
                // source and series ids, e.g. "xt:abc:42" gives ["xt","abc","42"].
                if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "xt") && !P3.o_2.r1((CharSequence) parts.get(1))
                        && !P3.o_2.r1((CharSequence) parts.get(2))) {
                    Source source = ResultCache.findSource(sourceLookup, parts);
                    if (source != null) {
                        SourceFingerprint fingerprint = new SourceFingerprint(source.id, source.type, source.url, source.username, source.passwordEnc);
                        EpisodeCacheKey key = new EpisodeCacheKey(fingerprint, titleId, ref);
                        ConcurrentHashMap entries = cache.entries;
                        List cached = (List) entries.get(key);
                        // A cache hit is still checked against the current source; if the source
                        // changed or was removed, the title comes back unchanged and the stale
                        // entry remains in the map.
                        if (cached != null) {
                            Source currentSource = ResultCache.findSource(sourceLookup, parts);
                            SourceFingerprint currentFingerprint;
                            if (currentSource != null) {
                                currentFingerprint = new SourceFingerprint(currentSource.id, currentSource.type, currentSource.url, currentSource.username, currentSource.passwordEnc);
                            } else {
                                currentFingerprint = null;
                            }
                            episodes = Intrinsics.areEqual(currentFingerprint, fingerprint) ? cached : null;
                        } else {
                            // Loads the episodes through episodeLoader using the series id from
                            // the ref, then re-reads the source before caching.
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
                // Returns a copy of the title with the resolved episodes; the original title is
                // not modified.
                return new Title(titleId, name, year, category, plot, poster, collection, url, type, episodes, titleRef);
            }
        }
        return title;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this unchecked cast throws the original throwable unchanged;
        // the RuntimeException return type lets callers write "throw sneakyThrow(error)".
        throw (T) thrown;
    }
}
