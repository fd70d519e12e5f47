/*
 * Resumes PortalRevalidation.resolvePlayback: l keeps the result, sets the sign bit of stateBits
 * and calls resolvePlayback with a null argument and this object.
 */
package app.portal2;

import app.portal.PortalRevalidation;
import z3.c_2;

public final class ResolveContinuation2 extends c_2 {
    public Object result;
    public int stateBits;
    public final PortalRevalidation owner;

    public ResolveContinuation2(PortalRevalidation outer, c_2 completion) {
        super(completion);
        this.owner = outer;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resolvePlayback(null, this);
    }
}
