/*
 * The saved playlist sources (M3U URL or Xtream server) and the built-in catalogue switches. The
 * K4 build's form of app/iptv2/SourceRepository: sources.json holds the list, Xtream passwords are
 * kept encrypted with SecureStore.
 */
package app.iptv;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class SettingsRepository {
    public final Context ctx;
    public final o5.s_2 http;
    public final b5.LaunchScope scope;
    public final Json json;
    public final SharedPreferences prefs;
    public final ConcurrentHashMap cache;
    public final Z4.G_2 sources;
    public final Z4.G_2 pendingImports;
    /** Built-in iptv-org catalogue switch. */
    public final Z4.G_2 flow;
    /** Built-in archive catalogue switch. */
    public final Z4.G_2 builtinEnabled;
    /** The library (LibraryData) of the imported sources. */
    public final Z4.G_2 libraryState;

    public SettingsRepository(Context ctx, o5.s_2 http, b5.LaunchScope scope) {
        L4.k_2.e(ctx, "ctx");
        L4.k_2.e(http, "http");
        L4.k_2.e(scope, "scope");
        this.ctx = ctx;
        this.http = http;
        this.scope = scope;
        this.json = Json.Default;
        this.prefs = ctx.getSharedPreferences("jjgv_sources", 0);
        this.cache = new ConcurrentHashMap<>();
        this.sources = Z4.w_2.b(y4.u_2.l);
        this.pendingImports = Z4.w_2.b(y4.v_2.l);
        // Both built-in catalogues default to enabled until the user changes the setting.
        this.flow = Z4.w_2.b(this.prefs.getBoolean("builtin_iptvorg", true));
        this.builtinEnabled = Z4.w_2.b(this.prefs.getBoolean("builtin_archive", true));
        this.libraryState = Z4.w_2.b(new LibraryData(y4.u_2.l, y4.u_2.l, y4.u_2.l));
        // Saved sources are read synchronously; a read or parse failure leaves the list empty.
        try {
            File file = sourcesFile();
            if (file.exists()) {
                String text = new String(new AtomicFile(file).readFully(), StandardCharsets.UTF_8);
                this.sources.setValue(this.json.decodeFromString(BuiltinSerializersKt.ListSerializer(Source2.Companion.serializer()), text));
            }
        } catch (Throwable ignored) {
        }
        // The stored libraries of the enabled sources are merged off the main thread.
        W4.x.r(scope, d5.d_2.n, null, new RefreshContinuation(this, null), 2);
    }

    public final File sourcesFile() {
        return new File(this.ctx.getFilesDir(), "sources.json");
    }

    public final File fileFor(String sourceId) {
        return new File(this.ctx.getFilesDir(), "lib_" + sourceId + ".json");
    }

    /**
     * Returns a user-facing error message, or null on success. Synchronized with saveSources and
     * updateSource so the duplicate check and the save cannot interleave.
     */
    public final synchronized String addPlaylist(String name, String type, String url, String username, String password, String epgUrl) {
        L4.k_2.e(name, "name");
        if (name.trim().isEmpty()) {
            return "Escribe un nombre";
        }
        Pattern urlPattern = Pattern.compile("^https?://\\S+$");
        String trimmedUrl = url.trim();
        if (!urlPattern.matcher(trimmedUrl).matches()) {
            return "La URL debe empezar con http:// o https://";
        }
        // Only the xtream type requires credentials.
        if (type.equals("xtream") && (username == null || username.trim().isEmpty() || password == null || password.trim().isEmpty())) {
            return "Xtream necesita usuario y contraseña";
        }
        String trimmedEpg = epgUrl != null ? epgUrl.trim() : null;
        if (trimmedEpg != null && !trimmedEpg.isEmpty() && !urlPattern.matcher(trimmedEpg).matches()) {
            return "La URL de la guía debe empezar con http:// o https://";
        }
        // The id is derived from name and url, so the same pair twice is a duplicate.
        String id = KeyHashing.digestKey(name.trim(), trimmedUrl);
        for (Source2 existing : (List<Source2>) this.sources.getValue()) {
            if (L4.k_2.a(existing.id, id)) {
                return "Esa fuente ya está agregada";
            }
        }
        Source2 src;
        try {
            // Xtream server URLs lose their trailing slashes.
            String realUrl = type.equals("xtream") ? trimmedUrl.replaceAll("/+$", "") : trimmedUrl;
            String userValue = username != null && !username.trim().isEmpty() ? username.trim() : null;
            String passwordEnc = password != null && !password.trim().isEmpty() ? SecureStore.encrypt(password) : null;
            String epgValue = trimmedEpg != null && !trimmedEpg.isEmpty() ? trimmedEpg : null;
            src = new Source2(id, name.trim(), type, realUrl, userValue, passwordEnc, true, null, 0, 0, 0, 0, null, epgValue);
        } catch (Exception e) {
            return "No se pudo guardar esta fuente en el almacenamiento protegido.";
        }
        ArrayList list = new ArrayList((Collection) this.sources.getValue());
        list.add(src);
        try {
            saveSources(list);
        } catch (RuntimeException e) {
            return "No se pudo guardar esta fuente en el almacenamiento protegido.";
        }
        return null;
    }

    /** The file is written before the in-memory list, so memory never runs ahead of disk. */
    public final synchronized void saveSources(List list) {
        String text = this.json.encodeToString(BuiltinSerializersKt.ListSerializer(Source2.Companion.serializer()), list);
        AtomicFile file = new AtomicFile(sourcesFile());
        FileOutputStream out = null;
        try {
            out = file.startWrite();
            out.write(text.getBytes(StandardCharsets.UTF_8));
            file.finishWrite(out);
        } catch (java.io.IOException e) {
            if (out != null) {
                file.failWrite(out);
            }
            throw new IllegalStateException(e);
        }
        this.sources.setValue(new ArrayList(list));
    }

    /** fn is applied only to the entries with this id; nothing is written when none has it. */
    public final synchronized void updateSource(String id, K4.c_2 fn) {
        List<Source2> current = (List<Source2>) this.sources.getValue();
        boolean found = false;
        ArrayList list = new ArrayList(current.size());
        for (Source2 item : current) {
            if (L4.k_2.a(item.id, id)) {
                item = (Source2) fn.a(item);
                found = true;
            }
            list.add(item);
        }
        if (found) {
            saveSources(list);
        }
    }

    /** A missing username or password becomes "". */
    public static x4.i credentialsOf(Source2 s) {
        String username = s.username != null ? s.username : "";
        String password = s.passwordEnc != null ? SecureStore.decrypt(s.passwordEnc) : "";
        return new x4.i(username, password);
    }

    /** Xtream guides are built from the panel credentials; other types return the stored URL. */
    public static String guideUrl(Source2 s) {
        if (L4.k_2.a(s.type, "xtream")) {
            x4.i creds = credentialsOf(s);
            return s.url + "/xmltv.php?username=" + Uri.encode((String) creds.l) + "&password=" + Uri.encode((String) creds.m);
        }
        return s.epgUrl;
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
        if (iptvOrg != null) {
            repository.flow.setValue(iptvOrg);
            repository.prefs.edit().putBoolean("builtin_iptvorg", iptvOrg).apply();
        }
        if (archive != null) {
            repository.builtinEnabled.setValue(archive);
            repository.prefs.edit().putBoolean("builtin_archive", archive).apply();
        }
    }

    /**
     * After a source is switched on or off or deleted (CacheClearAction): the library of the enabled
     * sources is merged again (refreshState).
     */
    public static void clearCache(SettingsRepository repository) {
        refreshState(repository);
    }

    /** refreshState, as RefreshContinuation calls it when the repository starts. */
    public static void refresh(SettingsRepository repository) {
        refreshState(repository);
    }

    /**
     * Imports the saved source with this id again (SourceImportContinuation on the IO dispatcher).
     * Nothing happens for an unknown id or one whose import is listed in pendingImports: that entry
     * keeps a second import of it from starting.
     */
    public final void select(String id) {
        Source2 source = null;
        for (Source2 s : (List<Source2>) this.sources.getValue()) {
            if (L4.k_2.a(s.id, id)) {
                source = s;
                break;
            }
        }
        if (source == null) {
            return;
        }
        synchronized (this.pendingImports) {
            java.util.Map pending = (java.util.Map) this.pendingImports.getValue();
            if (pending.containsKey(id)) {
                return;
            }
            this.pendingImports.setValue(kotlin.collections.MapsKt.plus(pending, new kotlin.Pair(id, "Importando\u2026")));
        }
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SourceImportContinuation(source, this, id, null));
    }

    /** updateSource, under the name the import uses for its status updates. */
    public final void updateSourceStatus(String id, K4.c_2 fn) {
        updateSource(id, fn);
    }

    /** The library store of a source (its file lib_<id>.json), opened once and kept in cache. */
    public final app.ui.main.JsonStore storeFor(String sourceId) {
        return (app.ui.main.JsonStore) this.cache.computeIfAbsent(sourceId, id -> app.ui.main.JsonStoreFactory.open(fileFor((String) id), text -> {
            this.json.decodeFromString(LibraryData.Companion.serializer(), text);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** The M3U playlist of the source as a library (SourceImport); onGuideUrl gets the guide URL its header names. */
    public static LibraryData importPlaylist(SettingsRepository repository, Source2 source, K4.c_2 onGuideUrl) {
        return SourceImport.importPlaylist(repository, source, url -> {
            onGuideUrl.a(url);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The Xtream panel of the source as a library (SourceImport). */
    public static LibraryData importXtream(SettingsRepository repository, Source2 source) {
        return SourceImport.importXtream(repository, source);
    }

    /**
     * Publishes the libraries of the enabled sources, merged in list order, as libraryState. A
     * source whose stored library is missing or cannot be read is left out.
     */
    public static void refreshState(SettingsRepository repository) {
        ArrayList channels = new ArrayList();
        ArrayList movies = new ArrayList();
        ArrayList series = new ArrayList();
        for (Source2 source : (List<Source2>) repository.sources.getValue()) {
            if (!source.enabled) {
                continue;
            }
            LibraryData data;
            try {
                String cached = repository.storeFor(source.id).read();
                data = cached != null ? (LibraryData) repository.json.decodeFromString(LibraryData.Companion.serializer(), cached) : null;
            } catch (Throwable error) {
                data = null;
            }
            if (data != null) {
                channels.addAll(data.channels);
                movies.addAll(data.movies);
                series.addAll(data.series);
            }
        }
        repository.libraryState.setValue(new LibraryData(channels, movies, series));
    }
}
