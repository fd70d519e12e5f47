/*
 * Immutable value holding a family's display name, its rows and a sort key, with equality and
 * hashing over all three fields.
 */
package app.player;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedFamily {

    public final String name;

    public final List rows;
    public final String sortKey;

    /**
     * Argument order is display, sort, rows, while the field order is name, rows, sortKey.
     */
    public IndexedFamily(String display, String sort, List list) {
        Intrinsics.checkNotNullParameter(list, "rows");
        Intrinsics.checkNotNullParameter(sort, "sortKey");
        this.name = display;
        this.rows = list;
        this.sortKey = sort;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedFamily)) {
            return false;
        }
        IndexedFamily other = (IndexedFamily) obj;
        String otherName = other.name;
        // Names are compared first; rows and sortKey are compared only when the names match.
        if (Intrinsics.areEqual(this.name, otherName)) {
            return Intrinsics.areEqual(this.rows, other.rows) && Intrinsics.areEqual(this.sortKey, other.sortKey);
        }
        return false;
    }

    public final int hashCode() {
        // Computes ((name * 31) + rows) * 31 + sortKey from the field hashes, so instances that
        // are equal under equals get equal hashes.
        return this.sortKey.hashCode() + ((this.rows.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IndexedFamily(name=");
        sb.append(this.name);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", sortKey=");
        return V1.G_2.P(sb, this.sortKey, ")");
    }
}
