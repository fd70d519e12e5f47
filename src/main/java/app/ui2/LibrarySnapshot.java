/*
 * Immutable value record of one library view: its filters, the loaded rows with a total and a more
 * flag, and the grid scroll position. equals, hashCode and toString cover all thirteen fields, so
 * any change, including the scroll position, makes a new snapshot unequal.
 */
package app.ui2;

import app.iptv.ObservedPolicy;
import app.iptv.SortOrder;
import internal.Intrinsics;
import util.HashUtils;

import java.util.List;

public final class LibrarySnapshot {
    public final String scope;
    public final ObservedPolicy policy;
    public final SourceCategory section;
    public final String query;
    public final SortOrder order;
    public final int period;
    public final int format;
    public final int offset;
    public final List rows;
    public final int total;
    public final boolean more;
    public final int gridIndex;
    public final int gridOffset;

    /**
     * All reference arguments except scope must be non-null. The int and boolean values are stored
     * without range checks.
     */
    public LibrarySnapshot(String str, ObservedPolicy observedPolicy, SourceCategory sourceCategory, String str2, SortOrder sortOrder, int i, int i2, int i3, List list, int i4, boolean z, int i5, int i6) {
        Intrinsics.checkNotNullParameter(observedPolicy, "policy");
        Intrinsics.checkNotNullParameter(sourceCategory, "section");
        Intrinsics.checkNotNullParameter(str2, "query");
        Intrinsics.checkNotNullParameter(sortOrder, "order");
        Intrinsics.checkNotNullParameter(list, "rows");
        this.scope = str;
        this.policy = observedPolicy;
        this.section = sourceCategory;
        this.query = str2;
        this.order = sortOrder;
        this.period = i;
        this.format = i2;
        this.offset = i3;
        this.rows = list;
        this.total = i4;
        this.more = z;
        this.gridIndex = i5;
        this.gridOffset = i6;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibrarySnapshot)) {
            return false;
        }
        LibrarySnapshot librarySnapshot = (LibrarySnapshot) other;
        // section and order are compared by reference, the other objects with null-tolerant
        // areEqual, and the primitives directly. The first mismatch returns false.
        if (!Intrinsics.areEqual(scope, librarySnapshot.scope) || !Intrinsics.areEqual(policy, librarySnapshot.policy) || section != librarySnapshot.section || !Intrinsics.areEqual(query, librarySnapshot.query) || order != librarySnapshot.order || period != librarySnapshot.period || format != librarySnapshot.format || offset != librarySnapshot.offset || !Intrinsics.areEqual(rows, librarySnapshot.rows) || total != librarySnapshot.total || more != librarySnapshot.more || gridIndex != librarySnapshot.gridIndex) {
            return false;
        }
        return gridOffset == librarySnapshot.gridOffset;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the 31 multiplier. It starts from scope (0
        // when null) times 31 plus the policy hash, and query enters through HashUtils.hashStep.
        int iHashCode = this.policy.hashCode();
        // The more flag contributes 1231 or 1237, the values Boolean.hashCode uses. gridOffset is
        // added last, without a final multiply.
        return ((((((((this.rows.hashCode() + ((((((((HashUtils.hashStep((this.section.hashCode() + (((this.scope == null ? 0 : this.scope.hashCode()) * 31) + iHashCode) * 31) * 31, 31, this.query) + this.order.hashCode()) * 31) + this.period) * 31) + this.format) * 31) + this.offset) * 31)) * 31) + this.total) * 31) + (this.more ? 1231 : 1237)) * 31) + this.gridIndex) * 31) + this.gridOffset;
    }

    @Override
    public final String toString() {
        // The text begins with JanLibrarySnapshot( and lists every field by name. HashUtils.finish
        // receives the builder, gridOffset and the closing parenthesis.
        return HashUtils.finish(new StringBuilder("JanLibrarySnapshot(scope=").append(this.scope).append(", policy=").append(this.policy)
                .append(", section=").append(this.section).append(", query=").append(this.query).append(", order=").append(this.order)
                .append(", period=").append(this.period).append(", format=").append(this.format).append(", offset=").append(this.offset)
                .append(", rows=").append(this.rows).append(", total=").append(this.total).append(", more=").append(this.more)
                .append(", gridIndex=").append(this.gridIndex).append(", gridOffset="), this.gridOffset, ")");
    }
}
