/*
 * The saved playlist sources (M3U URL or Xtream server) and the built-in catalogue switches. The
 * K4 build's form of app/iptv2/SourceRepository: sources.json holds the list and lib_<id>.json each
 * source's library (ProtectedStorage files), Xtream passwords are kept encrypted with SecureStore. Its members are SourceRepository's, moved here under the names
 * the K4 callers use: addSource (addPlaylist), startImport (select), setBuiltins (update),
 * credentials (credentialsOf), epgUrl (guideUrl), loadPlaylist and loadXtreamContent (importPlaylist,
 * importXtream, with fetchCategories, stringOf and request), rebuildContent (refreshState),
 * saveSources, updateSource and resolveStream with its episode link cache (episodeLinks).
 */
package app.iptv;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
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

import app.secure.ProtectedStorage;
import app.secure.ProtectedValue;


public final class SettingsRepository {
    public final Context ctx;
    public final o5.s_2 http;
    public final b5.LaunchScope scope;
    public final l5.c_2 json;
    public final SharedPreferences prefs;
    /** sources.json: the saved list, checked as a list of sources (LibraryStoreLambda kind 0). */
    public final ProtectedValue sourcesFile;
    public final ConcurrentHashMap cache;
    public final Z4.G_2 sources;
    public final Z4.G_2 pendingImports;
    /** Built-in iptv-org catalogue switch. */
    public final Z4.G_2 flow;
    /** Built-in archive catalogue switch. */
    public final Z4.G_2 builtinEnabled;
    /** The library (LibraryData) of the imported sources. */
    public final Z4.G_2 libraryState;
    /** The Xtream episode lists already loaded, by EpisodeCacheKey (SourceRepository's linkResolver). */
    public final ConcurrentHashMap episodeLinks = new ConcurrentHashMap();

    public SettingsRepository(Context ctx, o5.s_2 http, b5.LaunchScope scope) {
        L4.k_2.e(ctx, "ctx");
        L4.k_2.e(http, "http");
        L4.k_2.e(scope, "scope");
        this.ctx = ctx;
        this.http = http;
        this.scope = scope;
        this.json = l5.c_2.d;
        this.prefs = ctx.getSharedPreferences("jjgv_sources", 0);
        this.sourcesFile = ProtectedStorage.openFile(new File(ctx.getFilesDir(), "sources.json"), new LibraryStoreLambda(this, 0));
        this.cache = new ConcurrentHashMap<>();
        this.sources = Z4.w_2.b(y4.u_2.l);
        this.pendingImports = Z4.w_2.b(y4.v_2.l);
        // Both built-in catalogues default to enabled until the user changes the setting.
        this.flow = Z4.w_2.b(this.prefs.getBoolean("builtin_iptvorg", true));
        this.builtinEnabled = Z4.w_2.b(this.prefs.getBoolean("builtin_archive", true));
        this.libraryState = Z4.w_2.b(new LibraryData(y4.u_2.l, y4.u_2.l, y4.u_2.l));
        // Saved sources are read synchronously so the list is filled before the refresh coroutine
        // starts. A read or parse failure is caught and leaves the list empty.
        try {
            String t1 = this.sourcesFile.get();
            if (t1 != null) {
                this.sources.setValue(this.json.a(new k5.c_2(Source2.Companion.serializer()), t1));
            }
        } catch (Throwable error) {
            x4.a_2.b(error);
        }
        // Each source's stored library is read, then those of the enabled sources are merged, off the main thread.
        W4.x.r(scope, d5.d_2.n, null, new CacheClearCoroutine(this, null), 2);
    }

    public final File fileFor(String sourceId) {
        return new File(this.ctx.getFilesDir(), "lib_" + sourceId + ".json");
    }

