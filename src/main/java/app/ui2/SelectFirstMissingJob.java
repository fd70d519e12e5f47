/*
 * Checks a selected index against a list of items once a stored result is present. h builds a
 * fresh copy through m with the given continuation and runs that copy's body o. m carries the list
 * and both states over unchanged. The body only reads the result state and the index state, and
 * writes nothing but the index state.
 */
package app.ui2;

import java.util.List;

public final class SelectFirstMissingJob extends D4.j_2 implements K4.e_2 {
    public final List items;
    public final P.Y_2 resultState;
    public final P.Y_2 selectedIndexState;

    public SelectFirstMissingJob(List items, P.Y_2 resultState, P.Y_2 selectedIndexState, B4.d_2 continuation) {
        super(2, continuation);
        this.items = items;
        this.resultState = resultState;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The first argument is cast to W4.v_2 and the second to B4.d_2, so callers must pass them
        // in that order; o always starts from x4.y_2.a, not from obj.
        return ((SelectFirstMissingJob) m((B4.d_2) obj2, (W4.v_2) obj)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new SelectFirstMissingJob(this.items, this.resultState, this.selectedIndexState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        // A null result ends the run without touching the index, and so does a result whose l
        // field is an x4.k_2.
        x4.l_2 result = (x4.l_2) this.resultState.getValue();
        // Once loading succeeded, keep the selected index among the available items
        if (result != null && !(result.l instanceof x4.k_2)) {
            List list = this.items;
            if (!list.isEmpty()) {
                P.Y_2 mutableState = this.selectedIndexState;
                // The index is replaced with y4.m_2.d0 of the list only when y4.m_2.Y on the list
                // and the current index returns false; otherwise the stored index stays as it is.
                if (!y4.m_2.Y(list, (Integer) mutableState.getValue())) {
                    mutableState.setValue((Integer) y4.m_2.d0(list));
                }
            }
        }
        return x4.y_2.a;
    }
}
