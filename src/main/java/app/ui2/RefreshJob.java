/*
 * Wraps one call to Repository.refresh as a job. m builds a fresh job with the same repository for
 * each continuation, and h runs it at once.
 */
package app.ui2;

import app.iptv.Repository;

public final class RefreshJob extends D4.j_2 implements K4.e_2 {
    public final Repository $splashRepo;

    public RefreshJob(Repository repository, B4.d_2 continuation) {
        super(2, continuation);
        this.$splashRepo = repository;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new RefreshJob(this.$splashRepo, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        RefreshJob job = (RefreshJob) m((B4.d_2) obj2, scope);
        x4.y_2 unit = x4.y_2.a;
        // The result of o is discarded and x4.y_2.a is returned in its place.
        job.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        this.$splashRepo.refresh();
        return x4.y_2.a;
    }
}
