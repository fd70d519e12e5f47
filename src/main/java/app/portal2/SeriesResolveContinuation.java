/*
 * Resumes PortalRevalidation.resolveEpisode: l keeps the result, sets the sign bit of flags rather
 * than a stateBits field, and calls resolveEpisode with two nulls and this object, so the column
 * ids, title, index and owner carry the state.
 */
package app.portal2;

import app.iptv2.ObservedRecord;
import app.portal.PortalRevalidation;
import z3.c_2;

public final class SeriesResolveContinuation extends c_2 {
    public g4.w_2 detailColumnId;
    public int flags;
    public ObservedRecord kind;
    public g4.w_2 listColumnId;
    public PortalRevalidation owner;
    public final PortalRevalidation owner2;
    public Object result;
    public g4.w_2 sourceUrl;
    public String title;
    public int index;

    public SeriesResolveContinuation(PortalRevalidation outer, c_2 completion) {
        super(completion);
        this.owner2 = outer;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner2.resolveEpisode(null, null, this);
    }
}
