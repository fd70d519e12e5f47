// Stand-in for kotlin.collections.CollectionsKt (removeAll(predicate)) under the made-up name
// app.collections.MutableCollectionUtils; hands on to the real class.
package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MutableCollectionUtils {
    private MutableCollectionUtils() {
    }

    public static boolean removeAll(Iterable iterable, Function1 predicate) {
        return CollectionsKt.removeAll(iterable, predicate);
    }
}
