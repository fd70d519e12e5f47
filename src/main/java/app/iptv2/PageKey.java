/*
 * Value key for one page of results: selection, policy, start offset, page size, sort order and
 * order arguments, all six taking part in equals and hashCode, so any difference gives a different
 * key.
 */
package app.iptv2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PageKey {
    public final Selection2 selection;
    public final ObservedPolicy policy;
    public final int start;
    public final int size;
    public final SortOrder sort;
    public final List orderArgs;

    public PageKey(Selection2 selection, ObservedPolicy policy, int start, int size, SortOrder sort, List orderArgs) {
        // Only sort is checked here, yet hashCode also dereferences selection, policy and
        // orderArgs, so those must be non-null before the key is hashed.
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.selection = selection;
        this.policy = policy;
        this.start = start;
        this.size = size;
        this.sort = sort;
        this.orderArgs = orderArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageKey)) {
            return false;
        }
        PageKey pageKey = (PageKey) obj;
        if (Intrinsics.areEqual(this.selection, pageKey.selection) && Intrinsics.areEqual(this.policy, pageKey.policy) && this.start == pageKey.start && this.size == pageKey.size && this.sort == pageKey.sort && Intrinsics.areEqual(this.orderArgs, pageKey.orderArgs)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with factor 31, so keys that differ only in start, say
        // 0 versus 20 at the same size, hash differently.
        return this.orderArgs.hashCode() + ((this.sort.hashCode() + ((((((this.policy.hashCode() + (this.selection.hashCode() * 31)) * 31) + this.start) * 31) + this.size) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageKey(selection=" + this.selection + ", policy=" + this.policy + ", start=" + this.start + ", size=" + this.size + ", sort=" + this.sort + ", orderArgs=" + this.orderArgs + ")";
    }
}
