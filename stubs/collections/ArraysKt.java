// Stand-in for kotlin.collections.CollectionsKt (listOf(vararg)) under the made-up name collections.ArraysKt;
// hands on to the real class.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArraysKt {
    private ArraysKt() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
