/*
 * Holds the working values of CatalogRepository.loadCatalog between its steps, and l feeds a
 * result back into loadCatalog with this object.
 */
package app.portal2;

public final class CatalogContinuation extends z3.c_2 {
    public Object item;
    public Object section;
    public long timestamp;
    public g4.w_2 value;
    public int state;
    public g4.w_2 response;
    public CatalogRepository catalog;
    public CatalogQuery category;
    public final CatalogRepository owner;

    public CatalogContinuation(CatalogRepository owner, z3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.item = result;
        // Only the sign bit is set and the low bits survive, so state 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadCatalog(null, 0L, this);
    }
}
