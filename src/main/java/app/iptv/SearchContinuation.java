/*
 * A resumption frame for LiveSourceSelector.select. It holds the locals that must survive a
 * suspension, and when resumed it stores the result and re-enters select with itself.
 */
package app.iptv;

public final class SearchContinuation extends D4.c_2 {
    public LiveSource blocked;
    public K4.a_2 block;
    public SourceResult step;
    public Object result;
    public final LiveSourceSelector selector;
    /**
     * This records which suspension point select had reached, so re-entry continues from that
     * point.
     */
    public int label = 0;

    public SearchContinuation(LiveSourceSelector liveSourceSelector, D4.c_2 continuation) {
        super(continuation);
        this.selector = liveSourceSelector;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // High bit marks this call as a resumption of the suspended selection
        this.label |= Integer.MIN_VALUE;
        return this.selector.select(null, null, this);
    }
}
