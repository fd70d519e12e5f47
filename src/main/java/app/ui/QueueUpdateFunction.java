/*
 * Adapts a three-argument callback to the four-argument onUpdate. The queue List, Integer index
 * and current action are forwarded unchanged, with a Boolean chosen by label.
 */
package app.ui;

import java.util.List;

public final class QueueUpdateFunction implements K4.f_2 {

    public final int label;
    public final K4.g onUpdate;

    public QueueUpdateFunction(K4.g onUpdate, int i) {
        this.label = i;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.label;
        // The second argument must be an Integer. It is unboxed before the switch, so a wrong type
        // fails for both labels.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                List list = (List) obj;
                K4.a_2 current = (K4.a_2) obj3;
                L4.k_2.e(list, "queue");
                L4.k_2.e(current, "current");
                // Label 0 forwards FALSE as the third argument; every other label forwards TRUE.
                this.onUpdate.j(list, Integer.valueOf(intValue), Boolean.FALSE, current);
                return x4.y_2.a;
            default:
                List list2 = (List) obj;
                K4.a_2 current2 = (K4.a_2) obj3;
                L4.k_2.e(list2, "queue");
                L4.k_2.e(current2, "current");
                this.onUpdate.j(list2, Integer.valueOf(intValue), Boolean.TRUE, current2);
                return x4.y_2.a;
        }
    }
}
