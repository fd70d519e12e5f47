/*
 * Keeps programme guide data in memory per channel and answers now/next questions about it.
 * applyGuide merges parsed guide data into the guides map, where each channel keeps a list sorted
 * by start time, and adds name aliases. programsFor finds a channel's list by lowercased id, or
 * else by normalized name through the aliases, and nowNext scans that list in order. refresh
 * starts a background job on the shared scope, and setStatus publishes per-source messages as a
 * new map each time.
 */
package app.iptv;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.iptv2.EpgParser;

public final class GuideRepository {
    public final Context context;
    public final o5.s_2 httpClient;
    public final b5.LaunchScope scope;
    public final SettingsRepository settings;
    public final kotlinx.serialization.json.Json json;
    /**
     * Channel key to a list of Prog sorted by start time; applyGuide replaces each list with a new
     * one instead of editing it.
     */
    public final ConcurrentHashMap guides;
    /**
     * Normalized channel name to guide key, the fallback used by programsFor when the id finds
     * nothing.
     */
    public final ConcurrentHashMap aliases;
    public final Z4.G_2 guideVersion;
    public final Z4.G_2 statuses;
    public final Set inFlight;

    public GuideRepository(Context context, o5.s_2 http, b5.LaunchScope scope, SettingsRepository settings) {
        L4.k_2.e(context, "ctx");
        L4.k_2.e(http, "http");
        L4.k_2.e(scope, "scope");
        L4.k_2.e(settings, "sources");
        this.context = context;
        this.httpClient = http;
        this.scope = scope;
        this.settings = settings;
        this.json = kotlinx.serialization.json.Json.Default;
        this.guides = new ConcurrentHashMap<>();
        this.aliases = new ConcurrentHashMap<>();
        this.guideVersion = Z4.w_2.b(0);
        this.statuses = Z4.w_2.b(Collections.emptyMap());
        this.inFlight = Collections.newSetFromMap(new ConcurrentHashMap<>());
    }

    /**
     * Channels are the map's size and programmes are the sum of all list sizes, so lists of 3 and
     * 5 give "Guía: 2 canales · 8 programas".
     */
    public static String describe(EpgData epgData) {
        Map programs = epgData.programs;
        int size = programs.size();
        int i2 = 0;
        for (List list : (Collection<List>) programs.values()) {
            i2 += list.size();
        }
        return "Guía: " + size + " canales · " + i2 + " programas";
    }

    /**
     * One cache file per source id in the app's private files directory, e.g. id "a1" gives
     * epg_a1.json.
     */
    public final File cacheFile(String id) {
        return new File(this.context.getFilesDir(), "epg_" + id + ".json");
    }

    /** Reloads every enabled source's guide in the background; force also downloads fresh ones. */
    public final void refresh(boolean force) {
        W4.x.r((W4.CoroutineScope) this.scope, d5.d_2.n, null, new RefreshGuideJob(this, force, null), 2);
    }

    /**
     * Returns null when neither the id nor the normalized name matches; Locale.ROOT keeps the
     * lowercased key the same whatever the device locale is.
     */
    public final List programsFor(String chId, String chName) {
        ConcurrentHashMap channels = this.guides;
        List list;
        if (chId != null) {
            list = (List) channels.get(chId.toLowerCase(Locale.ROOT));
            if (list != null) {
                return list;
            }
        }
        String alias = (String) this.aliases.get(EpgParser.normalizeName(chName));
        if (alias != null) {
            list = (List) channels.get(alias);
        } else {
            list = null;
        }
        return list;
    }

    public final void applyGuide(EpgData more) {
        for (Map.Entry entry : (Set<Map.Entry>) more.programs.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            ConcurrentHashMap concurrentHashMap = this.guides;
            List existing = (List) concurrentHashMap.get(str);
            if (existing == null) {
                existing = java.util.Collections.emptyList();
            }
            // Stored programmes go first, so when two share a start time the one already stored
            // wins.
            ArrayList combined = new ArrayList<>(existing);
            combined.addAll(list);
            // Keep only the first programme for each start time.
            HashSet hashSet = new HashSet<>();
            ArrayList collectionArrayList = new ArrayList<>();
            for (Object obj : combined) {
                if (hashSet.add(((Prog) obj).start)) {
                    collectionArrayList.add(obj);
                }
            }
            // Ascending start order is what nowNext's scan depends on.
            collectionArrayList.sort((a, b) -> Long.compare(((Prog) a).start, ((Prog) b).start));
            concurrentHashMap.put(str, collectionArrayList);
        }
        // New aliases overwrite earlier ones for the same normalized name.
        this.aliases.putAll(more.names);
    }

    /**
     * Takes the first programme whose stop is after timeMs. If it has already started, it is
     * current and the next entry follows. Otherwise nothing is on and it is the one that follows.
     * With [10–20, 20–30], time 25 gives (second, null) and time 5 gives (null, first).
     */
    public final x4.i nowNext(long timeMs, String chId, String chName) {
        L4.k_2.e(chName, "name");
        List listF = programsFor(chId, chName);
        if (listF == null) {
            return new x4.i(null, null);
        }
        Iterator it = listF.iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            }
            if (((Prog) it.next()).stop > timeMs) {
                break;
            }
            i2++;
        }
        if (i2 < 0) {
            return new x4.i(null, null);
        }
        Object next = listF.get(i2);
        Prog current = ((Prog) next).start <= timeMs ? (Prog) next : null;
        Object following;
        if (current != null) {
            i2++;
            following = i2 < listF.size() ? listF.get(i2) : null;
        } else {
            following = listF.get(i2);
        }
        return new x4.i(current, (Prog) following);
    }

    public final void setStatus(String sid, String msg) {
        Z4.G_2 statuses = this.statuses;
        // plus builds a new map with sid mapped to msg, replacing any earlier message for that
        // source, so the stored map is never changed in place.
        statuses.g(null, kotlin.collections.MapsKt.plus((Map) statuses.getValue(), new kotlin.Pair(sid, msg)));
    }
}
