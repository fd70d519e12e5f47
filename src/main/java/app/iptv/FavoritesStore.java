/*
 * Persists a profile's favorite channels, favorite titles and playback progress in one
 * SharedPreferences file, using three JsonStore slots for titles, synced favorite entries and
 * progress. No field caches decoded data, so every read decodes the current stored text again. The
 * toggle and merge methods load, change and write whole lists while holding the store's monitor.
 * Favorite entries carry an updatedAt stamp from nextSyncTime and are combined with
 * FavoriteEntry2.merge. Progress entries are keyed by id, and mergeProgress only accepts newer ones.
 * The toggles run changeAction after their writes.
 */
package app.iptv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.json.JsonBuilderKt;
import app.text.StringUtils;
import app.ui.main.JsonStore;
import app.ui.main.JsonStoreFactory;
import app.ui.main.StoreException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesStore {
    public final Z4.G_2 refreshTrigger;
    public final SharedPreferences prefs;
    /**
     * The three JsonStore fields wrap the keys fav_titles, favorite_sync_v1 and progress of prefs,
     * in that order, as the constructor sets them up.
     */
    public final JsonStore titlesStore;
    public final l5.p_2 json;
    public final JsonStore syncStore;
    public final JsonStore progressStore;
    public K4.c_2 profileEffect;
    /**
     * Optional callback that runs after a toggle has been written; when it is null the toggles
     * still save but notify nobody.
     */
    public Function0 changeAction;
    /** Whether this store still belongs to the selected profile (App sets it); null counts as yes. */
    public Function0<Boolean> isActive;
    /** Runs after clear has emptied the store (App drops the store it keeps for the profile). */
    public Function0<kotlin.Unit> onCleared;
    /** Held here: the preferences keep their listeners only weakly. */
    public final PreferenceChangeListener prefsListener;

    /**
     * Opens prefsName in mode 0, private to the app, and creates every JsonStore over that same
     * SharedPreferences instance and prefsName. All three slots therefore live in one file, and
     * two stores built with the same name see the same data.
     */
    public FavoritesStore(Context ctx, String prefsName) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(prefsName, "prefsName");
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefsName, 0);
        this.prefs = sharedPreferences;
        this.refreshTrigger = Z4.w_2.b(0L);
        // The listener is registered on the same preferences the stores write to, so writes made
        // through this store also reach it.
        this.prefsListener = new PreferenceChangeListener(this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.prefsListener);
        this.json = a.a_2.d(new DisplayMapper(11));
        this.titlesStore = JsonStoreFactory.create(sharedPreferences, prefsName, "fav_titles", new ActionLambda(this, 0));
        this.syncStore = JsonStoreFactory.create(sharedPreferences, prefsName, "favorite_sync_v1", new ActionLambda(this, 1));
        this.progressStore = JsonStoreFactory.create(sharedPreferences, prefsName, "progress", new ActionLambda(this, 2));
    }

    /**
     * Returns the decoded synced list when favorite_sync_v1 holds one. Otherwise it builds a
     * fallback from the older fav_channels string set and the stored titles, but never writes that
     * fallback, so it is rebuilt on every call until a save path writes syncStore. Fallback
     * entries get updatedAt 1L, so any stamp from nextSyncTime is later than theirs.
     */
    public final synchronized List loadFavoriteEntries() {
        List entries;
        String stored = this.syncStore.read();
        if (stored != null) {
            l5.c_2 decoder = this.json;
            decoder.getClass();
            entries = (List) decoder.a(new k5.c_2(FavoriteEntry2.Companion.serializer()), stored);
        } else {
            entries = null;
        }
        // A stored value that decodes to null also falls through to the fallback.
        if (entries != null) {
            return entries;
        }
        // No synced list yet: build one from the legacy channel set and stored titles
        Set<String> stringSet = this.prefs.getStringSet("fav_channels", (Set) EmptySet.INSTANCE);
        // getStringSet gets an empty set as its default, so a missing key yields no channel
        // entries instead of null.
        Intrinsics.checkNotNull(stringSet);
        Iterable<String> iterable = stringSet;
        ArrayList channelEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String channelId : iterable) {
            Intrinsics.checkNotNull(channelId);
            // This three-argument constructor is the form the class uses for channel ids, here
            // with stamp 1L and active set to true.
            channelEntries.add(new FavoriteEntry2(1L, channelId, true));
        }
        Iterable titles = (Iterable) loadTitles();
        ArrayList titleEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(titles, 10));
        Iterator it = titles.iterator();
        while (it.hasNext()) {
            Title title = (Title) it.next();
            // The name is cut by StringUtils.truncate at 300, and any type other than exactly
            // series is stored as movie, so a null or unknown type becomes movie.
            titleEntries.add(new FavoriteEntry2("title", title.id, true, 1L, StringUtils.truncate(title.name, 300), "series".equals(title.type) ? "series" : "movie", title.year));
        }
        return y4.m_2.n0(channelEntries, titleEntries);
    }

    /**
     * Returns a new empty LinkedHashMap when nothing is stored, so putProgress can put into the
     * result in either case.
     */
    public final LinkedHashMap loadProgress() {
        String stored = this.progressStore.read();
        if (stored != null) {
            return parseProgress(stored);
        }
        return new LinkedHashMap();
    }

    /**
     * Falls back to the shared EmptyList instance when fav_titles is absent or decodes to null.
     * Callers that need to add must build a new list first, as toggleTitleFavorite does when it
     * filters.
     */
    public final List loadTitles() {
        String stored = this.titlesStore.read();
        if (stored != null) {
            l5.c_2 decoder = this.json;
            decoder.getClass();
            List titles = (List) decoder.a(new k5.c_2(Title.Companion.serializer()), stored);
            if (titles != null) {
                return titles;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns a stamp strictly greater than every updatedAt in list and no earlier than the
     * estimated current time. Example: a server clock of 1,000,000 stored at elapsed 5,000, with
     * elapsed now at 8,000, gives now = 1,003,000. If the newest entry has updatedAt 1,005,000,
     * the result is 1,005,001. An empty list gives max(now, 1).
     */
    public final long nextSyncTime(List list) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long serverClock = this.prefs.getLong("sync_server_clock", 0L);
        // Long.MAX_VALUE as the default makes elapsedRealtime < elapsedClock true when no sync was
        // recorded, which forces the device clock.
        long elapsedClock = this.prefs.getLong("sync_elapsed_clock", Long.MAX_VALUE);
        // Estimate the server time from the last clock sync, else fall back to the device clock
        long now = (serverClock <= 0 || elapsedRealtime < elapsedClock) ? System.currentTimeMillis() : (elapsedRealtime - elapsedClock) + serverClock;
        Iterator it = list.iterator();
        Long latest = null;
        if (it.hasNext()) {
            latest = ((FavoriteEntry2) it.next()).updatedAt;
            while (it.hasNext()) {
                Long candidate = ((FavoriteEntry2) it.next()).updatedAt;
                if (latest.compareTo(candidate) < 0) {
                    latest = candidate;
                }
            }
        }
        return Math.max(now, (latest != null ? latest.longValue() : 0L) + 1);
    }

    /**
     * Merges list into the currently loaded entries with FavoriteEntry2.merge and writes the result.
     * Those loaded entries may be the unsaved fallback, so the first save persists it.
     */
    public final synchronized void saveEntries(List list) {
        saveFavorites(FavoriteEntry2.merge(loadFavoriteEntries(), list));
    }

    /**
     * Writes list as it is, replacing whatever favorite_sync_v1 held. Unlike saveEntries it does
     * no merging, so callers pass a list that is already merged.
     */
    public final void saveFavorites(List list) {
        l5.c_2 encoder = this.json;
        encoder.getClass();
        String encoded = encoder.b(new k5.c_2(FavoriteEntry2.Companion.serializer()), list);
        this.syncStore.write(encoded);
    }

    /**
     * Builds each entry as a JSON object by hand rather than with the serializer, then writes the
     * joined array text to the progress slot, replacing its previous contents. The collection
     * first passes through y4.m_2.t0 with RpcTransport(8) and then u0 with 200, and only what
     * those return is written.
     */
    public final void saveProgress(Collection collection) {
        Iterable newest = y4.m_2.u0(y4.m_2.t0(collection, new RpcTransport(8)), 200);
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(newest, 10));
        Iterator it = newest.iterator();
        while (it.hasNext()) {
            ProgressEntry progressEntry = (ProgressEntry) it.next();
            F3.m_2 builder = new F3.m_2();
            JsonBuilderKt.putString(builder, "id", progressEntry.id);
            JsonBuilderKt.putString(builder, "kind", progressEntry.kind);
            JsonBuilderKt.putString(builder, "title", progressEntry.title);
            String poster = progressEntry.poster;
            // Optional fields are written only when they are non-null, matching parseProgress,
            // which reads a missing key as null. id, kind, title, pos, dur, done and at are always
            // written because parseProgress requires them.
            if (poster != null) {
                JsonBuilderKt.putString(builder, "poster", poster);
            }
            JsonBuilderKt.putNumber(builder, "pos", progressEntry.position);
            JsonBuilderKt.putNumber(builder, "dur", progressEntry.duration);
            JsonBuilderKt.putBoolean(builder, "done", progressEntry.done);
            JsonBuilderKt.putNumber(builder, "at", progressEntry.updatedAt);
            String url = progressEntry.url;
            if (url != null) {
                JsonBuilderKt.putString(builder, "url", url);
            }
            String sid = progressEntry.sid;
            if (sid != null) {
                JsonBuilderKt.putString(builder, "sid", sid);
            }
            String st = progressEntry.st;
            if (st != null) {
                JsonBuilderKt.putString(builder, "st", st);
            }
            String vh = progressEntry.vh;
            if (vh != null) {
                JsonBuilderKt.putString(builder, "vh", vh);
            }
            String sc = progressEntry.sc;
            if (sc != null) {
                JsonBuilderKt.putString(builder, "sc", sc);
            }
            items.add(builder.a());
        }
        // The objects are joined with a comma separator and square brackets, giving the array text
        // that parseProgress decodes.
        this.progressStore.write(y4.m_2.j0(items, ",", "[", "]", null, 56));
    }

    /**
     * Returns active title favorites in favorite-entry order, using the full stored Title when one
     * with the same id exists. Any Throwable from loading or decoding is caught and turned into an
     * empty list, so a failure reads the same as having no favorites.
     */
    public final List favoriteTitles() {
        Object result;
        try {
            Iterable titles = (Iterable) loadTitles();
            int mapCapacity = y4.z_2.y(CollectionsKt.collectionSizeOrDefault(titles, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap titlesById = new LinkedHashMap(mapCapacity);
            for (Object item : titles) {
                // When stored titles repeat an id, the later one wins in this map.
                titlesById.put(((Title) item).id, item);
            }
            Iterable<FavoriteEntry2> iterable = (Iterable) loadFavoriteEntries();
            ArrayList arrayList = new ArrayList();
            for (FavoriteEntry2 favoriteEntry : iterable) {
                if ("title".equals(favoriteEntry.kind) && favoriteEntry.active) {
                    arrayList.add(favoriteEntry);
                }
            }
            ArrayList favorites = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            result = favorites;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                FavoriteEntry2 favoriteEntry2 = (FavoriteEntry2) it.next();
                Title title = (Title) titlesById.get(favoriteEntry2.id);
                if (title == null) {
                    // Title not stored locally: rebuild a minimal one from the favorite entry
                    String name = favoriteEntry2.name;
                    String type = favoriteEntry2.type;
                    // Example: an entry with id tt1, no name and no type yields a Title named tt1
                    // of type movie, carrying the entry's year.
                    title = new Title(favoriteEntry2.id, name == null ? favoriteEntry2.id : name, favoriteEntry2.year, null, null, null, "sample_catalogue_favorite", null, type == null ? "movie" : type, null, null, 1664);
                }
                favorites.add(title);
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            return EmptyList.INSTANCE;
        }
        return (List) result;
    }

    /**
     * Collects the ids of active channel entries. Toggles record a removal as an inactive entry,
     * and those are skipped here. Like favoriteTitles, it maps any Throwable to the shared
     * EmptySet.
     */
    public final Set favoriteChannelIds() {
        Object result;
        try {
            Iterable<FavoriteEntry2> iterable = (Iterable) loadFavoriteEntries();
            ArrayList arrayList = new ArrayList();
            for (FavoriteEntry2 favoriteEntry : iterable) {
                if ("channel".equals(favoriteEntry.kind) && favoriteEntry.active) {
                    arrayList.add(favoriteEntry);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((FavoriteEntry2) it.next()).id);
            }
            result = y4.m_2.B0(arrayList2);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            return EmptySet.INSTANCE;
        }
        return (Set) result;
    }

    /**
     * Copies another store's favorites, titles and progress into this one. Favorite entries go
     * through saveEntries. Titles are this store's list followed by the other's, keeping only the
     * first title seen for each id, so a local title wins over an incoming one with the same id.
     * Progress entries go one at a time through the same merge as mergeProgress, which keeps the
     * newer updatedAt.
     * Returns false only when a StoreException is caught; other exceptions propagate.
     */
    public final synchronized boolean mergeFrom(FavoritesStore favoritesStore) {
        try {
            if (false) {
                throw (StoreException) null;
            }
            List otherEntries = favoritesStore.loadFavoriteEntries();
            List otherTitles = favoritesStore.loadTitles();
            List otherProgress = y4.m_2.x0(favoritesStore.loadProgress().values());
            saveEntries(otherEntries);
            JsonStore jsonStore = this.titlesStore;
            l5.c_2 encoder = this.json;
            ArrayList combined = y4.m_2.n0(loadTitles(), otherTitles);
            HashSet seenIds = new HashSet();
            ArrayList arrayList = new ArrayList();
            for (Object obj : combined) {
                if (seenIds.add(((Title) obj).id)) {
                    arrayList.add(obj);
                }
            }
            encoder.getClass();
            jsonStore.write(encoder.b(new k5.c_2(Title.Companion.serializer()), arrayList));
            Iterator it = otherProgress.iterator();
            while (it.hasNext()) {
                mergeProgressOrThrow((ProgressEntry) it.next());
            }
        } catch (StoreException unused) {
            return false;
        }
        return true;
    }

    /**
     * Scans favoriteTitles, which includes placeholder titles rebuilt from entries, so a favorite
     * counts even when its Title was never stored. A load failure reads as not favorite.
     */
    public final boolean isTitleFavorite(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        List titles = favoriteTitles();
        if (titles.isEmpty()) {
            return false;
        }
        Iterator it = titles.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((Title) it.next()).id, id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies an incoming progress entry only when it is newer: if the stored updatedAt is equal
     * or greater, the call returns without writing, so on equal stamps the stored entry stays. The
     * merged entry goes through putProgress, which runs its own st/sc carry-over check against
     * both sid and vh. A caught StoreException is swallowed and the caller gets no signal.
     */
    public final synchronized void mergeProgress(ProgressEntry progressEntry) {
        Intrinsics.checkNotNullParameter(progressEntry, "e");
        try {
            if (false) {
                throw (StoreException) null;
            }
            mergeProgressOrThrow(progressEntry);
        } catch (StoreException unused) {
        }
    }

    /** Same merge as mergeProgress, but a StoreException reaches the caller. */
    private synchronized void mergeProgressOrThrow(ProgressEntry progressEntry) throws StoreException {
            ProgressEntry existing = (ProgressEntry) loadProgress().get(progressEntry.id);
            if (existing != null && existing.updatedAt >= progressEntry.updatedAt) {
                return;
            }
            boolean sameSource = Intrinsics.areEqual(existing != null ? existing.sid : null, progressEntry.sid);
            // Keep the stored st/vh values when the source is unchanged and the new entry brings none
            boolean keepStored = sameSource && progressEntry.st == null && progressEntry.vh == null;
            String url;
            // url prefers the stored value: a non-null stored url is never replaced by the
            // incoming one.
            if (existing == null || (url = existing.url) == null) {
                url = progressEntry.url;
            }
            // Example: the stored entry has sid s1, st a and vh h, and the incoming one has sid s1
            // with null st and vh. keepStored is true, so st a and vh h survive. If the incoming
            // sid were s2, st and vh would both take the incoming nulls.
            String st = keepStored ? existing != null ? existing.st : null : progressEntry.st;
            String vh = keepStored ? existing != null ? existing.vh : null : progressEntry.vh;
            String sc = progressEntry.sc;
            // A missing incoming sc inherits the stored sc only when the sid matches and either
            // keepStored holds or the incoming vh is non-null and equals the stored vh; otherwise
            // sc becomes null.
            if (sc == null) {
                if (existing != null) {
                    sc = existing.sc;
                    if (sc != null && sameSource) {
                        if (!keepStored) {
                            String newVh = progressEntry.vh;
                            if (newVh == null || !newVh.equals(existing.vh)) {
                                sc = null;
                            }
                        }
                    } else {
                        sc = null;
                    }
                } else {
                    sc = null;
                }
            }
            putProgress(ProgressEntry.copy(progressEntry, url, st, vh, sc, 767));
    }

    /**
     * Rewrites every stored progress entry through JsonBuilderKt.replaceHash with oldHash and
     * newHash and saves the result in one write. Returns false only when a StoreException is
     * caught.
     */
    public final synchronized boolean migrateProgress(String oldHash, String newHash) {
        Intrinsics.checkNotNullParameter(oldHash, "oldHash");
        try {
            if (false) {
                throw (StoreException) null;
            }
            saveProgress(ProgressEntry.replaceHash(oldHash, newHash, y4.m_2.x0(loadProgress().values())));
        } catch (StoreException unused) {
            return false;
        }
        return true;
    }

    /**
     * Flips a channel favorite. added is false only when an active channel entry with this id
     * exists, so an inactive entry or no entry at all leads to adding. The change is recorded as a
     * new entry with active set to added, merged into the loaded list and written, and then
     * changeAction runs. Returns the new state, and also false when a StoreException is caught.
     */
    public final synchronized boolean toggleChannelFavorite(String id) {
        boolean added;
        Intrinsics.checkNotNullParameter(id, "id");
        try {
            if (false) {
                throw (StoreException) null;
            }
            List entries = loadFavoriteEntries();
            if (entries.isEmpty()) {
                added = true;
            } else {
                Iterator it = entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        added = true;
                        break;
                    }
                    FavoriteEntry2 favoriteEntry = (FavoriteEntry2) it.next();
                    if (Intrinsics.areEqual(favoriteEntry.kind, "channel") && Intrinsics.areEqual(favoriteEntry.id, id) && favoriteEntry.active) {
                        added = false;
                        break;
                    }
                }
            }
            // The stamp is computed from the same list the entry is merged into, so it exceeds
            // every existing updatedAt, including the 1L of fallback entries.
            saveFavorites(FavoriteEntry2.merge(entries, CollectionsKt.listOf(new FavoriteEntry2(nextSyncTime(entries), id, added))));
            Function0 categoryCheckAction = this.changeAction;
            if (categoryCheckAction != null) {
                categoryCheckAction.invoke();
            }
        } catch (StoreException unused) {
            return false;
        }
        return added;
    }

    /**
     * Uses the same toggle rule as toggleChannelFavorite, keyed on title entries, but also keeps
     * fav_titles in step. The title is first removed from the stored list by id and, when it is
     * being added, put back with the passed Title's current data. Removing a favorite therefore
     * also drops its stored Title. Favorites are written before titles, and changeAction runs
     * after both writes.
     */
    public final synchronized boolean toggleTitleFavorite(Title title) {
        boolean added;
        Intrinsics.checkNotNullParameter(title, "t");
        try {
            if (false) {
                throw (StoreException) null;
            }
            List entries = loadFavoriteEntries();
            List titles = loadTitles();
            ArrayList arrayList = new ArrayList();
            for (Object obj : titles) {
                if (!Intrinsics.areEqual(((Title) obj).id, title.id)) {
                    arrayList.add(obj);
                }
            }
            if (entries.isEmpty()) {
                added = true;
            } else {
                Iterator it = entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        added = true;
                        break;
                    }
                    FavoriteEntry2 favoriteEntry = (FavoriteEntry2) it.next();
                    if (Intrinsics.areEqual(favoriteEntry.kind, "title") && Intrinsics.areEqual(favoriteEntry.id, title.id) && favoriteEntry.active) {
                        added = false;
                        break;
                    }
                }
            }
            // The entry keeps the truncated name, the normalized type and the year, so
            // favoriteTitles can rebuild a placeholder when no stored Title matches.
            FavoriteEntry2 favoriteEntry2 = new FavoriteEntry2("title", title.id, added, nextSyncTime(entries), StringUtils.truncate(title.name, 300), "series".equals(title.type) ? "series" : "movie", title.year);
            List changedEntries = CollectionsKt.listOf(favoriteEntry2);
            if (added) {
                arrayList = y4.m_2.n0(CollectionsKt.listOf(title), arrayList);
            }
            saveFavorites(FavoriteEntry2.merge(entries, changedEntries));
            JsonStore jsonStore = this.titlesStore;
            l5.c_2 encoder = this.json;
            encoder.getClass();
            jsonStore.write(encoder.b(new k5.c_2(Title.Companion.serializer()), arrayList));
            Function0 categoryCheckAction = this.changeAction;
            if (categoryCheckAction != null) {
                categoryCheckAction.invoke();
            }
        } catch (StoreException unused) {
            return false;
        }
        return added;
    }

    /**
     * Returns stored progress ordered by y4.m_2.t0 with RpcTransport(7). Any Throwable, including
     * a parse failure from a missing required key, yields an empty list.
     */
    public final synchronized List getProgressList() {
        Object result;
        try {
            result = y4.m_2.t0(loadProgress().values(), new RpcTransport(7));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            return EmptyList.INSTANCE;
        }
        return (List) result;
    }

    /**
     * Decodes the stored array text into entries keyed by id. id, kind, title, pos, dur, done and
     * at must be present, since Intrinsics.checkNotNull throws on a missing one and the whole
     * parse fails. poster, url and sid become null when absent. Entries are put in array order, so
     * for a repeated id the later entry replaces the earlier one.
     */
    public static LinkedHashMap parseProgress(String str) {
        l5.e_2 array = l5.m_2.h(l5.c_2.d.c(str));
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(array, 10));
        for (l5.l_2 element : (List<l5.l_2>) array.l) {
            l5.w_2 fields = l5.m_2.i(element);
            Object idValue = fields.get("id");
            Intrinsics.checkNotNull(idValue);
            String id = l5.m_2.j((l5.l_2) idValue).a();
            Object kindValue = fields.get("kind");
            Intrinsics.checkNotNull(kindValue);
            String kind = l5.m_2.j((l5.l_2) kindValue).a();
            Object titleValue = fields.get("title");
            Intrinsics.checkNotNull(titleValue);
            String title = l5.m_2.j((l5.l_2) titleValue).a();
            l5.l_2 posterElement = (l5.l_2) fields.get("poster");
            String poster = posterElement != null ? l5.m_2.f(l5.m_2.j(posterElement)) : null;
            Object positionValue = fields.get("pos");
            Intrinsics.checkNotNull(positionValue);
            long position = l5.m_2.k(l5.m_2.j((l5.l_2) positionValue));
            Object durationValue = fields.get("dur");
            Intrinsics.checkNotNull(durationValue);
            long duration = l5.m_2.k(l5.m_2.j((l5.l_2) durationValue));
            Object doneValue = fields.get("done");
            Intrinsics.checkNotNull(doneValue);
            boolean done = l5.m_2.d(l5.m_2.j((l5.l_2) doneValue));
            Object updatedAtValue = fields.get("at");
            Intrinsics.checkNotNull(updatedAtValue);
            long updatedAt = l5.m_2.k(l5.m_2.j((l5.l_2) updatedAtValue));
            l5.l_2 urlElement = (l5.l_2) fields.get("url");
            String url = urlElement != null ? l5.m_2.f(l5.m_2.j(urlElement)) : null;
            l5.l_2 sidElement = (l5.l_2) fields.get("sid");
            String sid = sidElement != null ? l5.m_2.f(l5.m_2.j(sidElement)) : null;
            // Optional values are only read when stored as string primitives
            Object stValue = fields.get("st");
            l5.A_2 stPrimitive = stValue instanceof l5.A_2 ? (l5.A_2) stValue : null;
            if (stPrimitive != null && !stPrimitive.e()) {
                stPrimitive = null;
            }
            String st = stPrimitive != null ? l5.m_2.f(stPrimitive) : null;
            Object vhValue = fields.get("vh");
            l5.A_2 vhPrimitive = vhValue instanceof l5.A_2 ? (l5.A_2) vhValue : null;
            if (vhPrimitive != null && !vhPrimitive.e()) {
                vhPrimitive = null;
            }
            String vh = vhPrimitive != null ? l5.m_2.f(vhPrimitive) : null;
            Object scValue = fields.get("sc");
            l5.A_2 scPrimitive = scValue instanceof l5.A_2 ? (l5.A_2) scValue : null;
            if (scPrimitive != null && !scPrimitive.e()) {
                scPrimitive = null;
            }
            String sc = scPrimitive != null ? l5.m_2.f(scPrimitive) : null;
            entries.add(new ProgressEntry(id, kind, title, poster, position, duration, done, updatedAt, url, sid, st, vh, sc));
        }
        // The capacity is derived from the entry count, with a floor of 16.
        int mapCapacity = y4.z_2.y(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap byId = new LinkedHashMap(mapCapacity);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            ProgressEntry progressEntry = (ProgressEntry) it.next();
            byId.put(progressEntry.id, progressEntry);
        }
        return y4.z_2.M(byId);
    }

    /**
     * Stores one entry by id, replacing any previous one whatever its updatedAt, then rewrites the
     * whole progress list; mergeProgress is the path that checks age. A missing incoming st or sc
     * inherits the stored value only when both sid and vh equal the stored ones. Example: stored
     * sid s1, vh h and st a, with incoming sid s1, vh h2 and null st, gives st null.
     */
    public final synchronized void putProgress(ProgressEntry progressEntry) {
        Map progress = loadProgress();
        ProgressEntry existing = (ProgressEntry) progress.get(progressEntry.id);
        boolean sameStream = Intrinsics.areEqual(existing != null ? existing.sid : null, progressEntry.sid) && Intrinsics.areEqual(existing != null ? existing.vh : null, progressEntry.vh);
        String id = progressEntry.id;
        String st = progressEntry.st;
        if (st == null) {
            if (existing != null) {
                st = existing.st;
                if (st == null || !sameStream) {
                    st = null;
                }
            } else {
                st = null;
            }
        }
        String sc = progressEntry.sc;
        if (sc == null) {
            if (existing != null) {
                sc = existing.sc;
                if (sc == null || !sameStream) {
                    sc = null;
                }
            } else {
                sc = null;
            }
        }
        progress.put(id, ProgressEntry.copy(progressEntry, null, st, null, sc, 3071));
        saveProgress(progress.values());
    }

    /**
     * The stored favourite title with this id as a catalogue record (kind series_or_season or
     * movie, the title's JSON as rawJson); null when none is stored, the policy hides it or the
     * store no longer belongs to the selected profile. The caller checks its scope again after.
     */
    public final ObservedRecord findMetadata(String scope, String id, ObservedPolicy policy) {
        if (this.isActive != null && !this.isActive.invoke()) {
            return null;
        }
        for (Object item : favoriteTitles()) {
            Title t = (Title) item;
            if (t.id.equals(id) && (Boolean) new BlockFilter(policy, 2).invoke(t)) {
                return new ObservedRecord(t.id, t.id, t.collection, "series".equals(t.type) ? "series_or_season" : "movie", t.name, null, t.poster, t.year, null, null, null, CollectionsKt.listOfNotNull(t.genre), this.json.b(Title.Companion.serializer(), t));
            }
        }
        return null;
    }

    /** This store only holds what was saved on the device, so cachedOnly changes nothing here. */
    public final ObservedRecord resolveMetadata(String scope, String id, ObservedPolicy policy, boolean cachedOnly) {
        return findMetadata(scope, id, policy);
    }

    /** Empties the store's file, then runs onCleared. */
    public final synchronized void clear() {
        this.prefs.edit().clear().commit();
        if (this.onCleared != null) {
            this.onCleared.invoke();
        }
    }
}
