// Stand-in for kotlinx.serialization.json.JsonObject under its R8 name g4.w_2 (the G3 build's name); hands on to the real class.
package g4;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** A JSON object, read as a map of renamed elements. */
public final class w_2 extends l_2 implements Map<String, l_2> {
    private final JsonObject real;
    private final Map<String, l_2> entries;
    /** content: the object's entries. */
    @SuppressWarnings("rawtypes")
    public final Map k;

    w_2(JsonObject real) {
        this.real = real;
        LinkedHashMap<String, l_2> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : real.entrySet()) {
            map.put(entry.getKey(), wrap(entry.getValue()));
        }
        this.entries = map;
        this.k = java.util.Collections.unmodifiableMap(map);
    }

    /** JsonObject(content). */
    public w_2(Map<String, ? extends l_2> content) {
        LinkedHashMap<String, JsonElement> map = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends l_2> entry : content.entrySet()) {
            map.put(entry.getKey(), entry.getValue().real());
        }
        this.real = new JsonObject(map);
        this.entries = new LinkedHashMap<>(content);
        this.k = java.util.Collections.unmodifiableMap(entries);
    }

    @Override
    public JsonObject real() {
        return real;
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return entries.containsValue(value);
    }

    @Override
    public l_2 get(Object key) {
        return entries.get(key);
    }

    @Override
    public l_2 put(String key, l_2 value) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public l_2 remove(Object key) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void putAll(Map<? extends String, ? extends l_2> map) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public Set<String> keySet() {
        return java.util.Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public java.util.Collection<l_2> values() {
        return java.util.Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public Set<Map.Entry<String, l_2>> entrySet() {
        return java.util.Collections.unmodifiableSet(entries.entrySet());
    }
}
