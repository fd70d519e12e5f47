/*
 * What the library search shows (the G3 build's SearchResults, under the name the K4 callers use):
 * the request it answers, the merged results, its two loading flags, whether more pages follow,
 * and whether each side failed.
 */
package app.iptv;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchState {
    public final ClientSession request;
    public final List results;
    public final boolean loading;
    public final boolean searching;
    public final boolean hasMore;
    public final boolean localFailed;
    public final boolean onlineFailed;
    public SearchState(final ClientSession request, final List results, final boolean loading, final boolean searching, final boolean hasMore, final boolean localFailed, final boolean onlineFailed) { Intrinsics.checkNotNullParameter(results, "items"); this.request = request; this.results = results; this.loading = loading; this.searching = searching; this.hasMore = hasMore; this.localFailed = localFailed; this.onlineFailed = onlineFailed; }

    public boolean equals(Object object) {
        if (this == object) return true; if (!(object instanceof SearchState)) return false; final SearchState other = (SearchState) object; if (!Intrinsics.areEqual(this.request, other.request)) return false; if (!Intrinsics.areEqual(this.results, other.results)) return false; if (this.loading != other.loading) return false; if (this.searching != other.searching) return false; if (this.hasMore != other.hasMore) return false; if (this.localFailed != other.localFailed) return false; if (this.onlineFailed != other.onlineFailed) return false; return true;
    }

    public int hashCode() {
        int result = request == null ? 0 : request.hashCode(); result = result * 31 + results.hashCode(); result = result * 31 + (loading ? 1231 : 1237); result = result * 31 + (searching ? 1231 : 1237); result = result * 31 + (hasMore ? 1231 : 1237); result = result * 31 + (localFailed ? 1231 : 1237); result = result * 31 + (onlineFailed ? 1231 : 1237); return result;
    }

    public String toString() {
        return "JanSearchResults(request=" + this.request + ", items=" + this.results + ", loading=" + this.loading + ", onlineLoading=" + this.searching + ", hasMore=" + this.hasMore + ", localFailed=" + this.localFailed + ", onlineFailed=" + this.onlineFailed + ")";
    }

    public SearchState(final ClientSession request, final int mask) { this((mask & 1) != 0 ? null : request, EmptyList.INSTANCE, false, false, false, false, false); }
}
