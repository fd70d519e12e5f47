// Stand-in for library statics that R8 merged under the name u3.y_2 (the G3 build's name):
// kotlin.collections.MapsKt (plus, mapCapacity), kotlin.comparisons.ComparisonsKt (compareBy) and
// kotlinx.serialization.json.JsonKt (Json { }); hands on to the real classes.
package u3;

import java.util.Comparator;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class y_2 {
    private y_2() {
    }

    /** Json { block }, from the default Json. */
    public static g4.p_2 a(Function1 block) {
        return g4.p_2.build(block);
    }

    /** plus(pair) */
    public static <K, V> Map<K, V> A(Map<? extends K, ? extends V> map, t3.i_2 pair) {
        return MapsKt.plus(map, pair.toPair());
    }

    /** compareBy(vararg selectors) */
    public static <T> Comparator<T> h(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /** mapCapacity */
    public static int t(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> v(t3.i_2... pairs) {
        Map<K, V> map = new java.util.LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (t3.i_2 pair : pairs) {
            map.put((K) pair.k, (V) pair.l);
        }
        return map;
    }

    /** build() of a map builder: the finished map, read-only */
    public static <K, V> Map<K, V> e(Map<K, V> builder) {
        return java.util.Collections.unmodifiableMap(builder);
    }
}
