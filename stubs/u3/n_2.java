// Stand-in for kotlin.collections.CollectionsKt (its __CollectionsKt part) under its R8 name u3.n_2 (the
// G3 build's name); hands on to the real class.
package u3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** listOfNotNull(element) */
    public static <T> List<T> G(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> E(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(vararg elements) */
    @SafeVarargs
    public static <T> java.util.ArrayList<T> F(T... elements) {
        return new java.util.ArrayList<>(kotlin.collections.ArraysKt.filterNotNull(elements));
    }
}
