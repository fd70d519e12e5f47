/*
 * Resume state for ProviderSessionLoader.fetchStatuses: l stores the result, sets label's top bit
 * and re-enters fetchStatuses with this object.
 */
package app.ui;

import java.util.List;

public final class ListSuspendContinuation extends z3.c_2 {
    public List items;
    public Object result;
    public int label;

    public ListSuspendContinuation(x3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProviderSessionLoader.fetchStatuses(null, null, this);
    }
}
