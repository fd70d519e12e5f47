/*
 * Keeps state for PortalSession.resolve; l stores the value, sets the sign bit of state and calls
 * resolve again with itself.
 */
package app.portal2;

public final class ResolveContinuation extends z3.c_2 {
    public int state;
    public Object response;
    public PortalSession section;
    public final PortalSession owner;

    public ResolveContinuation(PortalSession owner, z3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object value) {
        this.response = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
