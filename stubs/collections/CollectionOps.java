// Stand-in for kotlin.collections.CollectionsKt (toSet) under the made-up name collections.CollectionOps;
// hands on to the real class.
package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionOps {
    private CollectionOps() {
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
