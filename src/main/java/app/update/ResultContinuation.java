/*
 * Continuation for SourceStore.fetchSource that keeps the owner, the latest resumed result and the
 * label. On resumption it stores the result and calls fetchSource again with a null first argument
 * and itself.
 */
package app.update;

import D4.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final SourceStore owner;

    public Object result;

    public int label;

    public ResultContinuation(SourceStore sourceStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sourceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended fetch.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSource(null, this);
    }
}
