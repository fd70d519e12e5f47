// Stand-in for kotlin.collections.SetsKt under its R8 name u3.B_2 (the G3 build's name); hands on to the real
// class.
package u3;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class B_2 {
    private B_2() {
    }

    /** setOf(vararg elements) */
    @SafeVarargs
    public static <T> Set<T> G(T... elements) {
        return SetsKt.setOf(elements);
    }
}
