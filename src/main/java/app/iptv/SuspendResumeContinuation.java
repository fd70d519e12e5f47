/*
 * Holds resumption state for ThrottledRefresher.fetch: o records the delivered result, sets the
 * sign bit of label, and calls fetch again with a null first argument and this object.
 */
package app.iptv;

public final class SuspendResumeContinuation extends D4.c_2 {
    public Object result;
    public int label;
    public ThrottledRefresher source;
    public Q1.b_2 target;
    public final ThrottledRefresher this$0;

    public SuspendResumeContinuation(ThrottledRefresher throttledRefresher, D4.c_2 completion) {
        super(completion);
        this.this$0 = throttledRefresher;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
