/*
 * Resumption state for a.a_2.D: o stores the resumed value in result, sets the sign bit of label
 * and calls a.a_2.D again with null and zero arguments plus this continuation.
 */
package app.iptv;

import java.util.List;

public final class PrepareContinuation extends D4.c_2 {
    public C.a0_2 state;
    public List items;
    public ScanState scanState;
    public K4.a_2 firstAction;
    public K4.a_2 secondAction;
    public K4.a_2 thirdAction;
    public ChannelEntry entry;
    public int i;
    public int j;
    public int k;
    public Object result;
    public int label;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return a.a_2.D(null, null, 0, null, null, null, null, this);
    }

    public PrepareContinuation(B4.d_2 continuation) {
        super(continuation);
    }
}
