/*
 * Links one item in a focus ring to its neighbours by looking up the focus nodes for the previous
 * and next keys in nodesByKey.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Map;

public final class FocusOrderLinker implements K4.c_2 {
    public final Map nodesByKey;
    public final ArrayList items;
    public final int index;

    public FocusOrderLinker(Map focusRequesters, ArrayList keys, int startIndex) {
        this.nodesByKey = focusRequesters;
        this.items = keys;
        this.index = startIndex;
    }

    @Override
    public final Object a(Object obj) {
        g0.i focusProperties = (g0.i) obj;
        L4.k_2.e(focusProperties, "$this$focusProperties");
        // Adding size first keeps the operand non-negative, since Java's % can yield -1: with 4
        // items and index 0, previous is 3 and next is 1; an empty list divides by zero.
        int currentIndex = this.index;
        // Previous and next wrap around the ends of the list.
        int order = (this.items.size() + (currentIndex - 1)) % this.items.size();
        Object previousRouteKey = this.items.get(order);
        g0.n_2 previousFocus = (g0.n_2) y4.z_2.u(previousRouteKey, this.nodesByKey);
        focusProperties.f(previousFocus);
        int nextIndex = (currentIndex + 1) % this.items.size();
        Object nextRouteKey = this.items.get(nextIndex);
        g0.n_2 nextFocus = (g0.n_2) y4.z_2.u(nextRouteKey, this.nodesByKey);
        focusProperties.d(nextFocus);
        return x4.y_2.a;
    }
}
