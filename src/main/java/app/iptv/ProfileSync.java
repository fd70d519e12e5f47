/*
 * Keeps the profiles, favorites and watch progress stored on this device in step with a remote
 * service, exchanging JSON over the repository. syncNow is the entry point: it claims the syncing
 * flag, reconciles the profile list through syncProfiles while holding this object's lock, then
 * opens each linked profile's local FavoritesStore and runs syncFavorites and then syncProgress.
 * Every network call goes through request, which checks before and after the call that both the
 * repository's account and the store's active owner still equal the account the run started with.
 * An account switch mid-run therefore ends the run with an IOException, and syncNow reports the
 * changes as pending. The repository, the profile store and each favorites store are each locked
 * around their own reads and writes.
 */
package app.iptv;

import android.content.Context;
import android.os.SystemClock;

import app.json.JsonBuilderKt;
import app.text.PrefixUtils;
import app.text.StringUtils;
import b5.LaunchScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

// Sincroniza perfiles, favoritos y progreso de este dispositivo con el servidor.
// Cada petición comprueba antes y después que la cuenta activa no haya cambiado.
public final class ProfileSync {

    public final Context context;
    public final Repository remote;
    public final ProfileStore profiles;
    public final LaunchScope scope;
    /**
     * Message shown while a sync runs. Null means no message. syncNow sets the progress text at
     * the start, resets it on success and leaves the pending text after any failure.
     */
    public final Z4.G_2 status;
    /**
     * Stops syncNow runs from overlapping. syncNow claims it with compareAndSet and releases it in
     * its finally block.
     */
    public final AtomicBoolean syncing;
    /**
     * scheduleSync claims this with compareAndSet, so only the call that flips it from false to
     * true launches the background task.
     */
    public final AtomicBoolean refreshStarted;

    /**
     * Registers this instance as the store's remoteCall and listener. A later ProfileSync built
     * on the same store replaces both fields, so each store reports to the last instance
     * constructed.
     */
    public ProfileSync(Context context, Repository remote, ProfileStore profiles, LaunchScope scope) {
        this.context = context;
        this.remote = remote;
        this.profiles = profiles;
        this.scope = scope;
        this.status = Z4.w_2.b(null);
        this.syncing = new AtomicBoolean(false);
        this.refreshStarted = new AtomicBoolean(false);

        // Callbacks del store hacia este sincronizador.
        profiles.remoteCall = new S4.p_2(3, this);
        profiles.listener = new W4.h_2(2, this);
    }

    // ---- Parsing ----

    public static FavoriteEntry2 parseFavorite(JsonObject item) {
        // kind, id, favorite and updatedAt are required through getOrThrow, so a missing key makes
        // the whole item fail.
        String kind = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(item, "kind")).getContent();
        // Only "channel" and "title" are accepted; any other kind throws IllegalArgumentException,
        // which aborts the batch that contains the item.
        if (!Intrinsics.areEqual(kind, "channel") && !Intrinsics.areEqual(kind, "title")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String id = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(item, "id")).getContent();
        // The id must be non-blank and at most 512 characters. For example, a single space is
        // rejected, and so is a 513-character id.
        if (StringUtils.isBlank(id) || id.length() > 512) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Object value = item.get("meta");
        // A meta value that is absent or not an object counts as no metadata. Title, type and year
        // then all stay null, and the item does not fail.
        JsonObject meta = value instanceof JsonObject ? (JsonObject) value : null;

