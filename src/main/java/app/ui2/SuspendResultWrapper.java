/*
 * Resumes a suspended loadCatalog call: o stores the incoming result, marks suspendState, and
 * re-enters CatalogScreens.loadCatalog with itself as continuation.
 */
package app.ui2;

public final class SuspendResultWrapper extends D4.c_2 {
    public Object result;
    public int suspendState;

    public SuspendResultWrapper(B4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets only the highest bit of suspendState and keeps the other bits.
        this.suspendState |= Integer.MIN_VALUE;
        Object loadCatalog = CatalogScreens.loadCatalog(null, this);
        if (loadCatalog == C4.a_2.COROUTINE_SUSPENDED) {
            return loadCatalog;
        }
        // A suspension marker is returned as is; any other result is wrapped in a new x4.l_2.
        return new x4.l_2(loadCatalog);
    }
}
