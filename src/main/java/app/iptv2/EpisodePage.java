/*
 * Immutable page of episode entries as built by EpisodeSearch.buildPage, with equality, hashing
 * and toString over all six fields.
 */
package app.iptv2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodePage {
    /**
     * The entries shown on this page, at most ten.
     */
    public final List items;
    public final int total;
    /**
     * pageIndex is zero-based and pageCount counts ten-item pages.
     */
    public final int pageIndex;
    public final int pageCount;
    /**
     * One-based positions in the full match list, both 0 when nothing matched; e.g. 23 matches on
     * page 2 give pageCount 3, firstIndex 21 and lastIndex 23.
     */
    public final int firstIndex;
    public final int lastIndex;

    public EpisodePage(List items, int total, int pageIndex, int pageCount, int firstIndex, int lastIndex) {
        this.items = items;
        this.total = total;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodePage)) return false;
        EpisodePage o = (EpisodePage) other;
        if (!Intrinsics.areEqual(this.items, o.items)) return false;
        if (this.total != o.total) return false;
        if (this.pageIndex != o.pageIndex) return false;
        if (this.pageCount != o.pageCount) return false;
        if (this.firstIndex != o.firstIndex) return false;
        return this.lastIndex == o.lastIndex;
    }

    @Override
    public final int hashCode() {
        // items is dereferenced here, so it must be non-null, unlike in equals, which compares
        // through Intrinsics.areEqual.
        int h = this.items.hashCode();
        h = (h * 31) + this.total;
        h = (h * 31) + this.pageIndex;
        h = (h * 31) + this.pageCount;
        h = (h * 31) + this.firstIndex;
        return (h * 31) + this.lastIndex;
    }

    @Override
    public final String toString() {
        return "JanEpisodePage(items=" + this.items + ", total=" + this.total + ", pageIndex=" + this.pageIndex + ", pageCount=" + this.pageCount + ", firstIndex=" + this.firstIndex + ", lastIndex=" + this.lastIndex + ")";
    }
}
