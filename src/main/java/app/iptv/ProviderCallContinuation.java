/*
 * Carries refresh state for ThrottledRefresher in its fields. o records the value it receives,
 * sets the top bit of label, and calls outer.refresh with all three flags false and itself as the
 * last argument.
 */
package app.iptv;

public final class ProviderCallContinuation extends D4.c_2 {
    public ThrottledRefresher savedRefresher;
    public Q1.b_2 tracker;
    public boolean forced;
    public boolean remoteOnly;
    public Object result;
    public int label;
    public final ThrottledRefresher outer;

    public ProviderCallContinuation(ThrottledRefresher outer, D4.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.refresh(false, false, false, this);
    }
}
