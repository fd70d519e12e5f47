// Stand-in for kotlin.collections.builders.MapBuilder under its R8 name z4.e_2 (the real class is final):
// a map that can be filled until it is built. t is its size, x marks it read-only (checked by b,
// checkIsMutable), and y is the shared empty built map.
package z4;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public final class e_2 extends AbstractMap<Object, Object> implements Serializable {
    public static final e_2 y = empty();

    private final LinkedHashMap<Object, Object> backing;
    public int t;
    public boolean x;

    public e_2(int initialCapacity) {
        this.backing = new LinkedHashMap<>(initialCapacity);
    }

    private static e_2 empty() {
        e_2 map = new e_2(0);
        map.x = true;
        return map;
    }

    /** checkIsMutable */
    public void b() {
        if (x) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        b();
        Object old = backing.put(key, value);
        t = backing.size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        b();
        Object old = backing.remove(key);
        t = backing.size();
        return old;
    }

    @Override
    public void clear() {
        b();
        backing.clear();
        t = 0;
    }

    @Override
    public Object get(Object key) {
        return backing.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return backing.containsKey(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.unmodifiableMap(backing).entrySet();
    }
}