    /**
     * Returns a user-facing error message, or null on success. The method is synchronized, as are
     * saveSources and updateSource, so the duplicate check and the save cannot interleave with
     * another change to the list.
     */
    public final synchronized String addPlaylist(String name, String type, String url, String username, String password, String epgUrl) {
        L4.k_2.e(name, "name");
        if (kotlin.text.StringsKt.isBlank(name)) {
            return "Escribe un nombre";
        }
        Pattern urlPattern = Pattern.compile("^https?://\\S+$");
        String trimmedUrl = kotlin.text.StringsKt.trim(url).toString();
        if (!urlPattern.matcher(trimmedUrl).matches()) {
            return "La URL debe empezar con http:// o https://";
        }
        // Only the xtream type requires credentials. Other types accept a username and password
        // but do not need them.
        if (type.equals("xtream") && (username == null || kotlin.text.StringsKt.isBlank(username) || password == null || kotlin.text.StringsKt.isBlank(password))) {
            return "Xtream necesita usuario y contraseña";
        }
        if (epgUrl != null && !kotlin.text.StringsKt.isBlank(epgUrl)) {
            Pattern epgPattern = Pattern.compile("^https?://\\S+$");
            String trimmedEpg = kotlin.text.StringsKt.trim(epgUrl).toString();
            if (!epgPattern.matcher(trimmedEpg).matches()) {
                return "La URL de la guía debe empezar con http:// o https://";
            }
        }

        // The id is derived from name and url. Adding the same pair a second time is rejected as a
        // duplicate, whatever the type or credentials.
        String id = KeyHashing.digestKey(kotlin.text.StringsKt.trim(name).toString(), kotlin.text.StringsKt.trim(url).toString());
        Iterable current = (Iterable) this.sources.getValue();
        if (!(current instanceof Collection) || !((Collection) current).isEmpty()) {
            for (Source2 existing : (Iterable<Source2>) current) {
                if (L4.k_2.a(existing.id, id)) {
                    return "Esa fuente ya está agregada";
                }
            }
        }

        Source2 src;
        try {
            String trimmedName = kotlin.text.StringsKt.trim(name).toString();
            String xtreamUrl = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim(url).toString(), new char[]{'/'});
            if (!type.equals("xtream")) {
                xtreamUrl = null;
            }
            String realUrl = xtreamUrl == null ? kotlin.text.StringsKt.trim(url).toString() : xtreamUrl;

            String trimmedUser;
            String userValue;
            if (username != null && (trimmedUser = kotlin.text.StringsKt.trim(username).toString()) != null) {
                userValue = kotlin.text.StringsKt.isBlank(trimmedUser) ? null : trimmedUser;
            } else {
                userValue = null;
            }

            String passwordCipher;
            if (password != null) {
                String plainPassword = kotlin.text.StringsKt.isBlank(password) ? null : password;
                if (plainPassword != null) {
                    // The stored password takes the form Base64(IV) + "." + Base64(ciphertext).
                    passwordCipher = SecureStore.encrypt(plainPassword);
                } else {
                    passwordCipher = null;
                }
            } else {
                passwordCipher = null;
            }

            String trimmedEpg;
            String epgRealUrl;
            if (epgUrl != null && (trimmedEpg = kotlin.text.StringsKt.trim(epgUrl).toString()) != null) {
                epgRealUrl = kotlin.text.StringsKt.isBlank(trimmedEpg) ? null : trimmedEpg;
            } else {
                epgRealUrl = null;
            }

            src = new Source2(id, trimmedName, type, realUrl, userValue, passwordCipher, true, null, 0, 0, 0, 0, null, epgRealUrl);
        } catch (Exception e) {
            app.ui.main.FailureReporter.report();
            return "No se pudo guardar esta fuente en el almacenamiento protegido.";
        }

