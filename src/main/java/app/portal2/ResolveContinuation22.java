/*
 * Resumes VideoSourceResolver.fetchSecure: l keeps the result, sets the sign bit of stateBits and
 * calls fetchSecure with null and this object, so sourceUrl, token and owner carry the state.
 */
package app.portal2;

import z3.c_2;

public final class ResolveContinuation22 extends c_2 {
    public VideoSourceResolver owner;
    public final VideoSourceResolver owner2;
    public Object result;
    public String sourceUrl;
    public a4.a_2 token;
    public int stateBits;

    public ResolveContinuation22(VideoSourceResolver outer, c_2 completion) {
        super(completion);
        this.owner2 = outer;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner2.fetchSecure(null, this);
    }
}
