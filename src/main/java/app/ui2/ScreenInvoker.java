/*
 * Defers a call that draws one item with a composer. variant 0, set by the ObservedRecord
 * constructor, calls CatalogScreensKt.recordCard. variant 1, set by the EpisodeProgress
 * constructor, calls app.player.ui.C_2.d. The fields are shared across both variants and cast back
 * in h.
 */
package app.ui2;

import app.iptv.EpisodeProgress;
import app.iptv.ObservedRecord;
import app.player.CatalogScreensKt;

public final class ScreenInvoker implements K4.e_2 {
    public final int variant;
    public final K4.c_2 callback;
    public final Object movie;
    public final b0.q_2 state;
    /**
     * Holds a K4.a_2 supplier in variant 0 and a g0.n_2 in variant 1; h casts it according to
     * variant.
     */
    public final Object target;
    public final int flags;
    public final int flags2;

    public ScreenInvoker(ObservedRecord observedRecord, b0.q_2 modifier, K4.c_2 transform, K4.a_2 clock, int i, int i2) {
        this.variant = 0;
        this.movie = observedRecord;
        this.state = modifier;
        this.callback = transform;
        this.target = clock;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                P.p_2 composer = (P.p_2) obj;
                ((Integer) obj2).intValue();
                // Only flags is ORed with 1 and passed through P.d_2.f0; flags2 is passed on
                // unchanged as the last argument.
                int updateChangedFlags = P.d_2.f0(this.flags | 1);
                CatalogScreensKt.recordCard((ObservedRecord) this.movie, this.state, this.callback, (K4.a_2) this.target, composer, updateChangedFlags, this.flags2);
                return x4.y_2.a;
            default:
                P.p_2 composer2 = (P.p_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = P.d_2.f0(this.flags | 1);
                // This call takes the callback before the b0.q_2 state, the reverse of the
                // recordCard call above.
                app.player.ui.C_2.d((EpisodeProgress) this.movie, this.callback, this.state, (g0.n_2) this.target, composer2, updateChangedFlags2, this.flags2);
                return x4.y_2.a;
        }
    }

    /**
     * Always sets variant 1. Its parameters arrive in the same order that C_2.d receives them.
     */
    public ScreenInvoker(EpisodeProgress episodeProgress, K4.c_2 transform, b0.q_2 modifier, g0.n_2 navigator, int i, int i2) {
        this.variant = 1;
        this.movie = episodeProgress;
        this.callback = transform;
        this.state = modifier;
        this.target = navigator;
        this.flags = i;
        this.flags2 = i2;
    }
}
