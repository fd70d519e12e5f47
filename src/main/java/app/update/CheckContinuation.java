/*
 * Continuation for CheckStep.check that keeps check's state across suspension: two ref holders, a
 * long ref, a flag, the step, a parser, a string, the last result and the label. On resumption
 * invokeSuspend stores the result and calls check again with false, 0 and itself.
 */
package app.update;

import D4.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
    public L4.u_2 longRef;

    public final CheckStep owner;

    public boolean flag;

    public Object result;

    public CheckStep step;

    public int label;

    public ManifestParser parser;

    public L4.v_2 objectRef;

    public L4.v_2 otherObjectRef;

    public String text;

    public CheckContinuation(CheckStep checkStep, ContinuationImpl continuation) {
        super(continuation);
        this.owner = checkStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended check.
        this.label |= Integer.MIN_VALUE;
        return this.owner.check(false, 0L, this);
    }
}
