/*
 * Runs as a two-argument continuation-style task: i builds a fresh copy through j, then runs its
 * l. When the shared enabled state reads true and keepPlaying is false, l calls a() on the
 * releasable if it is present and then passes job to V1.G_2.u. Otherwise it does nothing, and in
 * both cases it returns t3.y_2.a.
 */
package app.player;

public final class ReleasePlayerContinuation extends z3.i_2 implements G3.e_2 {
    public final boolean keepPlaying;
    public final d0.g job;
    public final w0.L0_2 releasable;
    public final M.c0_2 enabledState;

    public ReleasePlayerContinuation(boolean keepPlaying, w0.L0_2 releasable, d0.g job, M.c0_2 enabledState, x3.d_2 continuation) {
        super(2, continuation);
        this.keepPlaying = keepPlaying;
        this.releasable = releasable;
        this.job = job;
        this.enabledState = enabledState;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        // A fresh instance from j means each run starts from the captured values rather than from
        // any earlier run.
        return ((ReleasePlayerContinuation) j((S3.u) scope, (x3.d_2) completion)).l(t3.y_2.a);
    }

    @Override
    public final x3.d_2 j(Object value, x3.d_2 completion) {
        return new ReleasePlayerContinuation(this.keepPlaying, this.releasable, this.job, this.enabledState, completion);
    }

    @Override
    public final Object l(Object result) {
        t3.a_2.e(result);
        // The cast throws if the state ever holds something other than a Boolean.
        Object value = this.enabledState.getValue();
        if (((Boolean) value).booleanValue() && !this.keepPlaying) {
            w0.L0_2 releasable = this.releasable;
            // A null releasable is skipped, but job is still handed to V1.G_2.u.
            if (releasable != null) {
                ((w0.j0_2) releasable).a();
            }
            V1.G_2.u(this.job);
        }
        return t3.y_2.a;
    }
}
