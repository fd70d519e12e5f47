package app.iptv2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRequest {
    public final String query;
    public final ChannelFilter filter;
    public final String scope;
    public final ObservedPolicy policy;
    public final String profileId;
    public SearchRequest(final String query, final ChannelFilter filter, final String scope, final ObservedPolicy policy, final String profileId) { Intrinsics.checkNotNullParameter(query, "query"); Intrinsics.checkNotNullParameter(filter, "filter"); Intrinsics.checkNotNullParameter(policy, "policy"); this.query = query; this.filter = filter; this.scope = scope; this.policy = policy; this.profileId = profileId; }

    public boolean equals(Object object) {
        if (this == object) return true; if (!(object instanceof SearchRequest)) return false; final SearchRequest other = (SearchRequest) object; if (!Intrinsics.areEqual(this.query, other.query)) return false; if (this.filter != other.filter) return false; if (!Intrinsics.areEqual(this.scope, other.scope)) return false; if (!Intrinsics.areEqual(this.policy, other.policy)) return false; if (!Intrinsics.areEqual(this.profileId, other.profileId)) return false; return true;
    }

    public int hashCode() {
        int result = query.hashCode(); result = result * 31 + filter.hashCode(); result = result * 31 + (scope == null ? 0 : scope.hashCode()); result = result * 31 + policy.hashCode(); result = result * 31 + (profileId == null ? 0 : profileId.hashCode()); return result;
    }

    public String toString() {
        return "JanSearchRequest(query=" + query + ", filter=" + filter + ", scope=" + scope + ", policy=" + policy + ", profileId=" + profileId + ")";
    }
}
