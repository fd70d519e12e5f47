// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under the made-up name variants.SingletonLists; hands on to the real class.
package variants;

import java.util.List;

public final class SingletonLists {
    private SingletonLists() {
    }

    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
