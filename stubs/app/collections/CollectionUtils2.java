// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the made-up name
// app.collections.CollectionUtils2; hands on to the real class.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
