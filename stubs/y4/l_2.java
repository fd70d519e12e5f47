// Stand-in for kotlin.collections.ArraysKt under its R8 name y4.l_2; hands on to the real class. R8
// dropped the arguments that were always the same (fill's value for long arrays, joinToString's
// separator) and put the offsets first in copyInto and the count first in take.
package y4;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 {
    /** The "all empty" word of a scatter map's metadata, the one value this fill was called with. */
    private static final long ALL_EMPTY = 0x8080808080808080L;

    private l_2() {
    }

    /** copyInto(source, destination, destinationOffset, startIndex, endIndex) */
    public static byte[] D(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyOfRange */
    public static byte[] K(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** fill(array, ALL_EMPTY) */
    public static void N(long[] array) {
        ArraysKt.fill(array, ALL_EMPTY, 0, array.length);
    }

    /** fill(array, element) */
    public static void O(Object[] array, Object element) {
        ArraysKt.fill(array, element, 0, array.length);
    }

    /** filterNotNull */
    public static List P(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** joinToString(separator = "", transform) */
    public static String T(byte[] array, Function1 transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }

    /** take */
    public static List V(int n, byte[] array) {
        return ArraysKt.take(array, n);
    }

    /** toSet */
    public static Set X(Object[] array) {
        return ArraysKt.toSet(array);
    }

    /** asList */
    public static List z(Object[] array) {
        return ArraysKt.asList(array);
    }
}
