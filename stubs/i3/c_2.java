// Stand-in for kotlin.collections.CollectionsKt (its CollectionsJVM part) under its R8 name i3.c_2 (the G3
// build's name); hands on to the real class.
package i3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    /** listOf(element) */
    public static <T> List<T> t(T element) {
        return CollectionsKt.listOf(element);
    }
}
