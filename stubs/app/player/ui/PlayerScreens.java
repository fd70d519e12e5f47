// Stand-in for kotlin.collections.SetsKt (plus one element) under the made-up name app.player.ui.PlayerScreens; hands on to the real class through app.player.ui.C_2.
package app.player.ui;

import java.util.Set;

public final class PlayerScreens {
    private PlayerScreens() {
    }

    /** plus(element): a set of set's elements and element */
    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return C_2.A(set, element);
    }
}
