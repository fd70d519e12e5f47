/*
 * Resume state for CatalogScreens.loadCatalog: l saves the incoming result, sets the top bit of
 * label and calls loadCatalog again with null and this object.
 */
package app.player;

public final class SuspendContinuation extends z3.c_2 {
    public Object result;
    public int label;

    public SuspendContinuation(x3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The sign bit is set on top of the existing bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object loadCatalog = CatalogScreens.loadCatalog(null, this);
        // A COROUTINE_SUSPENDED result goes back unchanged; any other value is wrapped in a new
        // t3.l_2.
        return loadCatalog == y3.a_2.COROUTINE_SUSPENDED ? loadCatalog : new t3.l_2(loadCatalog);
    }
}
