/*
 * Runs the repository refresh as a one-shot coroutine step. h builds a fresh instance through m,
 * runs o, and returns x4.y_2.a.
 */
package app.ui2;

import app.iptv.Repository;

public final class RefreshSuspend extends D4.j_2 implements K4.e_2 {
    public final Repository repository;

    public RefreshSuspend(Repository repository, B4.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final B4.d_2 m(B4.d_2 completion, Object obj) {
        return new RefreshSuspend(this.repository, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 coroutineScope = (W4.v_2) obj;
        RefreshSuspend refreshSuspend = (RefreshSuspend) m((B4.d_2) obj2, coroutineScope);
        x4.y_2 unit = x4.y_2.a;
        refreshSuspend.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        // refresh() is called directly with no catch, so any exception it throws leaves o and h
        // unchanged.
        this.repository.refresh();
        return x4.y_2.a;
    }
}
