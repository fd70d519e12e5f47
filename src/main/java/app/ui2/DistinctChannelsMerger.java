/*
 * Combines two P.Y_2 channel lists, drops records whose id was already seen, and filters the rest
 * by an ObservedPolicy. h makes a fresh instance through m bound to the given continuation and
 * runs o on it. o reads both values at that moment, so the result reflects their contents then,
 * not at construction.
 */
package app.ui2;

import app.checkout.CheckoutHelpers;
import app.iptv.ObservedPolicy;
import app.iptv.ObservedRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DistinctChannelsMerger extends D4.j_2 implements K4.e_2 {
    public final ObservedPolicy $policy;
    public final P.Y_2 $remoteChannels;
    public final P.Y_2 $localChannels;

    public DistinctChannelsMerger(ObservedPolicy policy, P.Y_2 remoteChannels,
                                  P.Y_2 localChannels, B4.d_2 continuation) {
        super(2, continuation);
        this.$policy = policy;
        this.$remoteChannels = remoteChannels;
        this.$localChannels = localChannels;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 coroutineScope = (W4.v_2) obj;
        // m takes the continuation first and the scope second, the reverse of h's order, and the
        // scope is not kept.
        return ((DistinctChannelsMerger) m((B4.d_2) obj2, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        P.Y_2 remoteChannels = this.$remoteChannels;
        P.Y_2 localChannels = this.$localChannels;
        return new DistinctChannelsMerger(this.$policy, remoteChannels,
        localChannels, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        T4.p_2 digits = CategoryIndex.NUMBER_PATTERN;
        y4.w_2 emptySet = y4.w_2.l;
        ArrayList merged = y4.m_2.n0(
        (List) this.$remoteChannels.getValue(), (List) this.$localChannels.getValue());
        // Keep only the first record for each id
        HashSet seen = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object item : merged) {
            // HashSet.add returns false for an id already present. If remote and local both hold
            // id 7, only the one earlier in merged order survives, and a null id is kept once like
            // any other value.
            if (seen.add(((ObservedRecord) item).id)) {
                distinct.add(item);
            }
        }
        return CheckoutHelpers.indexChannels(ChannelFilters.applyPolicy(emptySet, distinct, this.$policy));
    }
}
