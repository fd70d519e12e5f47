/*
 * What the library search shows: the request it answers, the merged results, whether either side
 * is still loading, whether the online side is loading, whether more pages follow, and whether
 * each side failed. LibraryRepository publishes one on every change.
 */
package app.iptv;

import java.util.List;

public final class SearchState {
    public final ClientSession request;
    public final List results;
    public final boolean loading;
    public final boolean searching;
    public final boolean hasMore;
    public final boolean localFailed;
    public final boolean onlineFailed;

    public SearchState(ClientSession request, List results, boolean loading, boolean searching, boolean hasMore, boolean localFailed, boolean onlineFailed) {
        L4.k_2.e(results, "results");
        this.request = request;
        this.results = results;
        this.loading = loading;
        this.searching = searching;
        this.hasMore = hasMore;
        this.localFailed = localFailed;
        this.onlineFailed = onlineFailed;
    }

    /** The empty state: bit 1 of mask drops the request as well; results are empty and no flag is set. */
    public SearchState(ClientSession request, int mask) {
        this((mask & 1) != 0 ? null : request, y4.u_2.l, false, false, false, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchState)) {
            return false;
        }
        SearchState o = (SearchState) other;
        return L4.k_2.a(this.request, o.request) && L4.k_2.a(this.results, o.results) && this.loading == o.loading && this.searching == o.searching
                && this.hasMore == o.hasMore && this.localFailed == o.localFailed && this.onlineFailed == o.onlineFailed;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.request, this.results, this.loading, this.searching, this.hasMore, this.localFailed, this.onlineFailed);
    }

    @Override
    public String toString() {
        return "SearchState(request=" + this.request + ", results=" + this.results + ", loading=" + this.loading + ", searching=" + this.searching
                + ", hasMore=" + this.hasMore + ", localFailed=" + this.localFailed + ", onlineFailed=" + this.onlineFailed + ")";
    }
}
