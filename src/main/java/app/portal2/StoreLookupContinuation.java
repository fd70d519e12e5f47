/*
 * Resumption object for CatalogCache.fetchSeriesDetail. l stores the result, sets the top bit of
 * stateFlags and re-enters the method with a null placeholder and this object, and store keeps a
 * cache reference between resumptions.
 */
package app.portal2;

public final class StoreLookupContinuation extends z3.c_2 {
    public Object result;
    public int stateFlags;
    public final CatalogCache owner;
    public CatalogCache store;

    public StoreLookupContinuation(CatalogCache owner, z3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetchSeriesDetail(null, this);
    }
}
