/*
 * Keeps a viewer's favorite channels, favorite titles and watch progress in one SharedPreferences
 * file. Channel ids sit in a plain string set, while favorite titles and progress are JSON strings
 * held through ProtectedStorage values. Each of those values is opened with a PrefsWriteCallback
 * that parses text in that value's format. Reads parse the stored JSON on every call, and the
 * getters that return titles or progress turn any failure into an empty list or null. Writes read
 * the current data, change it and serialize it back, and the title and progress read-modify-write
 * methods are synchronized on the store so callers on one instance don't overwrite each other.
 */
package app.iptv2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.JsonFieldsBuilder;

import app.codec.builtin.InlineDescriptor;
import app.codec.builtin.ListCodec;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.EmptyItemList;
import app.collections.EmptyItemSet;
import app.collections.MiscUtils;
import app.collections.MutableCollectionUtils;
import app.json.JsonCodec;
import app.json.JsonElements;
import app.json.JsonList;
import app.json.JsonLiteralValue;
import app.json.JsonMap;
import app.json.JsonNode;
import app.json.JsonParser;
import app.json.JsonValue;
import app.json.text.TextOps;
import app.jvm.Checks;
import app.playback.PlaybackUtilsKt;
import app.result.ResultFailure;
import app.result.ResultUtils;
import app.secure.ProtectedDataException;
import app.secure.ProtectedStorage;
import app.secure.ProtectedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FavoritesStore {

    /**
     * Opened in mode 0, Context.MODE_PRIVATE, so the file is private to the app.
     */
    public final SharedPreferences prefs;

    /**
     * Shared by readFavoriteTitles, toggleFavoriteTitle and PrefsWriteCallback action 0 to convert
     * the Title list to and from text.
     */
    public final JsonParser json = MiscUtils.createJson(new ItemMapper(1));

    /**
     * Holds the favorite titles as a JSON array of Title objects under the key fav_titles.
     */
    public final ProtectedValue favoriteTitlesValue;

    /**
     * Holds watch progress as a JSON array of entry objects under the key progress; saveProgress
     * writes it and parseProgress reads it.
     */
    public final ProtectedValue progressValue;

    public FavoritesStore(Context context, String prefsName) {
        Checks.checkParameterIsNotNull(prefsName, "prefsName");
        this.prefs = context.getSharedPreferences(prefsName, 0);
        ConcurrentHashMap lockRegistry = ProtectedStorage.lockRegistry;
        SharedPreferences sharedPreferences = this.prefs;
        Checks.checkExpressionValueIsNotNull(sharedPreferences, "prefs");
        // Each value gets a callback whose action matches its format: 0 parses a Title list, 1
        // parses progress.
        this.favoriteTitlesValue = ProtectedStorage.openPreferences(sharedPreferences, prefsName, "fav_titles", new PrefsWriteCallback(this, 0));
        this.progressValue = ProtectedStorage.openPreferences(this.prefs, prefsName, "progress", new PrefsWriteCallback(this, 1));
    }

    /**
     * Parses a JSON array of progress objects into a map from entry id to WatchEntry, keeping
     * array order. The fields id, kind, title, pos, dur, done and at are required, and a missing
     * one throws. poster, url and sid are optional. st, vh and sc are kept only when present as
     * JSON strings, so a number in one of them becomes null.
     */
    public static LinkedHashMap parseProgress(String str) {
        JsonList array = JsonElements.asArray(JsonCodec.DEFAULT.parseToElement(str));
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(array, 10));
        for (JsonNode node : (List<JsonNode>) array.content) {
            JsonMap fields = JsonElements.asObject(node);
            Object idValue = fields.get("id");
            Checks.checkNotNull(idValue);
            String id = JsonElements.asPrimitive((JsonNode) idValue).content();
            Object kindValue = fields.get("kind");
            Checks.checkNotNull(kindValue);
            String kind = JsonElements.asPrimitive((JsonNode) kindValue).content();
            Object titleValue = fields.get("title");
            Checks.checkNotNull(titleValue);
            String title = JsonElements.asPrimitive((JsonNode) titleValue).content();
            JsonNode posterNode = (JsonNode) fields.get("poster");
            String poster = posterNode != null ? JsonElements.contentOrNull(JsonElements.asPrimitive(posterNode)) : null;
            Object positionValue = fields.get("pos");
            Checks.checkNotNull(positionValue);
            long position = JsonElements.asLong(JsonElements.asPrimitive((JsonNode) positionValue));
            Object durationValue = fields.get("dur");
            Checks.checkNotNull(durationValue);
            long duration = JsonElements.asLong(JsonElements.asPrimitive((JsonNode) durationValue));
            Object doneValue = fields.get("done");
            Checks.checkNotNull(doneValue);
            JsonValue donePrimitive = JsonElements.asPrimitive((JsonNode) doneValue);
            // done is accepted as the text true or false in any letter case, e.g. TRUE gives true.
            // Any other value, such as 1, throws IllegalStateException and aborts the whole parse.
            String doneText = donePrimitive.content();
            String[] escapeTable = TextOps.escapeTable;
            Checks.checkParameterIsNotNull(doneText, "<this>");
            Boolean doneFlag;
            if (doneText.equalsIgnoreCase("true")) {
                doneFlag = Boolean.TRUE;
            } else if (doneText.equalsIgnoreCase("false")) {
                doneFlag = Boolean.FALSE;
            } else {
                doneFlag = null;
            }
            if (doneFlag == null) {
                throw new IllegalStateException(donePrimitive + " does not represent a Boolean");
            }
            boolean completed = doneFlag.booleanValue();
            Object updatedValue = fields.get("at");
            Checks.checkNotNull(updatedValue);
            long updatedAt = JsonElements.asLong(JsonElements.asPrimitive((JsonNode) updatedValue));
            JsonNode urlNode = (JsonNode) fields.get("url");
            String url = urlNode != null ? JsonElements.contentOrNull(JsonElements.asPrimitive(urlNode)) : null;
            JsonNode seriesIdNode = (JsonNode) fields.get("sid");
            String seriesId = seriesIdNode != null ? JsonElements.contentOrNull(JsonElements.asPrimitive(seriesIdNode)) : null;
            String seriesTitle = null;
            JsonValue stringPrimitive = null;
            Object seriesTitleValue = fields.get("st");
            JsonValue seriesTitlePrimitive = seriesTitleValue instanceof JsonValue ? (JsonValue) seriesTitleValue : null;
            if (seriesTitlePrimitive != null) {
                if (seriesTitlePrimitive.isString()) {
                    stringPrimitive = seriesTitlePrimitive;
                }
                if (stringPrimitive != null) {
                    seriesTitle = JsonElements.contentOrNull(stringPrimitive);
                }
            }
            Object scopeValue = fields.get("vh");
            JsonValue scopePrimitive = scopeValue instanceof JsonValue ? (JsonValue) scopeValue : null;
            String viewerScopeHash = (scopePrimitive == null || !scopePrimitive.isString()) ? null : JsonElements.contentOrNull(scopePrimitive);
            Object collectionValue = fields.get("sc");
            JsonValue collectionPrimitive = collectionValue instanceof JsonValue ? (JsonValue) collectionValue : null;
            String sourceCollection = (collectionPrimitive == null || !collectionPrimitive.isString()) ? null : JsonElements.contentOrNull(collectionPrimitive);
            arrayList.add(new WatchEntry(id, kind, title, poster, position, duration, completed, updatedAt, url, seriesId, seriesTitle, viewerScopeHash, sourceCollection));
        }
        // Map capacity has a floor of 16. If two objects share an id, the later one replaces the
        // earlier, but the key keeps its first position, as LinkedHashMap does for an existing
        // key.
        int capacity = MiscUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object next : arrayList) {
            linkedHashMap.put(((WatchEntry) next).id, next);
        }
        return MiscUtils.toLinkedHashMap(linkedHashMap);
    }

    public final Set favoriteChannels() {
        EmptyItemSet emptySet = EmptyItemSet.INSTANCE;
        // A missing key yields the empty set, so a new store reports no favorite channels.
        Set<String> stringSet = this.prefs.getStringSet("fav_channels", emptySet);
        Checks.checkNotNull(stringSet);
        return CollectionUtils.toSet(stringSet);
    }

    /**
     * Any failure reading or decoding the stored titles, including malformed JSON, returns an
     * empty list instead of throwing.
     */
    public final List favoriteTitles() {
        Object result;
        try {
            result = readFavoriteTitles();
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        if (result instanceof ResultFailure) {
            result = emptyList;
        }
        return (List) result;
    }

    /**
     * Returns the stored entry for id. It returns null when there is none or when the stored
     * progress can't be read or parsed.
     */
    public final synchronized WatchEntry getProgress(String id) {
        Object result;
        Checks.checkParameterIsNotNull(id, "id");
        try {
            result = (WatchEntry) readProgress().get(id);
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        if (result instanceof ResultFailure) {
            result = null;
        }
        return (WatchEntry) result;
    }

    public final boolean isFavoriteTitle(String id) {
        Checks.checkParameterIsNotNull(id, "id");
        List titles = favoriteTitles();
        boolean found = false;
        // Linear scan by id. The list comes from favoriteTitles, so unreadable storage reads as
        // not a favorite.
        if (!titles.isEmpty()) {
            Iterator it = titles.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Checks.areEqual(((Title) it.next()).id, id)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Returns all progress entries in SortComparator(5) order, or an empty list on any read or
     * parse failure.
     */
    public final synchronized List progressList() {
        Object result;
        try {
            result = CollectionUtils.sortedWith((Iterable) readProgress().values(), new SortComparator(5));
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        if (result instanceof ResultFailure) {
            result = emptyList;
        }
        return (List) result;
    }

    /**
     * No stored string, or a null decode result, gives the empty list. Unlike favoriteTitles,
     * decode errors propagate to the caller.
     */
    public final List readFavoriteTitles() {
        List list;
        String str = (String) this.favoriteTitlesValue.get();
        if (str != null) {
            JsonCodec codec = this.json;
            codec.getClass();
            list = (List) codec.decodeFromString(new ListCodec(Title.Companion.serializer()), str);
            if (list != null) {
                return list;
            }
        }
        return EmptyItemList.INSTANCE;
    }

    /**
     * Adds the title at the front and returns true when no stored title has its id. Otherwise it
     * removes the matching entries and returns false. The whole list is re-encoded and written
     * back, and exceptions other than ProtectedDataException propagate.
     */
    public final synchronized boolean toggleFavoriteTitle(Title title) {
        Checks.checkParameterIsNotNull(title, "t");
        boolean added = false;
        try {
            if (false) {
                throw (ProtectedDataException) null;
            }
            ArrayList arrayList = CollectionUtils.toMutableList(readFavoriteTitles());
            boolean absent = true;
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (Checks.areEqual(((Title) it.next()).id, title.id)) {
                        absent = false;
                        break;
                    }
                }
            }
            if (absent) {
                // New favorites go first, so the stored list runs from most recently added.
                arrayList.add(0, title);
            } else {
                MutableCollectionUtils.removeAll(arrayList, new ChannelCallback(1, title));
            }
            ProtectedValue protectedValue = this.favoriteTitlesValue;
            JsonCodec codec = this.json;
            codec.getClass();
            protectedValue.set(codec.encodeToString(new ListCodec(Title.Companion.serializer()), arrayList));
            added = absent;
        } catch (ProtectedDataException e) {
            // A storage failure reports the title as not added.
        }
        return added;
    }

    /**
     * Set.add returns false when the id is already present, which is taken as the signal to remove
     * it. The method returns true only when the id was added.
     */
    public final boolean toggleFavoriteChannel(String id) {
        boolean add;
        Checks.checkParameterIsNotNull(id, "id");
        Set channels = CollectionUtils.toMutableSet(favoriteChannels());
        if (!channels.add(id)) {
            channels.remove(id);
            add = false;
        } else {
            add = true;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next favoriteChannels call already sees the change.
        this.prefs.edit().putStringSet("fav_channels", channels).apply();
        return add;
    }

    /**
     * No stored string gives an empty mutable map. Parse errors propagate: getProgress and
     * progressList catch them, while saveProgress lets them through.
     */
    public final LinkedHashMap readProgress() {
        String str = (String) this.progressValue.get();
        return str != null ? parseProgress(str) : new LinkedHashMap();
    }

    /**
     * Merges the entry into stored progress and rewrites the whole array. A null seriesTitle or
     * sourceCollection on the new entry is filled from the previous entry only when both seriesId
     * and viewerScopeHash match it. Example: the previous entry has sid s1, vh h and st Show. A
     * new entry with sid s1, vh h and no st keeps Show, but the same entry with vh g stores no
     * series title.
     */
    public final synchronized void saveProgress(WatchEntry watchEntry) {
        Map progress = readProgress();
        WatchEntry previous = (WatchEntry) progress.get(watchEntry.id);
        String sourceCollection = null;
        boolean sameSeries = Checks.areEqual(previous != null ? previous.seriesId : null, watchEntry.seriesId);
        boolean sameScope = true;
        if (!sameSeries || !Checks.areEqual(previous != null ? previous.viewerScopeHash : null, watchEntry.viewerScopeHash)) {
            sameScope = false;
        }
        String seriesTitle = watchEntry.seriesTitle;
        if (seriesTitle == null) {
            seriesTitle = previous != null ? previous.seriesTitle : null;
            if (seriesTitle == null || !sameScope) {
                seriesTitle = null;
            }
        }
        String newCollection = watchEntry.sourceCollection;
        if (newCollection == null) {
            String previousCollection = previous != null ? previous.sourceCollection : null;
            if (previousCollection != null && sameScope) {
                sourceCollection = previousCollection;
            }
        } else {
            sourceCollection = newCollection;
        }
        progress.put(watchEntry.id, WatchEntry.withScope(watchEntry, seriesTitle, sourceCollection));
        // After the merge only the first 200 entries in SortComparator(4) order are written, so
        // anything past 200 is dropped from storage.
        Iterable<WatchEntry> recent = CollectionUtils.take(CollectionUtils.sortedWith(progress.values(), new SortComparator(4)), 200);
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(recent, 10));
        for (WatchEntry entry : recent) {
            // Keys mirror those parseProgress reads. Optional fields are left out when null, and
            // parseProgress reads them back as null.
            JsonFieldsBuilder builder = new JsonFieldsBuilder(1);
            PlaybackUtilsKt.putString(builder, "id", entry.id);
            PlaybackUtilsKt.putString(builder, "kind", entry.kind);
            PlaybackUtilsKt.putString(builder, "title", entry.title);
            String poster = entry.poster;
            if (poster != null) {
                PlaybackUtilsKt.putString(builder, "poster", poster);
            }
            PlaybackUtilsKt.putNumber(builder, "pos", entry.positionMs);
            PlaybackUtilsKt.putNumber(builder, "dur", entry.durationMs);
            Boolean completed = entry.completed;
            InlineDescriptor descriptor = JsonElements.literalDescriptor;
            builder.put(new JsonLiteralValue(completed, false), "done");
            PlaybackUtilsKt.putNumber(builder, "at", entry.updatedAt);
            String url = entry.url;
            if (url != null) {
                PlaybackUtilsKt.putString(builder, "url", url);
            }
            String seriesId = entry.seriesId;
            if (seriesId != null) {
                PlaybackUtilsKt.putString(builder, "sid", seriesId);
            }
            String entrySeriesTitle = entry.seriesTitle;
            if (entrySeriesTitle != null) {
                PlaybackUtilsKt.putString(builder, "st", entrySeriesTitle);
            }
            String viewerScopeHash = entry.viewerScopeHash;
            if (viewerScopeHash != null) {
                PlaybackUtilsKt.putString(builder, "vh", viewerScopeHash);
            }
            String entryCollection = entry.sourceCollection;
            if (entryCollection != null) {
                PlaybackUtilsKt.putString(builder, "sc", entryCollection);
            }
            arrayList.add(builder.build());
        }
        // Joins the objects with commas inside brackets to produce the JSON array text that
        // parseProgress expects.
        this.progressValue.set(CollectionUtils.joinToString(arrayList, ",", "[", "]", null, 56));
    }
}
