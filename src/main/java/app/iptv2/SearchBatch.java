/*
 * A value object pairing a list of items with a more flag. Equality, hashing and text come from
 * both fields.
 */
package app.iptv2;

import java.util.ArrayList;

public final class SearchBatch {
    public final ArrayList items;
    public final boolean more;

    public SearchBatch(ArrayList items, boolean z2) {
        this.items = items;
        this.more = z2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchBatch)) {
            return false;
        }
        SearchBatch searchBatch = (SearchBatch) other;
        return this.items.equals(searchBatch.items) && this.more == searchBatch.more;
    }

    @Override
    public final int hashCode() {
        // After items hash times 31, adds 1231 or 1237 for the flag, as Boolean.hashCode does.
        return (this.items.hashCode() * 31) + (this.more ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "JanSearchBatch(items=" + this.items + ", more=" + this.more + ")";
    }
}
