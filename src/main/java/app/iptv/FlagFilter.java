/*
 * Predicate over SearchEntry that passes an entry when its flags share at least one bit with mask.
 */
package app.iptv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Keeps only entries whose flags intersect the active mask. */
public final class FlagFilter extends FunctionReferenceImpl implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ int mask;

    /**
     * Arguments arrive as (mask, kind), reversed from the field order. Both kind branches run the
     * same test, so kind never changes the result. For example, flags 0b0110 with mask 0b0100
     * passes, and mask 0 rejects everything.
     */
    public FlagFilter(int i, int i2) {
        super(1, L4.j_2.class, "permitted", "search$permitted(ILco/privinor/iptv/data/JanLocalSearchIndex$Entry;)Z", 0);
        this.kind = i2;
        this.mask = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SearchEntry it = (SearchEntry) obj;
                Intrinsics.checkNotNullParameter(it, "p0");
                return Boolean.valueOf((it.flags & this.mask) != 0);
            default:
                SearchEntry it2 = (SearchEntry) obj;
                Intrinsics.checkNotNullParameter(it2, "p0");
                return Boolean.valueOf((it2.flags & this.mask) != 0);
        }
    }
}
