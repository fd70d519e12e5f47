// Stand-in for kotlin.collections.ArraysKt (joinToString of bytes, no separator) under the made-up name
// collections.ArrayOps; hands on to the real class.
package collections;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayOps {
    private ArrayOps() {
    }

    public static String joinBytes(byte[] array, Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}
