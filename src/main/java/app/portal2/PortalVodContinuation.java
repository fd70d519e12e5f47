/*
 * Carries the state of a PortalRevalidation.resolveChannel call across a resumption: l stores the
 * result, sets the sign bit of stateBits and calls resolveChannel again with null arguments and
 * this object.
 */
package app.portal2;

import app.iptv2.ObservedRecord;
import app.portal.PortalRevalidation;
import z3.c_2;

public final class PortalVodContinuation extends c_2 {
    public ObservedRecord kind;
    public PortalRevalidation owner;
    public final PortalRevalidation owner2;
    public g4.A_2 sourceUrl;
    public Object result;
    public int stateBits;

    public PortalVodContinuation(PortalRevalidation outer, c_2 completion) {
        super(completion);
        this.owner2 = outer;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner2.resolveChannel(null, null, this);
    }
}
