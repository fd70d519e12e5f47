/*
 * Zero-argument callback whose three fields change meaning with mode, so every cast below relies
 * on the constructor pairing the right objects with that mode. Mode 0 finds the index of an item
 * in a list and reports it to a two-argument callback. Mode 1 stores a selection and resets an int
 * state. Mode 2 clears a state before forwarding a value. Mode 3 copies a matching entry's title
 * into a state.
 */
package app.player;

import java.util.Iterator;
import java.util.List;

public final class LoadTask implements G3.a_2 {
    public final int mode;
    public final Object query;
    public final Object selected;
    public final Object state;

    public LoadTask(Object query, Object selected, Object state, int mode) {
        this.mode = mode;
        this.query = query;
        this.selected = selected;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                // Position of the entry matching the current item, or -1.
                Iterator it = ((List) this.selected).iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Entries are compared by their a fields through H3.k_2.a and the first match
                    // stops the scan. For [p, q, r] with q matching, index is 1; with no match it
                    // becomes -1.
                    if (H3.k_2.a(((O2.t1_2) it.next()).a, ((O2.z_2) this.state).a)) {
                        break;
                    }
                    index++;
                }
                Integer position = index;
                ((G3.e_2) this.query).i((List) this.selected, position);
                return t3.y_2.a;
            }
            // The selection is stored first and the int state is then reset to 0.
            case 1:
                ((M.c0_2) this.selected).setValue((CatalogSelection) this.query);
                ((M.g0_2) this.state).k(0);
                return t3.y_2.a;
            // The state is cleared before the callback runs, so the callback already sees null
            // there.
            case 2:
                ((M.c0_2) this.state).setValue(null);
                ((G3.c_2) this.query).b((O2.S_2) this.selected);
                return t3.y_2.a;
            default: {
                Iterator it = ((List) this.selected).iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = it.next();
                    // Only the first entry whose c matches the query through O2.F_2.a is used;
                    // later matches are ignored.
                    if (O2.F_2.a((O2.F_2) this.query, ((P2.J_2) next).c)) {
                        match = next;
                        break;
                    }
                }
                P2.J_2 entry = (P2.J_2) match;
                // With no match the target state keeps its previous value.
                if (entry != null) {
                    M.c0_2 target = (M.c0_2) this.state;
                    String title = entry.a.a();
                    O2.K_2 defaults = ItemDefaults.instance;
                    target.setValue(title);
                }
                return t3.y_2.a;
            }
        }
    }

    /**
     * This constructor fixes mode 3 and takes the list first, unlike the general constructor.
     */
    public LoadTask(List selected, O2.F_2 query, M.c0_2 state) {
        this.mode = 3;
        this.selected = selected;
        this.query = query;
        this.state = state;
    }
}
