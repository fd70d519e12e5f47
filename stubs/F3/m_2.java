// Stand-in for kotlinx.serialization.json.JsonObjectBuilder under its R8 name F3.m_2; hands on to the real class.
package F3;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class m_2 {
    public final JsonObjectBuilder real = new JsonObjectBuilder();

    /** build. */
    public l5.w_2 a() {
        return (l5.w_2) l5.l_2.wrap(real.build());
    }

    /** put(key, element); the element may be a real one or a renamed view. */
    public l5.l_2 b(Object key, Object element) {
        JsonElement previous = real.put((String) key, l5.l_2.unwrap(element));
        return previous == null ? null : l5.l_2.wrap(previous);
    }
}
