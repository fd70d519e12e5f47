/*
 * Map from Selection2 keys to Integer values that holds at most 64 entries. Keys that are not
 * Selection2 and values that are not Integer get a miss from the overridden lookups and removals:
 * false, null or the supplied default, without the map being consulted.
 */
package app.iptv2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SelectionCache extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object key) {
        return !(key instanceof Selection2) ? false : super.containsKey((Selection2) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Integer)) {
            return false;
        }
        return super.containsValue((Integer) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof Selection2)) {
            return null;
        }
        return (Integer) super.get((Selection2) key);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        return !(obj instanceof Selection2) ? obj2 : (Integer) super.getOrDefault((Selection2) obj, (Integer) obj2);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof Selection2)) {
            return null;
        }
        return (Integer) super.remove((Selection2) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof Selection2)) {
            return false;
        }
        if (!(value instanceof Integer)) {
            return false;
        }
        return super.remove((Selection2) key, (Integer) value);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Checked after each insertion: a put that would make 65 entries drops the eldest, so the
        // size stays at 64.
        return super.size() > 64;
    }

    /**
     * The boolean is LinkedHashMap's access-order flag: true makes the eldest entry the least
     * recently accessed, false the first inserted.
     */
    public SelectionCache(int i, float f, boolean z) {
        super(i, f, z);
    }
}
