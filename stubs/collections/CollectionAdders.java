// Stand-in for kotlin.collections.CollectionsKt (addAll) under the made-up name collections.CollectionAdders;
// hands on to the real class.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionAdders {
    private CollectionAdders() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
