// Stand-in for a helper R8 outlined from library code under the made-up name app.util.HashUtils: empties a held
// collection or map before its holder drops it; hands on to the real Collection.clear and Map.clear.
package app.util;

import java.util.Collection;
import java.util.Map;

public final class HashUtils {
    private HashUtils() {
    }

    /** value.clear() when value is a collection or a map; anything else (or null) is left as it is. */
    public static void clear(Object value) {
        if (value instanceof Collection) {
            ((Collection<?>) value).clear();
        } else if (value instanceof Map) {
            ((Map<?, ?>) value).clear();
        }
    }
}
