/*
 * Immutable pair of an order id and a checkout URL, with equals, hashCode and toString all built
 * from both fields.
 */
package app.ui2;

public final class JanPlanCheckoutLink {
    public final String orderId;
    public final String url;

    public JanPlanCheckoutLink(String orderId, String url) {
        L4.k_2.e(orderId, "orderId");
        L4.k_2.e(url, "url");
        this.orderId = orderId;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JanPlanCheckoutLink)) return false;
        JanPlanCheckoutLink that = (JanPlanCheckoutLink) other;
        if (!L4.k_2.a(this.orderId, that.orderId)) return false;
        return L4.k_2.a(this.url, that.url);
    }

    @Override
    public int hashCode() {
        // The order id hash is multiplied by 31 and the URL hash added. For example, hashes 2 and
        // 5 give 2*31+5 = 67.
        return this.url.hashCode() + (this.orderId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "JanPlanCheckoutLink(orderId=" + this.orderId + ", url=" + this.url + ")";
    }
}
