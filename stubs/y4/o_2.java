// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its R8 name y4.o_2; hands on
// to the real class.
package y4;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class o_2 {
    private o_2() {
    }

    /** collectionSizeOrDefault */
    public static int Q(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
