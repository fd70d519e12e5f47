// Stand-in for kotlin.collections.SetsKt (setOf(vararg)) under the made-up name collections.SetFactory;
// hands on to the real class.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SetFactory {
    private SetFactory() {
    }

    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
