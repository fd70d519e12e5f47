/*
 * Clock task that, on every tick, calls callback with the captured list and index (the index boxed
 * to an Integer) and returns Unit. It keeps no state of its own, so each tick repeats exactly the
 * same call.
 */
package app.ui2;

import core.Unit;
import functions.BinaryFunction;
import functions.Clock;

import java.util.List;

public final class ListDispatchTask implements Clock {
    public final BinaryFunction callback;
    public final List items;
    public final int index;

    public ListDispatchTask(BinaryFunction callback, List items, int index) {
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        callback.invoke(items, index);
        return Unit.a;
    }
}
