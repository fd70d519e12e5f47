/*
 * One search request as the library search sees it: the query text, the catalogue filter, and the
 * session key, content policy and profile id it was made under. Equal requests are the same
 * search, so a repeated query starts no new fetch.
 */
package app.iptv;

public final class ClientSession {
    public final String query;
    public final CatalogFilter filter;
    public final String sessionKey;
    public final ObservedPolicy policy;
    public final String profileId;

    public ClientSession(String query, CatalogFilter filter, String sessionKey, ObservedPolicy policy, String profileId) {
        this.query = query;
        this.filter = filter;
        this.sessionKey = sessionKey;
        this.policy = policy;
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientSession)) {
            return false;
        }
        ClientSession o = (ClientSession) other;
        return L4.k_2.a(this.query, o.query) && this.filter == o.filter && L4.k_2.a(this.sessionKey, o.sessionKey)
                && L4.k_2.a(this.policy, o.policy) && L4.k_2.a(this.profileId, o.profileId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.query, this.filter, this.sessionKey, this.policy, this.profileId);
    }

    @Override
    public String toString() {
        return "ClientSession(query=" + this.query + ", filter=" + this.filter + ", sessionKey=" + this.sessionKey + ", policy=" + this.policy + ", profileId=" + this.profileId + ")";
    }
}
