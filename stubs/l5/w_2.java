// Stand-in for kotlinx.serialization.json.JsonObject under its R8 name l5.w_2; hands on to the real class.
package l5;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** A JSON object: l holds its entries as renamed elements. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class w_2 extends l_2 implements Map<String, l_2> {
    private final JsonObject real;
    // The Map methods below read this view, but equals and hashCode come from l_2, so a w_2 never
    // equals a plain Map with the same entries, unlike the library's JsonObject, whose equality is
    // that of its content map.
    public final Map l;

    /** new JsonObject(content); the values may be real elements or renamed views. */
    public w_2(Map content) {
        LinkedHashMap<String, JsonElement> elements = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) content.entrySet()) {
            elements.put((String) entry.getKey(), unwrap(entry.getValue()));
        }
        this.real = new JsonObject(elements);
        this.l = view(real);
    }

    w_2(JsonObject real) {
        this.real = real;
        this.l = view(real);
    }

    private static Map view(JsonObject real) {
        LinkedHashMap<String, l_2> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : real.entrySet()) {
            map.put(entry.getKey(), wrap(entry.getValue()));
        }
        return Collections.unmodifiableMap(map);
    }

    @Override
    public JsonObject real() {
        return real;
    }

    @Override
    public int size() {
        return l.size();
    }

    @Override
    public boolean isEmpty() {
        return l.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return l.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return l.containsValue(value);
    }

    @Override
    public l_2 get(Object key) {
        return (l_2) l.get(key);
    }

    @Override
    public l_2 put(String key, l_2 value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public l_2 remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<? extends String, ? extends l_2> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<String> keySet() {
        return l.keySet();
    }

    @Override
    public java.util.Collection<l_2> values() {
        return l.values();
    }

    @Override
    public Set<Map.Entry<String, l_2>> entrySet() {
        return l.entrySet();
    }
}
