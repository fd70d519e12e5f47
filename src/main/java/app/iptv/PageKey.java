/*
 * Value key for one page of a database query: the SQL selection, an observed policy, the start
 * offset, the page size, the sort order and extra ordering arguments. Equality and hashing cover
 * all six, so two requests for the same slice of the same query compare equal and can share a map
 * or cache slot.
 */
package app.iptv;

import java.util.List;

import L4.Intrinsics;

public final class PageKey {
    public final int size;
    public final int start;
    public final SqlSelection selection;
    public final ObservedPolicy policy;
    public final SortOrder sort;
    public final List orderArgs;

    public PageKey(SqlSelection sqlSelection, ObservedPolicy observedPolicy, int start, int size, SortOrder sortOrder, List list) {
        // Only sort is checked here, but hashCode calls methods on selection, policy and
        // orderArgs, so those must be non-null too for the key to be hashed.
        Intrinsics.e(sortOrder, "sort");
        this.selection = sqlSelection;
        this.policy = observedPolicy;
        this.start = start;
        this.size = size;
        this.sort = sortOrder;
        this.orderArgs = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageKey)) {
            return false;
        }
        PageKey pageKey = (PageKey) obj;
        // Sort is compared by reference, while selection, policy and orderArgs use value equality.
        if (!Intrinsics.a(this.selection, pageKey.selection) || !Intrinsics.a(this.policy, pageKey.policy) || this.start != pageKey.start || this.size != pageKey.size || this.sort != pageKey.sort || !Intrinsics.a(this.orderArgs, pageKey.orderArgs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined in declaration order, each earlier sum multiplied by 31. With start
        // 0 and size 10, the size term is therefore added before the last two multiplications.
        return this.orderArgs.hashCode() + ((this.sort.hashCode() + ((((((this.policy.hashCode() + (this.selection.hashCode() * 31)) * 31) + this.start) * 31) + this.size) * 31)) * 31);
    }

    public final String toString() {
        SqlSelection sqlSelection = this.selection;
        ObservedPolicy observedPolicy = this.policy;
        int start = this.start;
        int size = this.size;
        SortOrder sortOrder = this.sort;
        List list = this.orderArgs;
        return "PageKey(selection=" + sqlSelection + ", policy=" + observedPolicy + ", start=" + start + ", size=" + size + ", sort=" + sortOrder + ", orderArgs=" + list + ")";
    }
}
