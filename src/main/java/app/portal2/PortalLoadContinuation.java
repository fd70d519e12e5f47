/*
 * Keeps state for CatalogRepository.loadPortal; l stores the result, sets the sign bit of state
 * and calls loadPortal with null and itself.
 */
package app.portal2;

public final class PortalLoadContinuation extends z3.c_2 {
    public int state;
    public Object value;
    public Object section;
    public g4.w_2 response;
    public final CatalogRepository owner;

    public PortalLoadContinuation(CatalogRepository owner, z3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadPortal(null, this);
    }
}
