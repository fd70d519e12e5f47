/*
 * Calls J3.a_2.a again with the stored state and flags. It passes changedFlags with its lowest bit
 * set, through M.d_2.f0, and ignores the incoming second argument apart from unboxing it.
 */
package app.player;

public final class RetryContent implements G3.e_2 {
    public final int changedFlags;
    public final int flags;
    public final O2.w1_2 state;

    public RetryContent(O2.w1_2 state, int flags, int changedFlags) {
        this.state = state;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        ((Integer) changedArg).intValue();
        J3.a_2.a(this.state, this.flags, composer, M.d_2.f0(this.changedFlags | 1));
        return t3.y_2.a;
    }
}
