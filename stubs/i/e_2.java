// Stand-in for kotlin.collections.SetsKt (setOf) under its R8 name i.e_2; hands on to the real class.
package i;

import java.util.Set;

public final class e_2 {
    private e_2() {
    }

    public static <T> Set<T> x(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
