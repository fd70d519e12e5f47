/*
 * Holds one subscription status as an immutable value: whether it is active, the access type, an
 * optional expiry and server time, whether a plan is required, an optional trial and an optional
 * stream limit. equals and hashCode cover every field, so two statuses match only when all seven
 * agree.
 */
package app.iptv;

public final class JanSubscription {
    public final boolean active;
    public final String accessType;
    /**
     * validUntil, trial, serverNow and maxStreams may be null, and hashCode counts a null as 0.
     */
    public final Long validUntil;
    public final boolean requiresPlan;
    public final JanTrial trial;
    public final Long serverNow;
    public final Integer maxStreams;
    /** The plan's end (validUntil) is at or before the server's time; unknown when either is missing (then false). */
    public final boolean expired;

    public JanSubscription(boolean z, String accessType, Long l, boolean z2, JanTrial janTrial, Long l2, Integer num) {
        this.active = z;
        this.accessType = accessType;
        this.validUntil = l;
        this.requiresPlan = z2;
        this.trial = janTrial;
        this.serverNow = l2;
        this.maxStreams = num;
        this.expired = l != null && l2 != null && l.longValue() <= l2.longValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JanSubscription)) {
            return false;
        }
        JanSubscription janSubscription = (JanSubscription) obj;
        return this.active == janSubscription.active && L4.k_2.a(this.accessType, janSubscription.accessType) && L4.k_2.a(this.validUntil, janSubscription.validUntil) && this.requiresPlan == janSubscription.requiresPlan && L4.k_2.a(this.trial, janSubscription.trial) && L4.k_2.a(this.serverNow, janSubscription.serverNow) && L4.k_2.a(this.maxStreams, janSubscription.maxStreams);
    }

    public final int hashCode() {
        // 1231 and 1237 are the hash values Boolean uses for true and false, so the flags hash as
        // their boxed forms would.
        int h = A.w_2.h((this.active ? 1231 : 1237) * 31, 31, this.accessType);
        Long l = this.validUntil;
        int hashCode = (((h + (l == null ? 0 : l.hashCode())) * 31) + (this.requiresPlan ? 1231 : 1237)) * 31;
        JanTrial janTrial = this.trial;
        int hashCode2 = (hashCode + (janTrial == null ? 0 : janTrial.hashCode())) * 31;
        Long l2 = this.serverNow;
        int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Integer num = this.maxStreams;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "JanSubscription(active=" + this.active + ", accessType=" + this.accessType + ", validUntil=" + this.validUntil + ", requiresPlan=" + this.requiresPlan + ", trial=" + this.trial + ", serverNow=" + this.serverNow + ", maxStreams=" + this.maxStreams + ")";
    }
}
