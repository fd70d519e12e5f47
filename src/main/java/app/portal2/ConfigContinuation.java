/*
 * Keeps the values CatalogRepository.loadConfig needs between steps; l stores the result, sets the
 * sign bit of state, and calls loadConfig again with two nulls and itself.
 */
package app.portal2;

public final class ConfigContinuation extends z3.c_2 {
    public Object value;
    public String uri;
    public Object section;
    public g4.w_2 response;
    public final CatalogRepository owner;
    public int state;

    public ConfigContinuation(CatalogRepository owner, z3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadConfig(null, null, this);
    }
}
