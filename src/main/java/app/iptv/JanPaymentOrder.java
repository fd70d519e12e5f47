/*
 * Carries one payment order as immutable fields: order and plan identity, a price held as a long
 * amount with its currency, a status string and an optional stream limit. Equality, hashing and
 * toString cover all seven fields, so two orders match only when every field, status included, is
 * the same.
 */
package app.iptv;

/** A payment order. */
public final class JanPaymentOrder {
    /**
     * Kept as a whole-number long, so no rounding applies. Hashing folds it as (int)(v ^ (v >>>
     * 32)).
     */
    public final long amountCents;
    public final String currency;
    public final String status;
    public final String orderId;
    public final String planId;
    public final String planName;
    /**
     * May be null. equals compares it through L4.k_2.a, and hashCode counts null as 0.
     */
    public final Integer maxStreams;

    /**
     * Five string arguments go to L4.k_2.e, each with a label. The label for orderId is "id", and
     * toString likewise prints it as id=.
     */
    public JanPaymentOrder(String orderId, String planId, String planName, long amountCents, String currency, String status, Integer maxStreams) {
        L4.k_2.e(orderId, "id");
        L4.k_2.e(planId, "planId");
        L4.k_2.e(planName, "planName");
        L4.k_2.e(currency, "currency");
        L4.k_2.e(status, "status");
        this.orderId = orderId;
        this.planId = planId;
        this.planName = planName;
        this.amountCents = amountCents;
        this.currency = currency;
        this.status = status;
        this.maxStreams = maxStreams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JanPaymentOrder)) {
            return false;
        }
        JanPaymentOrder o = (JanPaymentOrder) other;
        return L4.k_2.a(this.orderId, o.orderId) && L4.k_2.a(this.planId, o.planId) && L4.k_2.a(this.planName, o.planName) && this.amountCents == o.amountCents && L4.k_2.a(this.currency, o.currency) && L4.k_2.a(this.status, o.status) && L4.k_2.a(this.maxStreams, o.maxStreams);
    }

    @Override
    public final int hashCode() {
        int result = ((((this.orderId.hashCode() * 31) + this.planId.hashCode()) * 31) + this.planName.hashCode()) * 31;
        long amountCents = this.amountCents;
        Integer maxStreams = this.maxStreams;
        int result2 = ((((((result + ((int) (amountCents ^ (amountCents >>> 32)))) * 31) + this.currency.hashCode()) * 31) + this.status.hashCode()) * 31) + (maxStreams == null ? 0 : maxStreams.hashCode());
        return result2;
    }

    @Override
    public final String toString() {
        return "JanPaymentOrder(id=" + this.orderId + ", planId=" + this.planId + ", planName=" + this.planName + ", amountCents=" + this.amountCents + ", currency=" + this.currency + ", status=" + this.status + ", maxStreams=" + this.maxStreams + ")";
    }
}
