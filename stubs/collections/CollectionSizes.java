// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the made-up name
// collections.CollectionSizes; hands on to the real class.
package collections;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
