/*
 * Continuation for ScheduleStep.run holding the owner, a step, the last result and the label. On
 * resumption invokeSuspend stores the result and calls run again with itself.
 */
package app.update;

import D4.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {
    public final ScheduleStep owner;

    public Object result;

    public ScheduleStep step;

    public int label;

    public ScheduleContinuation(ScheduleStep scheduleStep, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scheduleStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
