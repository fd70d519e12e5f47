/*
 * Resumable state for UpdateConfig.fetch. l saves the value it resumes with, sets the sign bit of
 * label, then calls fetch again with null and itself.
 */
package app.update;

public final class FetchUpdateContinuation extends z3.c_2 {

    public Object result;
    public int label;
    public final UpdateConfig updateConfig;

    public FetchUpdateContinuation(UpdateConfig updateConfig, z3.c_2 continuation) {
        super(continuation);
        this.updateConfig = updateConfig;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.updateConfig.fetch(null, this);
    }
}
