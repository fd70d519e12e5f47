/*
 * One library search request (the G3 build's SearchRequest, under the name the K4 callers use;
 * its scope is their sessionKey): the query, the filter, and the session key, content policy and
 * profile it was made under. Equal requests are the same search.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final class ClientSession {
    public final String query;
    public final CatalogFilter filter;
    public final String sessionKey;
    public final ObservedPolicy policy;
    public final String profileId;
    public ClientSession(final String query, final CatalogFilter filter, final String sessionKey, final ObservedPolicy policy, final String profileId) { Intrinsics.checkNotNullParameter(query, "query"); Intrinsics.checkNotNullParameter(filter, "filter"); Intrinsics.checkNotNullParameter(policy, "policy"); this.query = query; this.filter = filter; this.sessionKey = sessionKey; this.policy = policy; this.profileId = profileId; }

    public boolean equals(Object object) {
        if (this == object) return true; if (!(object instanceof ClientSession)) return false; final ClientSession other = (ClientSession) object; if (!Intrinsics.areEqual(this.query, other.query)) return false; if (this.filter != other.filter) return false; if (!Intrinsics.areEqual(this.sessionKey, other.sessionKey)) return false; if (!Intrinsics.areEqual(this.policy, other.policy)) return false; if (!Intrinsics.areEqual(this.profileId, other.profileId)) return false; return true;
    }

    public int hashCode() {
        int result = query.hashCode(); result = result * 31 + filter.hashCode(); result = result * 31 + (sessionKey == null ? 0 : sessionKey.hashCode()); result = result * 31 + policy.hashCode(); result = result * 31 + (profileId == null ? 0 : profileId.hashCode()); return result;
    }

    public String toString() {
        return "JanSearchRequest(query=" + query + ", filter=" + filter + ", scope=" + sessionKey + ", policy=" + policy + ", profileId=" + profileId + ")";
    }
}
