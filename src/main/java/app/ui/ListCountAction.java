/*
 * Updates a state and an int counter in one of two ways, chosen by variant. Variants 0 and 1 clear
 * the state and add one to the counter. Variant 2 and all higher values copy the size of the List
 * held in the state into the counter.
 */
package app.ui;

import java.util.List;

public final class ListCountAction implements G3.a_2 {
    public final M.g0_2 counter;
    public final M.c0_2 state;

    public final int variant;

    public ListCountAction(M.c0_2 state, M.g0_2 counter, int variant) {
        this.variant = variant;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        M.c0_2 s2;
        int value2;
        t3.y_2 unit = t3.y_2.a;
        switch (variant) {
            case 0: {
                s2 = state;
                s2.setValue(null);
                M.g0_2 mI2 = counter;
                // The counter is read with j() and written back with k(), so a counter at 3
                // becomes 4.
                int size3 = mI2.j();
                mI2.k(size3 + 1);

                return unit;
            }
            case 1: {
                s2 = state;
                s2.setValue(null);
                M.g0_2 mI = counter;
                int size2 = mI.j();
                mI.k(size2 + 1);

                return unit;
            }
            case 2: {
                // The state must hold a List here: a null value fails on size(), and any other
                // type fails the cast.
                List list = (List) state.getValue();
                value2 = list.size();
                counter.k(value2);
                return unit;
            }
            default: {
                List items = (List) state.getValue();
                value2 = items.size();
                counter.k(value2);
                return unit;
            }
        }
    }

}
