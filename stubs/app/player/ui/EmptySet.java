// Stand-in for kotlin.collections.EmptySet under the made-up name app.player.ui.EmptySet; hands on to the real class.
package app.player.ui;

import java.util.Set;

public final class EmptySet {
    /** EmptySet */
    public static final Set instance = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
