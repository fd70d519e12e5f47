// Stand-in for kotlin.collections.CollectionsKt (lastIndex, listOf, listOfNotNull) under its R8 name y4.n_2;
// hands on to the real class.
package y4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** lastIndex */
    public static int I(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> J(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(element) */
    public static <T> List<T> K(T element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
