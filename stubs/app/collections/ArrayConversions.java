// Stand-in for kotlin.collections.CollectionsKt (listOf(vararg)) under the made-up name
// app.collections.ArrayConversions; hands on to the real class.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
