/*
 * Wraps one repository.fetch() call as a two-argument action: h makes a fresh copy for the given
 * continuation through m and runs o on it, which returns whatever fetch() returns.
 */
package app.ui2;

import app.iptv.Repository;

public final class RepositoryFetchAction extends D4.j_2 implements K4.e_2 {

    public final Repository repository;

    public RepositoryFetchAction(Repository repository, B4.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        return ((RepositoryFetchAction) m((B4.d_2) obj2, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new RepositoryFetchAction(this.repository, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        return this.repository.fetch();
    }
}
