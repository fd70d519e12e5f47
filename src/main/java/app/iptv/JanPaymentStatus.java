/*
 * Reports where one payment order stands: its own status, the provider's status if known, when it
 * was last checked, and three flags for staleness, need for review and subscription activation.
 * All fields are immutable and take part in equality, hashing and toString. As a result, two
 * snapshots that differ only in checkedAt are unequal.
 */
package app.iptv;

/** Where a reported payment stands. */
public final class JanPaymentStatus {
    public final boolean requiresReview;
    public final boolean stale;
    public final boolean subscriptionActivated;
    /**
     * A boxed Long, so null is allowed; a null value hashes as 0.
     */
    public final Long checkedAt;
    public final String orderId;
    public final String orderStatus;
    public final String providerStatus;

    /**
     * Only orderId and orderStatus go through L4.k_2.e, while providerStatus and checkedAt may be
     * null.
     */
    public JanPaymentStatus(String orderId, String orderStatus, String providerStatus, Long checkedAt, boolean stale, boolean requiresReview, boolean subscriptionActivated) {
        L4.k_2.e(orderId, "orderId");
        L4.k_2.e(orderStatus, "orderStatus");
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.providerStatus = providerStatus;
        this.checkedAt = checkedAt;
        this.stale = stale;
        this.requiresReview = requiresReview;
        this.subscriptionActivated = subscriptionActivated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JanPaymentStatus)) {
            return false;
        }
        JanPaymentStatus o = (JanPaymentStatus) other;
        return L4.k_2.a(this.orderId, o.orderId) && L4.k_2.a(this.orderStatus, o.orderStatus) && L4.k_2.a(this.providerStatus, o.providerStatus) && L4.k_2.a(this.checkedAt, o.checkedAt) && this.stale == o.stale && this.requiresReview == o.requiresReview && this.subscriptionActivated == o.subscriptionActivated;
    }

    @Override
    public final int hashCode() {
        int result = ((this.orderId.hashCode() * 31) + this.orderStatus.hashCode()) * 31;
        String providerStatus = this.providerStatus;
        // A null providerStatus or checkedAt contributes 0. Each boolean adds 1231 when true and
        // 1237 when false, as Boolean.hashCode does.
        int result2 = (result + (providerStatus == null ? 0 : providerStatus.hashCode())) * 31;
        Long checkedAt = this.checkedAt;
        return ((((((result2 + (checkedAt != null ? checkedAt.hashCode() : 0)) * 31) + (this.stale ? 1231 : 1237)) * 31) + (this.requiresReview ? 1231 : 1237)) * 31) + (this.subscriptionActivated ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "JanPaymentStatus(orderId=" + this.orderId + ", orderStatus=" + this.orderStatus + ", providerStatus=" + this.providerStatus + ", checkedAt=" + this.checkedAt + ", stale=" + this.stale + ", requiresReview=" + this.requiresReview + ", subscriptionActivated=" + this.subscriptionActivated + ")";
    }
}
