// Stand-in for kotlin.collections.CollectionsKt (listOf one element) under its R8 name p5.a_2; hands on to the real class.
package p5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    /** listOf(element) */
    public static <T> List<T> C(T element) {
        return CollectionsKt.listOf(element);
    }
}
