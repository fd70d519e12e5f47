// Stand-in for kotlin.collections.SetsKt (setOf(element)) under the made-up name collections.SetUtils;
// hands on to the real class.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
