// Stand-in for kotlin.collections.CollectionsKt (its MutableCollections part) under its R8 name u3.s_2
// (the G3 build's name); hands on to the real class.
package u3;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    /** addAll(elements) */
    public static <T> boolean O(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
