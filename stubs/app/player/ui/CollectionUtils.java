// Stand-in for kotlin.collections.SetsKt (setOf) under the made-up name app.player.ui.CollectionUtils; hands on to the real class.
package app.player.ui;

import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** setOf(elements) */
    public static <T> Set<T> setOf(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
