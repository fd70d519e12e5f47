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

    /** build(builder): the filled ListBuilder made read-only, or the shared empty list when it holds nothing. */
    public static List w(z4.b_2 builder) {
        builder.i();
        builder.n = true;
        return builder.size() > 0 ? builder : z4.b_2.o;
    }
}
