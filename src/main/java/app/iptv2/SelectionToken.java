/*
 * A value object carrying an index, an id and a long generation. Two tokens are equal only when
 * all three match.
 */
package app.iptv2;

public final class SelectionToken {
    public final int index;
    public final String id;
    public final long generation;

    /**
     * Arguments come as index, generation, id, which differs from the field order.
     */
    public SelectionToken(int i2, long j2, String id) {
        H3.k_2.e(id, "id");
        this.index = i2;
        this.id = id;
        this.generation = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionToken)) {
            return false;
        }
        SelectionToken selectionToken = (SelectionToken) other;
        if (this.index != selectionToken.index) {
            return false;
        }
        return H3.k_2.a(this.id, selectionToken.id) && this.generation == selectionToken.generation;
    }

    @Override
    public final int hashCode() {
        // Folds generation's high and low 32 bits with xor, the same formula Long.hashCode uses,
        // then mixes it in with multiplier 31.
        return (this.index * 31 + this.id.hashCode()) * 31 + (int) (this.generation ^ this.generation >>> 32);
    }

    @Override
    public final String toString() {
        return "JanPlayerSelectionToken(index=" + this.index + ", id=" + this.id + ", generation=" + this.generation + ")";
    }
}
