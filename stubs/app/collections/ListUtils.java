// Stand-in for kotlin.collections.CollectionsKt (lastIndex) under the made-up name app.collections.ListUtils;
// hands on to the real class.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> java.util.ArrayList<T> toMutableList(List<? extends T> list) {
        return (java.util.ArrayList<T>) CollectionsKt.toMutableList((java.util.Collection<? extends T>) list);
    }
}
