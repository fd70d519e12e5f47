/*
 * Coroutine body that, when run and shouldRelease holds true, calls a() on releasable and then
 * U0.l_2.n on playerHolder. h makes a fresh copy through m and runs it with Unit.a. There is no
 * suspension point, so o finishes in one step.
 */
package app.ui2;

import B4.Continuation;
import D4.SuspendLambda;
import P.MutableState;
import W4.CoroutineScope;
import x4.ResultKt;
import x4.Unit;

public final class PlayerReleaseCoroutine extends SuspendLambda implements K4.e_2 {
    /**
     * May be null; a non-null value must be a B0.F0_2, since o casts it before calling a().
     */
    public final B0.j1_2 releasable;
    public final g0.g playerHolder;
    public final MutableState shouldRelease;

    public PlayerReleaseCoroutine(B0.j1_2 releasable, g0.g playerHolder, MutableState shouldRelease, Continuation continuation) {
        super(2, continuation);
        this.releasable = releasable;
        this.playerHolder = playerHolder;
        this.shouldRelease = shouldRelease;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((PlayerReleaseCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).o(Unit.a);
    }

    @Override
    public final Continuation m(Continuation completion, Object value) {
        MutableState shouldRelease = this.shouldRelease;
        return new PlayerReleaseCoroutine(this.releasable, this.playerHolder, shouldRelease, completion);
    }

    @Override
    public final Object o(Object result) {
        // The incoming result is passed to ResultKt.e before any state is read.
        ResultKt.e(result);
        // shouldRelease is read when o runs, not when the coroutine was created; false makes the
        // body a no-op.
        if (((Boolean) this.shouldRelease.getValue()).booleanValue()) {
            B0.j1_2 releasable = this.releasable;
            if (releasable != null) {
                ((B0.F0_2) releasable).a();
            }
            // playerHolder is handled even when releasable is null, and always after a().
            U0.l_2.n(this.playerHolder);
        }
        return Unit.a;
    }
}
