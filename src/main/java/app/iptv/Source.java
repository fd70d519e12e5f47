/*
 * Describes one stream source: a provider id and a URL, along with a user agent and referrer. Any
 * of the four may be null.
 */
package app.iptv;

public final class Source {
    public final String providerId;
    public final String url;
    public final String userAgent;
    public final String referrer;

    public Source(String providerId, String url, String userAgent, String referrer) {
        this.providerId = providerId;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        Source source = (Source) obj;
        // All four fields take part in equality, so sources that differ only in user agent or
        // referrer are distinct.
        return L4.k_2.a(this.providerId, source.providerId) && L4.k_2.a(this.url, source.url) && L4.k_2.a(this.userAgent, source.userAgent) && L4.k_2.a(this.referrer, source.referrer);
    }

    public final int hashCode() {
        // A null field contributes 0, and the running total is multiplied by 31 before each next
        // field, so field order matters.
        String str = this.providerId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.userAgent;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.referrer;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Source(providerId=");
        sb.append(this.providerId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", userAgent=");
        sb.append(this.userAgent);
        sb.append(", referrer=");
        return U0.l_2.L(sb, this.referrer, ")");
    }
}
