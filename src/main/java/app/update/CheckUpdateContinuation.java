/*
 * Resumable state for UpdateManager.checkUpdate, holding the manager it re-enters plus fields for
 * a manager, a release and a long.
 */
package app.update;

public final class CheckUpdateContinuation extends z3.c_2 {

    public UpdateManager spilledManager;
    public Release spilledRelease;
    public long spilledLong;
    public Object result;
    public int label;
    public final UpdateManager updateManager;

    public CheckUpdateContinuation(UpdateManager updateManager, z3.c_2 continuation) {
        super(continuation);
        this.updateManager = updateManager;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit of label before checkUpdate is re-entered with null first arguments
        // and this object as the last argument.
        this.label |= Integer.MIN_VALUE;
        return this.updateManager.checkUpdate(null, null, this);
    }
}
