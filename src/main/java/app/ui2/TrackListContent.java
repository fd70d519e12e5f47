/*
 * Renders one entry of a BillingPlan list. j looks up the plan at the given index and passes
 * M.t1_2.j a full-width modifier and a TrackItemContent built from the same captured states,
 * labels and repository.
 */
package app.ui2;

import app.iptv.BillingPlan;
import app.iptv.Repository;

import java.util.List;
import java.util.Map;

public final class TrackListContent extends L4.l_2 implements K4.g {
    public final P.Y_2 $autoSelectAttm$delegate;
    public final P.Y_2 $autoSelectEnabled$delegate;
    public final P.Y_2 $copied$delegate;
    public final P.Y_2 $focusRequester$delegate;
    public final List $items;
    public final Map $labels;
    public final boolean $selectable;
    public final Repository $trackInfo;

    public TrackListContent(List list, boolean z, P.Y_2 mutableState, Repository repository, P.Y_2 mutableState2, Map map, P.Y_2 mutableState3, P.Y_2 mutableState4) {
        super(4);
        this.$items = list;
        this.$selectable = z;
        this.$autoSelectEnabled$delegate = mutableState;
        this.$trackInfo = repository;
        this.$autoSelectAttm$delegate = mutableState2;
        this.$labels = map;
        this.$copied$delegate = mutableState3;
        this.$focusRequester$delegate = mutableState4;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        A.c_2 lazyItemScope = (A.c_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        P.p_2 composer = (P.p_2) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Missing bits are filled in: if the bits in 6 are clear, 4 or 2 is added from the scope
        // check; if the bits in 0x30 are clear, 32 or 16 is added from the index check.
        int dirty = iIntValue2;
        if ((iIntValue2 & 6) == 0) {
            dirty = (composer.f(lazyItemScope) ? 4 : 2) | iIntValue2;
        }
        if ((iIntValue2 & 0x30) == 0) {
            dirty |= composer.d(iIntValue) ? 32 : 16;
        }
        // Rendering is skipped only when masking with 147 gives exactly 146 and composer.B() is
        // true. Example: incoming 0 with both checks false gives dirty 18, and 18 & 147 = 18, so
        // the item renders.
        if ((dirty & 147) != 146 || !composer.B()) {
            // The index must be within items, or List.get throws IndexOutOfBoundsException.
            BillingPlan billingPlan = (BillingPlan) this.$items.get(iIntValue);
            composer.W(-2142022854);
            b0.q_2 modifierF = androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f);
            M.t1_2.j(modifierF, null, null, null, null, X.g.b(109150107, new TrackItemContent(billingPlan, this.$selectable, this.$autoSelectEnabled$delegate, this.$trackInfo, this.$autoSelectAttm$delegate, this.$labels, this.$copied$delegate, this.$focusRequester$delegate), composer), composer, 196614);
            composer.p(false);
        } else {
            composer.Q();
        }
        return x4.y_2.a;
    }
}
