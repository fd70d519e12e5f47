// Stand-in for kotlin.collections.CollectionsKt (its Iterables part) under its R8 name u3.o_2 (the G3
// build's name); hands on to the real class.
package u3;

import java.util.Collection;

public final class o_2 {
    private o_2() {
    }

    /** collectionSizeOrDefault */
    public static int L(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
