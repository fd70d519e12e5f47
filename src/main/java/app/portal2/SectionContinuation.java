/*
 * Keeps state for CatalogRepository.loadSection; l stores the result, sets the sign bit of state
 * and calls loadSection with null and itself.
 */
package app.portal2;

public final class SectionContinuation extends z3.c_2 {
    public int state;
    public Object response;
    public CatalogRepository section;
    public final CatalogRepository owner;

    public SectionContinuation(CatalogRepository owner, z3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.response = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSection(null, this);
    }
}
