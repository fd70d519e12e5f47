/*
 * Immutable value describing an access grant: an access type, a validUntil time, optional trial
 * start and end times and an optional stream limit, with field-by-field equality, a hash and a
 * readable toString.
 */
package app.iptv;

public final class JanStreamAccessGrant {
    public final String accessType;
    public final long validUntil;
    public final Long trialStartedAt;
    public final Long trialEndsAt;
    public final Integer maxStreams;

    public JanStreamAccessGrant(String accessType, long validUntil, Long trialStartedAt, Long trialEndsAt, Integer maxStreams) {
        this.accessType = accessType;
        this.validUntil = validUntil;
        this.trialStartedAt = trialStartedAt;
        this.trialEndsAt = trialEndsAt;
        this.maxStreams = maxStreams;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JanStreamAccessGrant)) {
            return false;
        }
        JanStreamAccessGrant other = (JanStreamAccessGrant) obj;
        // Nullable fields compare through L4.k_2.a, while validUntil compares as a primitive long.
        return L4.k_2.a(this.accessType, other.accessType) && this.validUntil == other.validUntil && L4.k_2.a(this.trialStartedAt, other.trialStartedAt) && L4.k_2.a(this.trialEndsAt, other.trialEndsAt) && L4.k_2.a(this.maxStreams, other.maxStreams);
    }

    public final int hashCode() {
        int hashCode = this.accessType.hashCode() * 31;
        long until = this.validUntil;
        // The long is folded by XOR-ing its upper and lower 32 bits, the same value Long.hashCode
        // gives; example: 2^32 + 5 folds to 1 ^ 5 = 4.
        int result = (hashCode + ((int) (until ^ (until >>> 32)))) * 31;
        Long started = this.trialStartedAt;
        // Each absent optional field contributes 0 before the next multiply by 31.
        int hashCode2 = (result + (started == null ? 0 : started.hashCode())) * 31;
        Long ends = this.trialEndsAt;
        int hashCode3 = (hashCode2 + (ends == null ? 0 : ends.hashCode())) * 31;
        Integer streams = this.maxStreams;
        return hashCode3 + (streams != null ? streams.hashCode() : 0);
    }

    public final String toString() {
        return "JanStreamAccessGrant(accessType=" + this.accessType + ", validUntil=" + this.validUntil + ", trialStartedAt=" + this.trialStartedAt + ", trialEndsAt=" + this.trialEndsAt + ", maxStreams=" + this.maxStreams + ")";
    }
}
