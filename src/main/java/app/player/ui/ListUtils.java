/*
 * List helpers of the screens' state holders: toggleAll gives the back stack without its last entry
 * (the detail screen's back action, FlagToggleAction cases 10 and 14).
 */
package app.player.ui;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static List toggleAll(List stack) {
        return kotlin.collections.CollectionsKt.dropLast(stack, 1);
    }
}
