package app.iptv2;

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

/**
 * Holds the merged guide of all sources, per-source status lines and a refresh counter.
 */
public final class EpgRepository {
    public final Context context;
    public final j4.u http;
    public final X3.c_2 scope;
    public final SourceRepository sources;
    public final g4.p_2 json;
    /**
     * Looked up by chId lowercased with Locale.ROOT, so an id only matches a key stored in
     * lowercase.
     */
    public final ConcurrentHashMap channels;
    public final ConcurrentHashMap aliases;
    public final V3.F_2 refreshCount;
    public final V3.F_2 statuses;
    public final Set inFlight;

    public EpgRepository(Context context, j4.u http, X3.c_2 scope, SourceRepository sources) {
        H3.k_2.e(context, "ctx");
        H3.k_2.e(http, "http");
        H3.k_2.e(scope, "scope");
        H3.k_2.e(sources, "sources");
        this.context = context;
        this.http = http;
        this.scope = scope;
        this.sources = sources;
        this.json = u3.y_2.a(new N2.c_2(9));
        this.channels = new ConcurrentHashMap<>();
        this.aliases = new ConcurrentHashMap<>();
        this.refreshCount = V3.w_2.b(0);
        this.statuses = V3.w_2.b(u3.v_2.k);
        // Ids of sources whose download is running; a concurrent set so add() acts as a claim.
        this.inFlight = Collections.newSetFromMap(new ConcurrentHashMap<>());
    }

    public static String summary(EpgData epgData) {
        Map programs = epgData.programs;
        int size = programs.size();
        int i2 = 0;
        for (List list : (Collection<List>) programs.values()) {
            i2 += list.size();
        }
        return "Guía: " + size + " canales · " + i2 + " programas";
    }

    public final File cacheFile(String id) {
        return new File(this.context.getFilesDir(), "epg_" + id + ".json");
    }

    public final V3.F_2 getRefreshCount() {
        return this.refreshCount;
    }

    /**
     * Looks up by id first, then by normalized name through aliases. Returns null when neither
     * matches.
     */
    public final List programsFor(String chId, String chName) {
        ConcurrentHashMap channels = this.channels;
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

    /**
     * Existing programmes come before new ones, so on a repeated start time the existing entry is
     * kept. The list is re-sorted after each merge.
     */
    public final void mergeGuide(EpgData more) {
        for (Map.Entry entry : (Set<Map.Entry>) more.programs.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            ConcurrentHashMap concurrentHashMap = this.channels;
            List existing = (List) concurrentHashMap.get(str);
            if (existing == null) {
                existing = u3.u.k;
            }
            ArrayList combined = u3.m_2.h0(existing, list);
            // Keep only the first programme for each start time.
            HashSet hashSet = new HashSet<>();
            ArrayList collectionArrayList = new ArrayList<>();
            for (Object obj : combined) {
                if (hashSet.add(((Prog) obj).start)) {
                    collectionArrayList.add(obj);
                }
            }
            concurrentHashMap.put(str, u3.m_2.n0(collectionArrayList, new ProgComparator(1)));
        }
        // A name already present is pointed at the newer guide's channel.
        this.aliases.putAll(more.names);
    }

    /**
     * Assumes the list is sorted by start. Example with programmes 10–20 and 20–30: at t=15 it
     * gives (10–20, 20–30); at t=5 it gives (null, 10–20); at t=30 or later it gives (null, null).
     */
    public final t3.i_2 nowNext(long timeMs, String chId, String chName) {
        H3.k_2.e(chName, "name");
        List listF = programsFor(chId, chName);
        if (listF == null) {
            return new t3.i_2(null, null);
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
            return new t3.i_2(null, null);
        }
        Object next = listF.get(i2);
        Prog current = ((Prog) next).start <= timeMs ? (Prog) next : null;
        Object following;
        if (current != null) {
            i2++;
            following = u3.m_2.a0(i2, listF);
        } else {
            following = listF.get(i2);
        }
        return new t3.i_2(current, (Prog) following);
    }

    public final void setStatus(String sid, String msg) {
        V3.F_2 statuses = this.statuses;
        // Status is kept per source id, and each call publishes the statuses value again.
        Map map = u3.y_2.A((Map) statuses.getValue(), new t3.i_2(sid, msg));
        statuses.h(null, map);
    }
}
