/*
 * Value pair of a FamilyCatalog index and an optional M.S_2 sources value, with equals, hashCode
 * and toString built from both fields.
 */
package app.player;

public final class LocalLiveIndex {
    public final FamilyCatalog index;
    public final M.S_2 sources;

    public LocalLiveIndex(FamilyCatalog index, M.S_2 list) {
        // Only index is passed to H3.k_2.e. sources gets no such call and may be null, which
        // hashCode maps to 0.
        H3.k_2.e(index, "index");
        this.index = index;
        this.sources = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalLiveIndex)) {
            return false;
        }
        LocalLiveIndex localLiveIndex = (LocalLiveIndex) obj;
        if (!H3.k_2.a(this.index, localLiveIndex.index)) {
            return false;
        }
        return H3.k_2.a(this.sources, localLiveIndex.sources);
    }

    @Override
    public final int hashCode() {
        // Example: an index hash of 5 with null sources gives 5 × 31 + 0 = 155.
        int iHashCode = this.index.hashCode() * 31;
        M.S_2 list = this.sources;
        return iHashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "LocalLiveIndex(index=" + this.index + ", sources=" + this.sources + ")";
    }
}
