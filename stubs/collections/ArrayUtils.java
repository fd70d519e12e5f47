// Stand-in for kotlin.collections.ArraysKt (firstOrNull) under the made-up name collections.ArrayUtils;
// hands on to the real class.
package collections;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object firstOrNull(Object[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }
}
