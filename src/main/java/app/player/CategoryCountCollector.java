/*
 * Produces a result from the movies and series of the LibraryData held in $this_with, a
 * FilterPredicate bound to $this and a count taken from $s. invoke creates a new instance through
 * j carrying the same three values and the new completion, then runs l on that instance.
 */
package app.player;

import app.iptv2.DeviceProfile;
import app.iptv2.FilterPredicate;
import app.iptv2.LibraryData;
import app.iptv2.ObservedPolicy;

public final class CategoryCountCollector extends z3.i_2 implements G3.e_2 {
    public final DeviceProfile $s;
    public final M.c0_2 $this_with;
    public final ObservedPolicy $this;

    public CategoryCountCollector(final DeviceProfile dsVar, final M.c0_2 kmVar, final ObservedPolicy obVar, final x3.d_2 $completion) {
        this.$s = dsVar;
        this.$this_with = kmVar;
        this.$this = obVar;
        super(2, $completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return invoke((S3.u) obj, (x3.d_2) obj2);
    }

    public final Object invoke(final S3.u scope, final x3.d_2 completion) {
        // j builds a new instance on every call, so l never runs on the receiver itself.
        return ((CategoryCountCollector) j(scope, completion)).l(t3.y_2.a);
    }

    @Override
    final public x3.d_2 j(final Object value, final x3.d_2 $completion) {
        return new CategoryCountCollector(this.$s, this.$this_with, this.$this, $completion);
    }

    @Override
    final public Object l(final Object obj) {
        t3.a_2.e(obj);
        // Movies are passed to O3.n_2.J0 before series, each first through u3.m_2.S, and the state
        // is read separately for each list.
        final O3.j_2 movieSrc = O3.n_2.J0(u3.m_2.S(((LibraryData) this.$this_with.getValue()).movies), u3.m_2.S(((LibraryData) this.$this_with.getValue()).series));
        // Low-memory devices take one row's worth of cards, others 20.
        return O3.n_2.L0(O3.n_2.K0(new O3.i_2(movieSrc, true, new FilterPredicate(this.$this, 2)), this.$s.lowMemory ? this.$s.cardsPerRow : 20));
    }
}