        try {
            // Only storage failures become a message. Any other exception propagates, and in every
            // failure case no import is started.
            ArrayList list = new ArrayList((Collection) this.sources.getValue());
            list.add(src);
            saveSources(list);
        } catch (Exception e) {
            if (e instanceof IllegalStateException) {
                return "No se pudo guardar esta fuente en el almacenamiento protegido.";
            }
            throw e;
        }
        select(id);
        return null;
    }

    /** The file is written before the in-memory list, so memory never runs ahead of disk. */
    public final synchronized void saveSources(List list) {
        ProtectedValue file = this.sourcesFile;
        l5.c_2 codec = this.json;
        // The file is written before the in-memory state is updated. If set throws, sources keeps
        // its previous list, so memory never runs ahead of disk.
        try {
            file.set(codec.b(new k5.c_2(Source2.Companion.serializer()), list));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        this.sources.setValue(new ArrayList(list));
    }

    /**
     * Nothing is written when no source has this id. fn is applied only to matching entries, and
     * all other entries keep their order.
     */
    public final synchronized void updateSource(String id, K4.c_2 fn) {
        Iterable current = (Iterable) this.sources.getValue();
        if (!(current instanceof Collection) || !((Collection) current).isEmpty()) {
            for (Source2 it : (Iterable<Source2>) current) {
                if (L4.k_2.a(it.id, id)) {
                    Iterable all = (Iterable) this.sources.getValue();
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(all, 10));
                    for (Source2 item : (Iterable<Source2>) all) {
                        if (L4.k_2.a(item.id, id)) {
                            item = (Source2) fn.a(item);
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
     * A missing username or password becomes "". Decryption runs only when an encrypted password
     * is stored.
     */
    public static x4.i credentialsOf(Source2 s) {
        String username = s.username;
        String a = username != null ? username : "";
        String ec = s.passwordEnc;
        String b = ec != null ? SecureStore.decrypt(ec) : "";
        return new x4.i(a, b);
    }

    /**
     * For xtream sources the guide URL is always built from the panel credentials, and any stored
     * epgUrl is ignored. Other types return the stored value, which may be null.
     */
    public static String guideUrl(Source2 s) {
        String result;
        if (L4.k_2.a(s.type, "xtream")) {
            x4.i creds = credentialsOf(s);
            String username = Uri.encode((String) creds.l);
            String password = Uri.encode((String) creds.m);
            result = s.url + "/xmltv.php?username=" + username + "&password=" + password;
        } else {
            result = s.epgUrl;
        }
        return result;
    }

    /**
     * A set bit in mask discards the matching argument: bit 1 for iptvOrg, bit 2 for archive. A
     * null argument leaves that setting untouched.
     */
    public static void update(SettingsRepository repository, Boolean iptvOrg, Boolean archive, int mask) {
        if ((mask & 1) != 0) {
            iptvOrg = null;
        }
        if ((mask & 2) != 0) {
            archive = null;
        }
        SharedPreferences prefs = repository.prefs;
        if (iptvOrg != null) {
            boolean enabled = iptvOrg;
            repository.flow.setValue(iptvOrg);
            prefs.edit().putBoolean("builtin_iptvorg", enabled).apply();
        }
        if (archive != null) {
            boolean enabled = archive;
            repository.builtinEnabled.setValue(archive);
            prefs.edit().putBoolean("builtin_archive", enabled).apply();
        }
    }

    /**
     * After a source is deleted (CacheClearAction) and when the repository starts
     * (CacheClearCoroutine): the library of the enabled sources is merged again (refreshState).
     */
    public static void clearCache(SettingsRepository repository) {
        refreshState(repository);
    }

    /** refreshState, as RefreshContinuation calls it after a source is switched on or off. */
    public static void refresh(SettingsRepository repository) {
        refreshState(repository);
    }

    /**
     * Does nothing when the id is unknown or an import for it is already listed in pendingImports. That
     * entry is what prevents a second concurrent import of the same source.
     */
    public final void select(String id) {
        L4.k_2.e(id, "id");
        Iterator iterator = ((Iterable) this.sources.getValue()).iterator();

        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!L4.k_2.a(((Source2) found).id, id));

        Source2 s = (Source2) found;
        if (s == null) {
            return;
        }
        Z4.G_2 importing = this.pendingImports;
        if (((Map) importing.getValue()).containsKey(id)) {
            return;
        }
        Map updated = kotlin.collections.MapsKt.plus((Map) importing.getValue(), new kotlin.Pair(id, "Importando…"));
        importing.setValue(updated);
        d5.d_2 context = d5.d_2.n;
        SourceImportContinuation job = new SourceImportContinuation(s, this, id, null);
        W4.x.r(this.scope, context, null, job, 2);
    }

    /** updateSource, under the name the import uses for its status updates. */
    public final void updateSourceStatus(String id, K4.c_2 fn) {
        updateSource(id, fn);
    }

    /**
     * The library store of a source (its file lib_<id>.json), opened once and kept in cache; what
     * it holds must parse as a library (LibraryStoreLambda kind 1).
     */
    public final ProtectedValue storeFor(String sourceId) {
        return (ProtectedValue) this.cache.computeIfAbsent(sourceId, id -> ProtectedStorage.openFile(fileFor((String) id), new LibraryStoreLambda(this, 1)));
    }

    public static final LibraryData importPlaylist(SettingsRepository repository, Source2 source, K4.c_2 manifestEntries) throws IOException {
        try {
            ArrayList channels = new ArrayList<>();
            ArrayList movies = new ArrayList<>();
            LinkedHashMap seriesMap = new LinkedHashMap<>();
            okhttp3.Request request = new okhttp3.Request.Builder().url(source.url).build();
            okhttp3.Response response = repository.http.real.newCall(request).execute();
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // The body is read in the charset that its content type names, UTF-8 by default.
                java.io.Reader bodyReader = response.body().charStream();

                BufferedReader reader = new BufferedReader(bodyReader, 8192);
                try {
                    kotlin.sequences.Sequence lines = kotlin.io.TextStreamsKt.lineSequence(reader);
                    M3uParser m3uParser = new M3uParser(lines, url -> {
                        manifestEntries.a(url);
                        return kotlin.Unit.INSTANCE;
                    });
                    Iterator entries = m3uParser.parse().iterator();

                    while (entries.hasNext()) {
                        M3uEntry it = (M3uEntry) entries.next();
                        // Entries whose group carries an adult tag are left out.
                        if (ContentFilter.isAdultGroups(it.group)) {
                            continue;
                        }
                        String sourceId = source.id;
                        String title = it.name;
                        String group = it.group;
                        String url = it.url;
                        ClassifiedTitle classified = TitleParser.parseTitle(title, group, url);
                        switch (classified.kind.ordinal()) {
                            case 0: // CHANNEL
                                // Channel ids hash source id, url and title together. Two entries
                                // with the same url but different titles therefore stay separate
                                // channels.
                                channels.add(new Channel(KeyHashing.digestKey(sourceId, url, it.name), it.name, it.logo, kotlin.collections.CollectionsKt.listOfNotNull(group), null, url, it.userAgent, it.referrer, source.id, it.tvgId));
                                break;
                            case 1: // MOVIE
                                String parsedTitle = classified.title;
                                // The kind tags "m", "s", "e" and "l" are part of the hash input.
                                // A movie, series, episode or live stream that shares a url or
                                // panel id within one source still gets a different id.
                                movies.add(new Title(KeyHashing.digestKey(sourceId, "m", url), kotlin.text.StringsKt.isBlank(parsedTitle) ? it.name : parsedTitle, classified.year, it.group, null, it.logo, source.id, url, null, null, null, 1792));
                                break;
                            case 2: // SERIES
                                // Series are grouped by title lower-cased with Locale.ROOT, which
                                // keeps grouping independent of the device language. "Show" and
                                // "SHOW" end up as one series, named after the first entry.
                                String key = classified.title.toLowerCase(Locale.ROOT);
                                ((Collection) seriesMap.computeIfAbsent(key, (k) -> new ArrayList<>())).add(new kotlin.Pair(classified, it));
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                } catch (Throwable error) {
                    kotlin.io.CloseableKt.closeFinally(reader, error);
                    throw error;
                }
                kotlin.io.CloseableKt.closeFinally(reader, null);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(response, error);
                }
            }
            kotlin.io.CloseableKt.closeFinally(response, null);

            String sourceId = source.id;
            ArrayList seriesList = new ArrayList<>(seriesMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) seriesMap.entrySet()) {
                String group = (String) entry.getKey();
                List list = (List) entry.getValue();
                ArrayList eps = new ArrayList<>(list.size());
                int count = 0;
                for (Object item : list) {
                    kotlin.Pair pair = (kotlin.Pair) item;
                    ClassifiedTitle classified = (ClassifiedTitle) pair.getFirst();
                    M3uEntry episodeEntry = (M3uEntry) pair.getSecond();
                    String episodeId = KeyHashing.digestKey(sourceId, "e", episodeEntry.url);
                    Integer season = classified.season;
                    // A missing season defaults to 1. A missing episode number takes a running
                    // count that advances only for entries without one. For example, episodes
                    // [none, 5, none] become 1, 5 and 2.
                    int seasonNumber = season != null ? season : 1;
                    Integer episode = classified.episode;
                    int episodeNumber;
                    if (episode != null) {
                        episodeNumber = episode;
                    } else {
                        count++;
                        episodeNumber = count;
                    }
                    eps.add(new EpisodeItem(seasonNumber, episodeNumber, episodeId, episodeEntry.name, episodeEntry.url));
                }

                // keep only the first entry for each season/episode pair
                HashSet seen = new HashSet<>();
                ArrayList uniqueEpisodes = new ArrayList<>();
                for (Object item : eps) {
                    EpisodeItem episodeInfo = (EpisodeItem) item;
                    if (seen.add(new kotlin.Pair(episodeInfo.season, episodeInfo.number))) {
                        uniqueEpisodes.add(item);
                    }
                }

                List sortedEpisodes = kotlin.collections.CollectionsKt.sortedWith(uniqueEpisodes, java.util.Comparator.comparingInt((EpisodeItem e) -> e.season).thenComparingInt(e -> e.number));
                kotlin.Pair first = (kotlin.Pair) list.get(0);
                // The series id hashes the lower-cased grouping key, so it stays stable when the
                // playlist changes the capitalisation of a title.
                String seriesId = KeyHashing.digestKey(sourceId, "s", group);
                ClassifiedTitle classifiedA = (ClassifiedTitle) first.getFirst();
                String seriesName = classifiedA.title;
                String category = ((M3uEntry) first.getSecond()).group;

                // The poster is the first non-null logo in playlist order, not necessarily the
                // logo of the first episode.
                String poster = null;
                for (Object item : list) {
                    String logo = ((M3uEntry) ((kotlin.Pair) item).getSecond()).logo;
                    if (logo != null) {
                        poster = logo;
                        break;
                    }
                }

                seriesList.add(new Title(seriesId, seriesName, classifiedA.year, category, null, poster, source.id, null, "series", sortedEpisodes, null, 1152));
            }

            return new LibraryData(channels, movies, seriesList);
        } catch (Throwable error) {
            // The caught Throwable propagates unchanged, so an IOException from the status check
            // reaches callers as an IOException.
            throw sneakyThrow(error);
        }
    }

    public static final LibraryData importXtream(SettingsRepository repository, Source2 s) throws IOException {
        x4.i creds = credentialsOf(s);
        String username = Uri.encode((String) creds.l);
        String password = Uri.encode((String) creds.m);

        Map liveCategories = fetchCategories(repository, s, "get_live_categories");
        Map vodCategories = fetchCategories(repository, s, "get_vod_categories");
        Map seriesCategories = fetchCategories(repository, s, "get_series_categories");

        l5.e_2 liveItems = l5.m_2.h(repository.request(s, "get_live_streams", ""));
        ArrayList liveObjects = new ArrayList<>(liveItems.l.size());
        for (l5.l_2 element : (List<l5.l_2>) liveItems.l) {
            liveObjects.add(l5.m_2.i(element));
        }

        String sourceId = s.id;
        String baseUrl = s.url;

        ArrayList liveChannels = new ArrayList<>();
        for (Object item : liveObjects) {
            l5.w_2 stream = (l5.w_2) item;
            String id = stringOf(stream, "stream_id");
            Channel channel = null;
            if (id != null) {
                Object companion = Channel.Companion;
                String channelId = KeyHashing.digestKey(sourceId, "l", id);
                String name = stringOf(stream, "name");
                if (name == null) {
                    name = id;
                }
                String icon = stringOf(stream, "stream_icon");
                List categories = kotlin.collections.CollectionsKt.listOfNotNull(liveCategories.get(stringOf(stream, "category_id")));
                String streamUrl = baseUrl + "/live/" + username + "/" + password + "/" + id + ".m3u8";
                String epgId = stringOf(stream, "epg_channel_id");
                channel = new Channel(channelId, name, icon, categories, null, streamUrl, null, null, s.id, epgId);
            }
            if (channel != null) {
                liveChannels.add(channel);
            }
        }

        // Movies are optional. An error here is caught and stored in movieResult, and a t3.k_2
        // result is replaced by emptyList, so a failing VOD call does not lose the live channels.
        // Live streams above have no such catch, and their failure aborts the whole load.
        Object movieResult;
        try {
            l5.e_2 vodItems = l5.m_2.h(repository.request(s, "get_vod_streams", ""));
            ArrayList vodObjects = new ArrayList<>(vodItems.l.size());
            for (l5.l_2 element : (List<l5.l_2>) vodItems.l) {
                vodObjects.add(l5.m_2.i(element));
            }
            ArrayList movieList = new ArrayList<>();
            movieResult = movieList;
            for (Object item : vodObjects) {
                l5.w_2 stream = (l5.w_2) item;
                String streamId = stringOf(stream, "stream_id");
                Title movie;
                // Streams without a stream_id are skipped, because the id, URL and hash all depend
                // on it. The same applies to series_id below.
                if (streamId == null) {
                    movie = null;
                } else {
                    String movieId = KeyHashing.digestKey(sourceId, "m", streamId);
                    String name = stringOf(stream, "name");
                    if (name == null) {
                        name = streamId;
                    }
                    String yearText = stringOf(stream, "year");
                    Integer year = yearText != null ? kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.take(yearText, 4)) : null;
                    String category = (String) vodCategories.get(stringOf(stream, "category_id"));
                    String plot = stringOf(stream, "plot");
                    String poster = stringOf(stream, "stream_icon");
                    String containerExt = stringOf(stream, "container_extension");
                    // When the panel gives no container extension, the movie URL falls back to
                    // ".mp4".
                    if (containerExt == null) {
                        containerExt = "mp4";
                    }
                    // Credentials are URL-encoded path segments. With user "a b", password "pw",
                    // stream 12 and extension mp4, the URL ends in "/movie/a%20b/pw/12.mp4".
                    String streamUrl = baseUrl + "/movie/" + username + "/" + password + "/" + streamId + "." + containerExt;
                    movie = new Title(movieId, name, year, category, plot, poster, s.id, streamUrl, null, null, null, 1792);
                }
                if (movie != null) {
                    movieList.add(movie);
                }
            }
        } catch (Throwable error) {
            movieResult = kotlin.ResultKt.createFailure(error);
        }

        Object emptyList = kotlin.collections.CollectionsKt.emptyList();
        List movies = (List) (movieResult instanceof kotlin.Result.Failure ? emptyList : movieResult);

        Object seriesResult;
        try {
            l5.e_2 seriesItems = l5.m_2.h(repository.request(s, "get_series", ""));
            ArrayList seriesObjects = new ArrayList<>(seriesItems.l.size());
            for (l5.l_2 element : (List<l5.l_2>) seriesItems.l) {
                seriesObjects.add(l5.m_2.i(element));
            }
            ArrayList seriesList = new ArrayList<>();
            seriesResult = seriesList;
            for (Object item : seriesObjects) {
                l5.w_2 stream = (l5.w_2) item;
                String seriesId = stringOf(stream, "series_id");
                Title series;
                if (seriesId == null) {
                    series = null;
                } else {
                    String id = KeyHashing.digestKey(sourceId, "s", seriesId);
                    String name = stringOf(stream, "name");
                    if (name == null) {
                        name = seriesId;
                    }
                    String releaseDate = stringOf(stream, "year");
                    // Series panels may report the year under either key, and "year" takes
                    // precedence over "releaseDate".
                    if (releaseDate == null) {
                        releaseDate = stringOf(stream, "releaseDate");
                    }
                    Integer year = releaseDate != null ? kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.take(releaseDate, 4)) : null;
                    String category = (String) seriesCategories.get(stringOf(stream, "category_id"));
                    String plot = stringOf(stream, "plot");
                    String cover = stringOf(stream, "cover");
                    String collection = s.id;
                    // Xtream series are built without episodes. This ref keeps the source id and
                    // the panel's series_id so that resolveStream can load the episodes later.
                    String ref = "xt:" + collection + ":" + seriesId;
                    series = new Title(id, name, year, category, plot, cover, collection, null, "series", null, ref, 640);
                }
                if (series != null) {
                    seriesList.add(series);
                }
            }
        } catch (Throwable error) {
            seriesResult = kotlin.ResultKt.createFailure(error);
        }

        List series = (List) (!(seriesResult instanceof kotlin.Result.Failure) ? seriesResult : emptyList);

        // Individual sections may fail or come back empty, but a panel that yields nothing in all
        // three sections is reported as an error instead of an empty library.
        if (liveChannels.isEmpty() && movies.isEmpty() && series.isEmpty()) {
            throw new IOException("El panel no devolvió contenido");
        }
        return new LibraryData(liveChannels, movies, series);
    }

    /**
     * Any failure yields an empty map, so items then have no category and the load continues. When
     * category_id values repeat, the last name wins.
     */
    public static final Map fetchCategories(SettingsRepository repository, Source2 s, String action) {
        Object result;
        try {
            l5.e_2 items = l5.m_2.h(repository.request(s, action, ""));
            int capacity = kotlin.collections.MapsKt.mapCapacity(items.l.size());
            // The capacity never goes below 16, even for an empty response.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap categories = new LinkedHashMap<>(initialCapacity);
            result = categories;
            for (l5.l_2 element : (List<l5.l_2>) items.l) {
                categories.put(stringOf(l5.m_2.i(element), "category_id"), stringOf(l5.m_2.i(element), "category_name"));
            }
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        return (Map) (result instanceof kotlin.Result.Failure ? emptyMap : result);
    }

    /**
     * Returns null when the key is missing, as well as for values the checks below reject. Callers
     * use null to skip an item or to fall back to another field.
     */
    public static String stringOf(l5.w_2 o, String key) {
        l5.l_2 element = (l5.l_2) o.get(key);
        String result = null;
        if (element != null) {
            String value = l5.m_2.f(l5.m_2.j(element));
            if (value != null && !kotlin.text.StringsKt.isBlank(value)) {
                result = value;
            }
        }
        return result;
    }

    public final l5.l_2 request(Source2 s, String action, String extra) {
        try {
            x4.i creds = credentialsOf(s);
            String username = Uri.encode((String) creds.l);
            String password = Uri.encode((String) creds.m);
            // extra is appended raw after the action, so callers must pass an empty string or text
            // that begins with "&".
            String url = s.url + "/player_api.php?username=" + username + "&password=" + password + "&action=" + action + extra;
            okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
            okhttp3.Response response = this.http.real.newCall(request).execute();
            l5.l_2 element;
            try {
                if (!response.isSuccessful()) {
                    int code = response.code();
                    // 401 and 403 get a message that points at the credentials. Other non-success
                    // codes report only the status.
                    throw new IOException(code != 401 && code != 403 ? "HTTP " + code
                            : "Credenciales rechazadas (HTTP " + code + ")");
                }
                l5.c_2 parser = l5.c_2.d;
                element = parser.c(response.body().string());
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(response, error);
                }
            }
            kotlin.io.CloseableKt.closeFinally(response, null);
            return element;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Only enabled sources are merged, in list order. A source whose cache is missing or cannot be
     * read or parsed is skipped, so one bad cache does not block the rest.
     */
    public static final void refreshState(SettingsRepository repository) {
        ArrayList channels = new ArrayList<>();
        ArrayList movies = new ArrayList<>();
        ArrayList series = new ArrayList<>();
        Iterable all = (Iterable) repository.sources.getValue();
        ArrayList enabledSources = new ArrayList<>();
        for (Object item : all) {
            if (((Source2) item).enabled) {
                enabledSources.add(item);
            }
        }

        for (Object item : enabledSources) {
            Source2 source = (Source2) item;
            Object result;
            try {
                String cached = repository.storeFor(source.id).get();
                if (cached != null) {
                    l5.c_2 codec = repository.json;
                    result = (LibraryData) codec.a(LibraryData.Companion.serializer(), cached);
                } else {
                    result = null;
                }
            } catch (Throwable error) {
                result = kotlin.ResultKt.createFailure(error);
            }
            LibraryData data = (LibraryData) (result instanceof kotlin.Result.Failure ? null : result);
            if (data != null) {
                kotlin.collections.CollectionsKt.addAll(channels, data.channels);
                kotlin.collections.CollectionsKt.addAll(movies, data.movies);
                kotlin.collections.CollectionsKt.addAll(series, data.series);
            }
        }

        LibraryData merged = new LibraryData(channels, movies, series);
        repository.libraryState.setValue(merged);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The K4 form of SourceRepository.resolveStream: an Xtream series (no episodes yet, ref
     * xt:<sourceId>:<seriesId>) gets its episodes from the panel through SeriesEpisodesLoader when
     * exactly one source has that id and it is an enabled xtream source. A loaded list is kept and
     * used again only while that source keeps the same id, type, url, username and encrypted
     * password; a list loaded while the source changed is dropped. Every other title comes back
     * unchanged.
     */
    public final Title resolveStream(Title title) {
        String ref = title.ref;
        String[] parts = ref != null && ref.startsWith("xt:") ? ref.split(":", 3) : new String[0];
        if (!title.episodes.isEmpty() || parts.length != 3 || parts[1].isBlank() || parts[2].isBlank()) {
            return title;
        }
        Source2 source = findSource(parts[1]);
        if (source == null) {
            return title;
        }
        SourceFingerprint fingerprint = fingerprintOf(source);
        EpisodeCacheKey key = new EpisodeCacheKey(fingerprint, title.id, ref);
        List episodes = (List) this.episodeLinks.get(key);
        if (episodes != null) {
            episodes = fingerprint.equals(fingerprintOf(findSource(parts[1]))) ? episodes : null;
        } else {
            episodes = (List) new SeriesEpisodesLoader(this, title).h(source, parts[2]);
            if (fingerprint.equals(fingerprintOf(findSource(parts[1])))) {
                this.episodeLinks.put(key, episodes);
            } else {
                episodes = null;
            }
        }
        if (episodes == null) {
            return title;
        }
        return new Title(title.id, title.name, title.year, title.genre, title.overview, title.poster, title.collection, title.url, title.type, episodes, title.ref);
    }

    /** The one source with this id, when it is an enabled xtream source (ResultCache.findSource). */
    private Source2 findSource(String id) {
        Source2 source = null;
        int matches = 0;
        for (Object item : (List) this.sources.getValue()) {
            if (((Source2) item).id.equals(id)) {
                source = (Source2) item;
                matches++;
            }
        }
        return matches != 1 || !source.enabled || !"xtream".equals(source.type) ? null : source;
    }

    private static SourceFingerprint fingerprintOf(Source2 s) {
        return s == null ? null : new SourceFingerprint(s.id, s.type, s.url, s.username, s.passwordEnc);
    }
}
