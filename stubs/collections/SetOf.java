// Stand-in for kotlin.collections.SetsKt (setOf(vararg)) under the made-up name collections.SetOf; hands on
// to the real class.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SetOf {
    private SetOf() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
