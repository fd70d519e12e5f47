/*
 * Wraps one call to Repository.refresh as a job. m builds a fresh job with the same repository for
 * each continuation, and h runs it at once. The form with states (p5's startSignIn) starts a guest
 * session instead and reports its message in error, clearing loading at the end.
 */
package app.ui2;

import app.iptv.Repository;

public final class RefreshJob extends D4.j_2 implements K4.e_2 {
    public final Repository $splashRepo;
    public final boolean force;
    public final P.Y_2 error;
    public final P.Y_2 loading;
    public int label;

    public RefreshJob(Repository repository, B4.d_2 continuation) {
        this(repository, false, null, null, continuation);
    }

    public RefreshJob(Repository repository, boolean force, P.Y_2 error, P.Y_2 loading, B4.d_2 continuation) {
        super(2, continuation);
        this.$splashRepo = repository;
        this.force = force;
        this.error = error;
        this.loading = loading;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new RefreshJob(this.$splashRepo, this.force, this.error, this.loading, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        RefreshJob job = (RefreshJob) m((B4.d_2) obj2, scope);
        x4.y_2 unit = x4.y_2.a;
        if (job.loading != null) {
            return job.o(unit);
        }
        // The result of o is discarded and x4.y_2.a is returned in its place.
        job.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        if (this.loading != null) {
            if (this.label == 0) {
                this.label = 1;
                Object result = ChannelScreenPartsKt.startGuestSession(this.$splashRepo, this.force, this.error, this.loading, this);
                if (result == C4.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return x4.y_2.a;
        }
        this.$splashRepo.refresh();
        return x4.y_2.a;
    }
}
