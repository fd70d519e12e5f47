/*
 * Passes a fixed item list and index to a stored two-argument handler each time it is invoked.
 */
package app.player;

import java.util.List;

public final class SelectItemAction implements G3.a_2 {
    public final G3.e_2 $handler;
    public final List $items;
    public final int $index;

    public SelectItemAction(G3.e_2 handler, List items, int index) {
        this.$handler = handler;
        this.$items = items;
        this.$index = index;
    }

    @Override
    public final Object a() {
        // The index is boxed to Integer because the handler takes object arguments.
        Integer index = this.$index;
        this.$handler.i(this.$items, index);
        return t3.y_2.a;
    }
}
