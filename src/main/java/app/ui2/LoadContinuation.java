/*
 * Runs repository.load() as the body of a two-argument block. h makes a fresh instance bound to
 * the given continuation through m and then calls o on it with x4.y_2.a.
 */
package app.ui2;

import app.iptv.Repository;

public final class LoadContinuation extends D4.j_2 implements K4.e_2 {
    public final Repository repository;

    public LoadContinuation(Repository repository, B4.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        return ((LoadContinuation) m((B4.d_2) obj2, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new LoadContinuation(this.repository, continuation);
    }

    @Override
    public final Object o(Object $result) {
        // Applied to the incoming result before the repository is touched, on every run.
        x4.a_2.e($result);
        return this.repository.load();
    }
}
