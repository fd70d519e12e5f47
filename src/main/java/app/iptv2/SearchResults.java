package app.iptv2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResults {
    public final SearchRequest request;
    public final List items;
    public final boolean loading;
    public final boolean onlineLoading;
    public final boolean hasMore;
    public final boolean localFailed;
    public final boolean onlineFailed;
    public SearchResults(final SearchRequest request, final List items, final boolean loading, final boolean onlineLoading, final boolean hasMore, final boolean localFailed, final boolean onlineFailed) { Intrinsics.checkNotNullParameter(items, "items"); this.request = request; this.items = items; this.loading = loading; this.onlineLoading = onlineLoading; this.hasMore = hasMore; this.localFailed = localFailed; this.onlineFailed = onlineFailed; }

    public boolean equals(Object object) {
        if (this == object) return true; if (!(object instanceof SearchResults)) return false; final SearchResults other = (SearchResults) object; if (!Intrinsics.areEqual(this.request, other.request)) return false; if (!Intrinsics.areEqual(this.items, other.items)) return false; if (this.loading != other.loading) return false; if (this.onlineLoading != other.onlineLoading) return false; if (this.hasMore != other.hasMore) return false; if (this.localFailed != other.localFailed) return false; if (this.onlineFailed != other.onlineFailed) return false; return true;
    }

    public int hashCode() {
        int result = request == null ? 0 : request.hashCode(); result = result * 31 + items.hashCode(); result = result * 31 + (loading ? 1231 : 1237); result = result * 31 + (onlineLoading ? 1231 : 1237); result = result * 31 + (hasMore ? 1231 : 1237); result = result * 31 + (localFailed ? 1231 : 1237); result = result * 31 + (onlineFailed ? 1231 : 1237); return result;
    }

    public String toString() {
        return "JanSearchResults(request=" + this.request + ", items=" + this.items + ", loading=" + this.loading + ", onlineLoading=" + this.onlineLoading + ", hasMore=" + this.hasMore + ", localFailed=" + this.localFailed + ", onlineFailed=" + this.onlineFailed + ")";
    }

    public SearchResults(final SearchRequest request, final int mask) { this((mask & 1) != 0 ? null : request, EmptyList.INSTANCE, false, false, false, false, false); }
}
