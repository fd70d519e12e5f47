/*
 * Carries state for CatalogRepository.loadItems; l saves the result, sets the sign bit of state
 * while keeping its lower bits, and calls loadItems again with itself.
 */
package app.portal2;

public final class ItemContinuation extends z3.c_2 {
    public Object item;
    public CatalogRepository catalog;
    public final CatalogRepository owner;
    public int state;

    public ItemContinuation(CatalogRepository owner, z3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.item = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadItems(this);
    }
}
