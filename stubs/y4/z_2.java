// Stand-in for kotlin.collections.MapsKt under its R8 name y4.z_2; hands on to the real class. R8 also
// merged the project's own Boolean state accessors into it (f, h, i), kept here as they read.
package y4;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class z_2 {
    private z_2() {
    }

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> A(x4.i... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int k = 0; k < pairs.length; k++) {
            real[k] = pairs[k].toPair();
        }
        return MapsKt.mapOf(real);
    }

    /** toMap */
    public static <K, V> Map<K, V> L(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** toMutableMap */
    public static <K, V> LinkedHashMap<K, V> M(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /** getValue(map, key) */
    public static <K, V> V u(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** mapCapacity */
    public static int y(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The Boolean held by a state. */
    public static boolean f(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Stores a Boolean in a state. */
    public static void h(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The Boolean held by a state. */
    public static boolean i(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
