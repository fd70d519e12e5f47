/*
 * Immutable pairing of a CategoryIndex with an optional SourceList. It is compared,
 * hashed and printed by value, so two instances with equal parts are interchangeable as keys or
 * state.
 */
package app.ui2;

import internal.Intrinsics;

public final class LocalLiveIndex {
    public final CategoryIndex index;
    public final SourceList sources;

    public LocalLiveIndex(CategoryIndex index, SourceList sources) {
        // Only index is checked, so sources may be null.
        Intrinsics.checkNotNullParameter(index, "index");
        this.index = index;
        this.sources = sources;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalLiveIndex)) {
            return false;
        }
        LocalLiveIndex localLiveIndex = (LocalLiveIndex) other;
        CategoryIndex otherIndex = localLiveIndex.index;
        if (!Intrinsics.areEqual(this.index, otherIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sources, localLiveIndex.sources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier combination: the index hash times 31 plus the sources
        // hash. Null sources contribute 0, which matches the null-tolerant equals.
        int iHashCode = this.index.hashCode() * 31;
        SourceList sources = this.sources;
        return iHashCode + (sources == null ? 0 : sources.hashCode());
    }

    @Override
    public final String toString() {
        return "LocalLiveIndex(index=" + this.index + ", sources=" + this.sources + ")";
    }
}
