/*
 * Runs one reset step: i copies both holders into a fresh instance through j and calls l on it,
 * which passes the result to t3.a_2.e, sets store to 0 through k, sets watchedState to u3.u.k and
 * returns t3.y_2.a.
 */
package app.player;

public final class ClearWatchedState extends z3.i_2 implements G3.e_2 {
    public final M.g0_2 store;
    public final M.c0_2 watchedState;

    public ClearWatchedState(M.g0_2 store, M.c0_2 watchedState, x3.d_2 continuation) {
        this.store = store;
        this.watchedState = watchedState;
        super(2, continuation);
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return ((ClearWatchedState) this.j(((S3.u) scope), ((x3.d_2) continuation))).l(t3.y_2.a);
    }

    @Override
    public x3.d_2 j(Object value, x3.d_2 continuation) {
        return new ClearWatchedState(this.store, this.watchedState, continuation);
    }

    @Override
    public Object l(Object result) {
        t3.a_2.e(result);
        this.store.k(0);
        this.watchedState.setValue(u3.u.k);
        return t3.y_2.a;
    }
}
