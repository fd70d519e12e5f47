/*
 * Holds a concurrent map whose values are maps, read in two steps by get, plus a static lookup
 * that picks one enabled source of type xtream.
 */
package app.iptv2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCache {
    public final ConcurrentHashMap cache;

    public ResultCache(int i) {
        // Both branches start with an empty map; the argument only picks the constructor.
        switch (i) {
            case 1:
                this.cache = new ConcurrentHashMap(16);
                return;
            default:
                this.cache = new ConcurrentHashMap();
                return;
        }
    }

    /**
     * Source ids are compared with list.get(1), so list needs at least two elements. The result is
     * non-null only when exactly one source matches and it is enabled with type xtream; two
     * sources sharing that id give null.
     */
    public static final Source findFirstMatch(TaskDispatcher taskDispatcher, List list) {
        Iterable iterable = (Iterable) taskDispatcher.invoke();
        Object obj = null;
        int i = 0;
        for (Object obj2 : iterable) {
            if (Intrinsics.areEqual(((Source) obj2).id, list.get(1))) {
                if (i != 0) {
                    obj = null;
                    break;
                }
                obj = obj2;
                i = 1;
            }
        }
        if (i == 0) {
            obj = null;
        }
        Source source = (Source) obj;
        if (source == null || !source.enabled || !Intrinsics.areEqual(source.type, "xtream")) {
            return null;
        }
        return source;
    }

    public Object get(d4.e_2 descriptor, h4.n_2 group) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) this.cache.get(descriptor);
        // A descriptor without an inner map, or a group missing from it, yields null.
        if (map == null) {
            return null;
        }
        Object obj = map.get(group);
        return obj == null ? null : obj;
    }
}
