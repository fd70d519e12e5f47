// Stand-in for kotlin.collections.CollectionsKt (listOf one element, the list builder) and, merged by R8 into the same class,
// androidx.compose.foundation's BorderStroke(width, color), under its R8 name p5.a_2; hands on to the real classes.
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

    /** createListBuilder(): an empty ListBuilder to fill. */
    public static z4.b_2 y() {
        return new z4.b_2(10);
    }

    /** build(builder): the filled ListBuilder made read-only, or the shared empty list when it holds nothing. */
    @SuppressWarnings("unchecked")
    public static <L extends List> L w(z4.b_2 builder) {
        builder.i();
        builder.n = true;
        return (L) (builder.size() > 0 ? builder : z4.b_2.o);
    }

    /** BorderStroke(width, color): a border of width dp in the packed color. */
    public static androidx.compose.foundation.BorderStroke c(float width, long color) {
        return borders.Foundations.stroke(width, color).real;
    }
}