        boolean favorite = JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(item, "favorite")));
        long updatedAt = JsonElementKt.getLong(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(item, "updatedAt")));
        JsonElement titleElement = meta != null ? (JsonElement) meta.get("title") : null;
        String title = titleElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(titleElement)) : null;
        JsonElement typeElement = meta != null ? (JsonElement) meta.get("type") : null;
        String type = typeElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(typeElement)) : null;
        JsonElement yearElement = meta != null ? (JsonElement) meta.get("year") : null;
        // Each metadata field is read on its own, so a meta object with only a title gives a null
        // type and a null year.
        Integer year = yearElement != null ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(yearElement)) : null;
        return new FavoriteEntry2(kind, id, favorite, updatedAt, title, type, year);
    }

    /**
     * Ids are spliced into URL paths, so each one must be 1 to 128 letters, digits, underscores or
     * hyphens. Anything else throws IllegalArgumentException. For example, "a/b" or an empty
     * string is rejected. The pattern is compiled again on every call.
     */
    public static void checkId(String id) {
        Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{1,128}");
        if (!pattern.matcher(id).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * contentId, positionMs, durationMs, completed and updatedAt are required. seriesId comes from
     * the top level and seriesTitle from meta. The remaining ProgressEntry fields start null, and
     * callers fill in the content key afterwards with copy$default.
     */
    public static ProgressEntry parseProgress(JsonObject item) {
        Object value = item.get("meta");
        JsonObject meta = value instanceof JsonObject ? (JsonObject) value : null;
        String contentId = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(item, "contentId")).getContent();
        JsonElement kindElement;
        String kind;
        // The kind from meta is preferred. contentType is read only when meta, its kind key, or
        // that key's string value is missing, so contentType is required only in that case. For
        // example, meta {"kind":null} falls back to contentType.
        if (meta == null || (kindElement = (JsonElement) meta.get("kind")) == null
                || (kind = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(kindElement))) == null) {
            kind = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(item, "contentType")).getContent();
        }
        JsonElement titleElement;
        String title;
        if (meta == null || (titleElement = (JsonElement) meta.get("title")) == null
                || (title = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(titleElement))) == null) {
            // An entry with no usable meta title uses its contentId as the title, so title is
            // never null.
            title = contentId;
        }
        long positionMs = JsonElementKt.getLong(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(item, "positionMs")));
        long durationMs = JsonElementKt.getLong(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(item, "durationMs")));
        boolean completed = JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(item, "completed")));
        long updatedAt = JsonElementKt.getLong(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(item, "updatedAt")));
        JsonElement seriesIdElement = (JsonElement) item.get("seriesId");
        String seriesId = seriesIdElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(seriesIdElement)) : null;
        String seriesTitle = null;
        if (meta != null) {
            JsonElement seriesTitleElement = (JsonElement) meta.get("seriesTitle");
            if (seriesTitleElement != null) {
                seriesTitle = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(seriesTitleElement));
            }
        }
        return new ProgressEntry(contentId, kind, title, null, positionMs, durationMs, completed, updatedAt, null, seriesId, seriesTitle, null, null);
    }

    // ---- Gates ----

    public final synchronized boolean isAccountActive() {
        return this.profiles.switchOwner(this.remote.accountId());
    }

    /**
     * Passes only when the repository's account and the store's activeOwner both equal accountId.
     * A null accountId passes only when both of them are null too. It is called at every step that
     * touches the network or the store, so a switch is caught at the next checkpoint.
     */
    public final void requireSameAccount(final String accountId) {
        try {
            if (!Intrinsics.areEqual(this.remote.accountId(), accountId) || !Intrinsics.areEqual(this.profiles.activeOwner, accountId)) {
                throw new IOException("La cuenta cambió");
            }
        } catch (Throwable thrown) {
            // Se relanza sin declarar la IOException.
            throw rethrow(thrown);
        }
    }

    // ---- Ciclo principal ----

    public final boolean syncNow() {
        // A second caller gets false at once instead of waiting, just as if the run had failed.
        if (!this.syncing.compareAndSet(false, true)) {
            return false;
        }
        try {
            try {
                isAccountActive();
                String accountId = this.remote.accountId();
                // With no signed-in account there is nothing to sync. The run counts as a success
                // and the status is left untouched.
                if (accountId == null) {
                    return true;
                }
                Z4.G_2 mutableValue = this.status;
                mutableValue.g(null, "Sincronizando…");
                // Reconciling profiles holds this object's lock, so isAccountActive cannot run in
                // the middle of it.
                synchronized (this) {
                    syncProfiles(accountId);
                }
                // The profile list is read after syncProfiles, so profiles that it linked or
                // created now carry a serverId and are synced in this same run.
                List<Profile> snapshot = (List<Profile>) CollectionsKt.toList((Iterable) this.profiles.profiles.getValue());
                for (Profile profile : snapshot) {
                    // Checked before each profile, so an account switch stops the loop before any
                    // request is made for the next profile.
                    requireSameAccount(accountId);
                    String serverId = profile.serverId;
                    // A profile that has no server counterpart yet has nothing to sync against, so
                    // it is skipped.
                    if (serverId == null) continue;
                    FavoritesStore store = localStoreFor(profile);
                    syncFavorites(accountId, serverId, store);
                    syncProgress(accountId, profile, serverId, store);
                }
                this.status.f(null);
                return true;
            } catch (Exception e) {
                Z4.G_2 mutableValue2 = this.status;
                mutableValue2.g(null, "Cambios guardados en este dispositivo. Sincronización pendiente.");
                return false;
            }
        } finally {
            // Released on every path, including the early return for no account, so a later call
            // can run again.
            this.syncing.set(false);
        }
    }

    public final FavoritesStore localStoreFor(Profile profile) {
        String local = profile.id;
        // The "default" profile uses the base store name, and any other profile appends its id.
        // For example, id "p2" gives "jjgv_local_p2".
        String storeName = local.equals("default") ? "jjgv_local" : "jjgv_local_".concat(local);
        Context context = this.context;
        // Each call builds a new FavoritesStore, so a lock taken on the returned object covers
        // only that instance.
        return new FavoritesStore(context, storeName);
    }

    /**
     * Runs one call for accountId and returns the parsed JSON object. The account gate runs before
     * and after the call, and inside the repository lock the account is compared again around
     * performRequest. A response that arrives after an account switch is therefore thrown away as
     * an IOException instead of being returned. Errors from performRequest, such as the
     * CodedException that syncProfiles inspects, pass through unchanged.
     */
    public final JsonObject request(final String accountId, final String method, final String endpoint, final JsonObject body) throws IOException, CodedException {
        requireSameAccount(accountId);
        Repository repo = this.remote;
        JsonObject jsonObject;
        // Holding the repository lock keeps other requests from interleaving with this one, and it
        // makes the two account comparisons bracket the call itself.
        synchronized (repo) {
            if (!Intrinsics.areEqual(repo.accountId(), accountId)) {
                throw new IOException("Account changed");
            }
            jsonObject = performRequest(repo, method, endpoint, body, 8);
            if (!Intrinsics.areEqual(repo.accountId(), accountId)) {
                throw new IOException("Account changed");
            }
        }
        requireSameAccount(accountId);
        return jsonObject;
    }

    /**
     * The account server's answer to one call through the repository's request: any status outside
     * 2xx throws a CodedException carrying the status and the answer's error field.
     */
    private static JsonObject performRequest(Repository repo, String method, String endpoint, JsonObject body, int mask) throws IOException, CodedException {
        return Repository.request(repo, method, endpoint, body == null ? null : (l5.w_2) l5.l_2.wrap(body), mask).real();
    }

    /**
     * The key this account's progress of profile is kept under: the profile's viewer scope for the
     * signed-in account (as App.viewerScope derives it), or null with no account.
     */
    public final String contentKeyFor(Profile profile) {
        String accountId = this.remote.accountId();
        String token = this.remote.prefs.getString("token", null);
        if (accountId == null || token == null) {
            return null;
        }
        return new access.CloudIdentity("cloud-account", accountId, token).scopeFor(profile.id, profile.kids, CollectionsKt.toSet(profile.blocked));
    }

    public final void scheduleSync() {
        Repository repo = this.remote;
        // The background task is never launched without an account. After the first launch,
        // further calls return at once until refreshStarted is cleared.
        if (repo.accountId() == null || !this.refreshStarted.compareAndSet(false, true)) {
            return;
        }
        W4.x.r(this.scope, d5.d_2.n, null, new BackgroundSyncTask(this, null), 2);
    }

    /**
     * Two-way merge of one profile's favorites. It fetches the server list including deleted
     * items, pulls local timestamps back to the server clock, decides which local entries should
     * win and uploads them in batches. Only after every batch has succeeded does it apply the
     * combined server view to the store. Any failure leaves the store with only the clamped
     * timestamps and the saved clock pair.
     */
    public final void syncFavorites(final String accountId, final String serverId, final FavoritesStore store) throws IOException, CodedException {
        checkId(serverId);
        final String basePath = "/v1/profiles/" + serverId + "/favorites";
        final JsonObject response = request(accountId, "GET", basePath.concat("?includeDeleted=1"), null);
        // serverNow is the server's clock at the time of the reply, and the clamping below
        // compares against it.
        long serverNow = JsonElementKt.getLong(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(response, "serverNow")));
        requireSameAccount(accountId);
        // The read, clamp and write of local entries happen under the store's lock, so no save on
        // this same instance can interleave with them.
        synchronized (store) {
            List<FavoriteEntry2> localEntries = store.loadFavoriteEntries();
            ArrayList<FavoriteEntry2> clamped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localEntries, 10));
            for (FavoriteEntry2 entry : localEntries) {
                // Las marcas locales más de 5 s por delante del servidor se recortan a su hora.
                if (entry.updatedAt > 5000 + serverNow) {
                    entry = new FavoriteEntry2(entry.kind, entry.id, entry.active, serverNow, entry.name, entry.type, entry.year);
                }
                clamped.add(entry);
            }
            // The store is written only when at least one timestamp changed.
            if (!clamped.equals(localEntries)) {
                store.saveEntries(clamped);
            }
            // The server time and the elapsed-realtime reading are taken together under the lock
            // and saved in one synchronous commit, so they always describe the same moment.
            store.prefs.edit().putLong("sync_server_clock", serverNow).putLong("sync_elapsed_clock", SystemClock.elapsedRealtime()).commit();
        }
        JsonArray items = JsonElementKt.getJsonArray((JsonElement) MapsKt.getValue(response, "items"));
        ArrayList<FavoriteEntry2> remoteEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (JsonElement jsonElement : (List<JsonElement>) items) {
            remoteEntries.add(parseFavorite(JsonElementKt.getJsonObject(jsonElement)));
        }
        // Local entries are reloaded here, so the merge sees the clamped timestamps saved above.
        Iterable<FavoriteEntry2> merged = FavoriteEntry2.merge(store.loadFavoriteEntries(), remoteEntries);
        ArrayList<FavoriteEntry2> pending = new ArrayList<>();
        for (FavoriteEntry2 local : merged) {
            FavoriteEntry2 remoteEntry = null;
            for (FavoriteEntry2 candidate : remoteEntries) {
                if (Intrinsics.areEqual(candidate.kind, local.kind) && Intrinsics.areEqual(candidate.id, local.id)) {
                    remoteEntry = candidate;
                    break;
                }
            }
            // Se sube lo que el servidor no tiene o es más reciente aquí; a igual marca gana la baja local.
            if (remoteEntry == null || local.updatedAt > remoteEntry.updatedAt || (local.updatedAt == remoteEntry.updatedAt && !local.active && remoteEntry.active)) {
                pending.add(local);
            }
        }
        ArrayList<FavoriteEntry2> uploaded = new ArrayList<>();
        // Each chunk of at most 100 entries is a separate POST. If a later chunk fails, the
        // earlier ones are already stored on the server, but saveEntries does not run in
        // this pass.
        for (List<FavoriteEntry2> chunk : (List<List<FavoriteEntry2>>) CollectionsKt.chunked(pending, 100)) {
            final String path = basePath.concat("/batch");
            Map body = new LinkedHashMap();
            ArrayList encoded = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunk, 10));
            for (FavoriteEntry2 entry : chunk) {
                F3.m_2 writer = new F3.m_2();
                JsonBuilderKt.putString(writer, "kind", entry.kind);
                JsonBuilderKt.putString(writer, "id", entry.id);
                JsonBuilderKt.putBoolean(writer, "favorite", entry.active);
                JsonBuilderKt.putNumber(writer, "updatedAt", entry.updatedAt);
                // Only entries of kind "title" can carry metadata. Channel entries always go
                // without meta.
                if (Intrinsics.areEqual(entry.kind, "title")) {
                    String title = entry.name;
                    // Los metadatos sólo van con un título no vacío y sin caracteres de control.
                    boolean skipMeta = title == null || StringUtils.isBlank(title);
                    if (!skipMeta) {
                        int i = 0;
                        while (true) {
                            if (i >= title.length()) {
                                break;
                            }
                            if (Character.isISOControl(title.charAt(i))) {
                                skipMeta = true;
                                break;
                            }
                            i++;
                        }
                    }
                    if (!skipMeta) {
                        // meta is sent only when the type is "movie" or "series". A null or other
                        // type omits the whole meta object, title included.
                        Iterable allowedTypes = (Iterable) CollectionsKt.listOf(new String[]{"movie", "series"});
                        String type = entry.type;
                        if (CollectionsKt.contains(allowedTypes, type)) {
                            F3.m_2 metaWriter = new F3.m_2();
                            // The title is cut to at most 300 characters before it is sent.
                            JsonBuilderKt.putString(metaWriter, "title", StringUtils.truncate(title, 300));
                            JsonBuilderKt.putString(metaWriter, "type", type);
                            Integer year = entry.year;
                            if (year != null) {
                                int intValue = year.intValue();
                                // Only years from 1800 to 3000 inclusive are sent. For example,
                                // 1799 or 3001 is dropped, while the title and type still go.
                                if (1800 > intValue || intValue >= 3001) {
                                    year = null;
                                }
                                if (year != null) {
                                    JsonBuilderKt.putNumber(metaWriter, "year", year.intValue());
                                }
                            }
                            writer.real.put("meta", metaWriter.real.build());
                        }
                    }
                }
                encoded.add(writer.real.build());
            }
            body.put("items", new JsonArray(encoded));
            // Each element of results must hold a record, which is parsed with the same checks as
            // the fetched items. A malformed record fails the whole sync after that chunk has
            // already been stored.
            JsonArray results = JsonElementKt.getJsonArray((JsonElement) MapsKt.getValue(request(accountId, "POST", path, new JsonObject(body)), "results"));
            ArrayList<FavoriteEntry2> saved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
            for (JsonElement result : (List<JsonElement>) results) {
                saved.add(parseFavorite(JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(JsonElementKt.getJsonObject(result), "record"))));
            }
            CollectionsKt.addAll(uploaded, saved);
        }
        requireSameAccount(accountId);
        // This is reached only when every request succeeded. The server list and the records the
        // batches returned are merged and handed to the store in one call.
        store.saveEntries(FavoriteEntry2.merge(remoteEntries, uploaded));
    }

    /**
     * Reconciles local profiles with the server's list. It pushes pending deletions and fetches
     * the server profiles, then marks server profiles whose client key the store lists as deleted.
     * Each local profile is then linked to a free server record or gets a new one, and renamed
     * ones are patched. Empty placeholder profiles are dropped. Deletions are pushed again and the
     * final records are merged into the store. Every store write takes the store's lock and
     * rechecks the account first.
     */
    public final void syncProfiles(final String accountId) throws IOException, CodedException {
        // Primero se intentan borrar en el servidor los perfiles marcados como borrados.
        for (String deletedId : (Set<String>) this.profiles.deletedIds()) {
            try {
                checkId(deletedId);
                request(accountId, "DELETE", "/v1/profiles/" + deletedId, null);
            } catch (CodedException e) {
                // El servidor no deja borrar su último perfil: la marca se conserva.
                if (e.code == 409 && Intrinsics.areEqual(e.message, "last_profile_required")) {
                    continue;
                }
                if (e.code != 404) {
                    throw e;
                }
            }
            final ProfileStore profileStore = this.profiles;
            synchronized (profileStore) {
                requireSameAccount(accountId);
                // The id is removed from the persisted deleted set with a synchronous commit,
                // under the store lock.
                profileStore.prefs.edit().putStringSet(profileStore.deletedKey(), SetsKt.minus(profileStore.deletedIds(), (Object) deletedId)).commit();
            }
        }
        JsonArray remoteProfiles = JsonElementKt.getJsonArray((JsonElement) MapsKt.getValue(request(accountId, "GET", "/v1/profiles", null), "profiles"));
        List<ProfileRecord> records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteProfiles, 10));
        for (JsonElement jsonElement : (List<JsonElement>) remoteProfiles) {
            JsonObject jsonObject = JsonElementKt.getJsonObject(jsonElement);
            String id = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(jsonObject, "id")).getContent();
            checkId(id);
            String name = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(jsonObject, "name")).getContent();
            boolean kids = JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(jsonObject, "isKids")));
            JsonElement keyElement = (JsonElement) jsonObject.get("clientProfileKey");
            records.add(new ProfileRecord(id, name, kids, keyElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(keyElement)) : null));
        }
        // The server must list at least one profile. An empty list throws
        // IllegalArgumentException, which syncNow turns into the pending status.
        if (records.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Los perfiles del servidor cuya clave de cliente conoce el store se marcan como borrados.
        Set clientKeys = this.profiles.clientKeys();
        ArrayList<ProfileRecord> known = new ArrayList<>();
        for (ProfileRecord record : records) {
            String clientKey = record.clientKey;
            if (clientKey != null && clientKeys.contains(clientKey)) {
                known.add(record);
            }
        }
        for (ProfileRecord record : known) {
            final ProfileStore profileStore2 = this.profiles;
            synchronized (profileStore2) {
                requireSameAccount(accountId);
                // These ids join the deleted set, so the takenIds set built below keeps local
                // profiles from linking to them, and the second delete pass removes them from the
                // server.
                profileStore2.addDeletedId(record.serverId);
            }
        }
        Iterable deletedIds = (Iterable) this.profiles.deletedIds();
        // takenIds starts with every deleted id. Each record that gets linked is added to it, so
        // no two local profiles share one server record.
        HashSet<String> takenIds = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(deletedIds, 12)));
        CollectionsKt.toCollection(deletedIds, takenIds);
        HashSet<String> droppedIds = new HashSet<>();
        for (Profile profile : (List<Profile>) CollectionsKt.toList((Iterable) this.profiles.profiles.getValue())) {
            requireSameAccount(accountId);
            if (profile.serverId != null) {
                // Un perfil ya vinculado sólo se procesa si su id sigue en el servidor.
                boolean onServer = false;
                // Compared against the current records, which earlier iterations may have extended
                // with created profiles or shortened.
                for (ProfileRecord record : records) {
                    if (record.serverId.equals(profile.serverId)) {
                        onServer = true;
                        break;
                    }
                }
                if (!onServer) {
                    // The profile is left as it is for this pass: it is neither recreated nor
                    // relinked here.
                    continue;
                }
            }
            // Built from the account and the local profile id, so the same profile always yields
            // the same key for the same account.
            final String clientKeyFor = KeyHashing.digestKey(accountId, profile.id);
            final ArrayList<ProfileRecord> available = new ArrayList<>();
            for (ProfileRecord record : records) {
                if (!takenIds.contains(record.serverId)) {
                    available.add(record);
                }
            }
            String serverId = profile.serverId;
            ProfileRecord match = null;
            if (serverId != null) {
                // Coincidencia única por id de servidor.
                boolean seen = false;
                for (ProfileRecord candidate : available) {
                    if (!candidate.serverId.equals(serverId)) {
                        continue;
                    }
                    // A duplicate id sets match back to null and stops the search, so an ambiguous
                    // server id falls through to the client-key search.
                    if (seen) {
                        match = null;
                        break;
                    }
                    match = candidate;
                    seen = true;
                }
            }
            if (match == null) {
                // Coincidencia única por clave de cliente.
                boolean seen = false;
                for (ProfileRecord candidate : available) {
                    if (!Intrinsics.areEqual(candidate.clientKey, clientKeyFor)) {
                        continue;
                    }
                    // Duplicate client keys likewise leave no match.
                    if (seen) {
                        match = null;
                        break;
                    }
                    match = candidate;
                    seen = true;
                }
                // The name-and-kids fallback applies only to profiles never linked before, and it
                // takes the first candidate. For example, if two free server profiles are named
                // "Kids" with isKids true, the one the server listed first is linked.
                if (match == null && serverId == null) {
                    ArrayList<ProfileRecord> sameIdentity = new ArrayList<>();
                    for (ProfileRecord candidate : available) {
                        if (Intrinsics.areEqual(candidate.name, profile.name) && candidate.kids == profile.kids) {
                            sameIdentity.add(candidate);
                        }
                    }
                    match = (ProfileRecord) CollectionsKt.firstOrNull(sameIdentity);
                }
            }
            if (match == null && profile.placeholder) {
                // Un perfil de relleno sin favoritos ni progreso no se crea en el servidor.
                boolean hasFavorite = false;
                // Two store reads decide this case: a profile counts as used if any entry is still
                // a favorite or any progress exists.
                for (FavoriteEntry2 entry : (List<FavoriteEntry2>) localStoreFor(profile).loadFavoriteEntries()) {
                    if (entry.active) {
                        hasFavorite = true;
                        break;
                    }
                }
                if (!hasFavorite && localStoreFor(profile).loadProgress().isEmpty()) {
                    // Dropped ids are handed to mergeGroups at the end, and no server profile is
                    // created for them.
                    droppedIds.add(profile.id);
                    continue;
                }
            }
            if (match == null) {
                F3.m_2 writer = new F3.m_2();
                JsonBuilderKt.putString(writer, "name", profile.name);
                JsonBuilderKt.putBoolean(writer, "isKids", profile.kids);
                JsonBuilderKt.putString(writer, "clientProfileKey", clientKeyFor);
                // The server assigns the new id, which must pass checkId before it is used.
                String createdId = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(request(accountId, "POST", "/v1/profiles", writer.real.build()), "id")).getContent();
                checkId(createdId);
                match = new ProfileRecord(createdId, profile.name, profile.kids, clientKeyFor);
                // The new record joins records, so later profiles in this loop and the final
                // mergeGroups see it.
                records = (List<ProfileRecord>) CollectionsKt.plus((Collection) records, (Object) match);
            }
            boolean stillLocal = false;
            for (Profile current : (Iterable<Profile>) this.profiles.profiles.getValue()) {
                if (Intrinsics.areEqual(current.id, profile.id)) {
                    stillLocal = true;
                    break;
                }
            }
            // The profile may have been removed locally during the requests above. In that case
            // the code after this block marks the matched server record as deleted and drops it
            // from records. This also applies to a record created a moment earlier.
            if (stillLocal) {
                takenIds.add(match.serverId);
                final ProfileStore profileStore3 = this.profiles;
                synchronized (profileStore3) {
                    requireSameAccount(accountId);
                    profileStore3.assignGroup(profile.id, match);
                }
                // A PATCH is sent only for profiles flagged syncDirty whose name or kids flag
                // differs from the server's. records is then updated with the local values, so
                // mergeGroups gets the values that were just sent.
                if (profile.syncDirty && (!Intrinsics.areEqual(profile.name, match.name) || profile.kids != match.kids)) {
                    String remoteId = match.serverId;
                    checkId(remoteId);
                    String path = "/v1/profiles/".concat(remoteId);
                    Map body = new LinkedHashMap();
                    body.put("name", JsonElementKt.JsonPrimitive(profile.name));
                    body.put("isKids", JsonElementKt.JsonPrimitive(Boolean.valueOf(profile.kids)));
                    request(accountId, "PATCH", path, new JsonObject(body));
                    ArrayList<ProfileRecord> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                    for (ProfileRecord record : records) {
                        if (record.serverId.equals(match.serverId)) {
                            record = new ProfileRecord(record.serverId, profile.name, profile.kids, record.clientKey);
                        }
                        updated.add(record);
                    }
                    records = updated;
                }
                final ProfileStore profileStore4 = this.profiles;
                synchronized (profileStore4) {
                    requireSameAccount(accountId);
                    Profile current = null;
                    for (Profile candidate : (Iterable<Profile>) profileStore4.profiles.getValue()) {
                        if (Intrinsics.areEqual(candidate.id, profile.id)) {
                            current = candidate;
                            break;
                        }
                    }
                    // Sólo si el perfil local no cambió mientras tanto.
                    if (current != null && Intrinsics.areEqual(current.name, profile.name) && current.kids == profile.kids) {
                        profileStore4.hideProfile(profile.id);
                    }
                }
                continue;
            }
            final ProfileStore profileStore5 = this.profiles;
            synchronized (profileStore5) {
                requireSameAccount(accountId);
                profileStore5.addDeletedId(match.serverId);
            }
            ArrayList<ProfileRecord> remaining = new ArrayList<>();
            for (ProfileRecord record : records) {
                if (!record.serverId.equals(match.serverId)) {
                    remaining.add(record);
                }
            }
            records = remaining;
        }
        // The second pass also covers ids added during the loop. Here a 409 is no longer treated
        // specially: every code except 404 aborts.
        for (String deletedId : (Set<String>) this.profiles.deletedIds()) {
            try {
                checkId(deletedId);
                request(accountId, "DELETE", "/v1/profiles/" + deletedId, null);
            } catch (CodedException e2) {
                if (e2.code != 404) {
                    throw e2;
                }
            }
            final ProfileStore profileStore6 = this.profiles;
            synchronized (profileStore6) {
                requireSameAccount(accountId);
                profileStore6.prefs.edit().putStringSet(profileStore6.deletedKey(), SetsKt.minus(profileStore6.deletedIds(), (Object) deletedId)).commit();
            }
            ArrayList<ProfileRecord> remaining = new ArrayList<>();
            for (ProfileRecord record : records) {
                if (!record.serverId.equals(deletedId)) {
                    remaining.add(record);
                }
            }
            // Records deleted here are removed from the list, so mergeGroups does not receive
            // them.
            records = remaining;
        }
        final ProfileStore profileStore7 = this.profiles;
        synchronized (profileStore7) {
            requireSameAccount(accountId);
            // Receives the final server records and the dropped placeholder ids, under the store
            // lock and after one last account check.
            profileStore7.mergeGroups(new ArrayList<>(records), droppedIds);
        }
    }

    /**
     * Syncs one profile's progress. It fetches the server's continue-watching list including
     * completed items, picks the local entries to upload, sends the ones newer than the server's
     * copy in batches, and finally merges the server's entries and the returned records into the
     * store.
     */
    public final void syncProgress(final String accountId, final Profile profile, final String serverId, final FavoritesStore store) throws IOException, CodedException {
        checkId(serverId);
        String basePath = "/v1/profiles/".concat(serverId);
        // The content key is this profile's key for the signed-in account and may be null. Every parsed
        // server entry is tagged with it below.
        String contentKey = contentKeyFor(profile);
        JsonArray items = JsonElementKt.getJsonArray((JsonElement) MapsKt.getValue(request(accountId, "GET", basePath.concat("/continue-watching?includeCompleted=1"), null), "items"));
        ArrayList<ProgressEntry> remoteEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (JsonElement jsonElement : (List<JsonElement>) items) {
            remoteEntries.add(ProgressEntry.copy(parseProgress(JsonElementKt.getJsonObject(jsonElement)), null, null, contentKey, null, 6143));
        }
        ArrayList<ProgressEntry> candidates = new ArrayList<>();
        for (ProgressEntry entry : (Iterable<ProgressEntry>) store.loadProgress().values()) {
            // Entries of kind "live" are never uploaded.
            if (!Intrinsics.areEqual(entry.kind, "live")) {
                String id = entry.id;
                // Las entradas observadas sólo se suben si su clave coincide con la actual.
                if (PrefixUtils.startsWith(id, "magis_observed_metadata:", false) && (contentKey == null || !Intrinsics.areEqual(entry.vh, contentKey))) {
                    continue;
                }
                candidates.add(entry);
            }
        }
        ArrayList<ProgressEntry> pending = new ArrayList<>();
        candidateLoop:
        for (ProgressEntry entry : candidates) {
            if (!Intrinsics.areEqual(entry.kind, "live")) {
                for (ProgressEntry remoteEntry : remoteEntries) {
                    // The server wins ties. For example, a server entry at 200 blocks a local
                    // entry at 200, while a local one at 201 is uploaded. This differs from
                    // favorites, where a local removal wins a tie.
                    if (Intrinsics.areEqual(remoteEntry.id, entry.id) && remoteEntry.updatedAt >= entry.updatedAt) {
                        continue candidateLoop;
                    }
                }
                pending.add(entry);
            }
        }
        ArrayList<ProgressEntry> uploaded = new ArrayList<>();
        for (List<ProgressEntry> chunk : (List<List<ProgressEntry>>) CollectionsKt.chunked(pending, 100)) {
            final String path = basePath.concat("/progress/batch");
            Map body = new LinkedHashMap();
            ArrayList encoded = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunk, 10));
            for (ProgressEntry entry : chunk) {
                F3.m_2 writer = new F3.m_2();
                // contentType is "episode" only for episodes that have a seriesId. Every other
                // kind is sent as "movie", and the real kind goes in meta.kind, which
                // parseProgress reads before contentType.
                JsonBuilderKt.putString(writer, "contentType", (Intrinsics.areEqual(entry.kind, "episode") && entry.sid != null) ? "episode" : "movie");
                JsonBuilderKt.putString(writer, "contentId", entry.id);
                String seriesId = entry.sid;
                if (seriesId != null) {
                    JsonBuilderKt.putString(writer, "seriesId", seriesId);
                }
                JsonBuilderKt.putNumber(writer, "positionMs", entry.position);
                JsonBuilderKt.putNumber(writer, "durationMs", entry.duration);
                JsonBuilderKt.putBoolean(writer, "completed", entry.done);
                JsonBuilderKt.putNumber(writer, "updatedAt", entry.updatedAt);
                Map meta = new LinkedHashMap();
                // The title is cut to at most 300 characters. Local entries always have a title,
                // so this is never given null.
                meta.put("title", JsonElementKt.JsonPrimitive(StringUtils.truncate(entry.title, 300)));
                meta.put("kind", JsonElementKt.JsonPrimitive(entry.kind));
                writer.real.put("meta", new JsonObject(meta));
                encoded.add(writer.real.build());
            }
            body.put("items", new JsonArray(encoded));
            JsonArray results = JsonElementKt.getJsonArray((JsonElement) MapsKt.getValue(request(accountId, "POST", path, new JsonObject(body)), "results"));
            ArrayList<ProgressEntry> saved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
            for (JsonElement result : (List<JsonElement>) results) {
                saved.add(ProgressEntry.copy(parseProgress(JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(JsonElementKt.getJsonObject(result), "record"))), null, null, contentKey, null, 6143));
            }
            CollectionsKt.addAll(uploaded, saved);
        }
        // Applied only after every batch succeeded. The server entries come first in the combined
        // list, and the comparator decides the final order in which the store merges them one by
        // one.
        requireSameAccount(accountId);
        for (ProgressEntry entry : (List<ProgressEntry>) CollectionsKt.sortedWith(CollectionsKt.plus(remoteEntries, uploaded), new RpcTransport(2))) {
            store.mergeProgress(entry);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so any Throwable is thrown unchanged without a throws
     * clause at the call site. It never returns normally, and the return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
