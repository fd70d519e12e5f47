/*
 * Holds a trial's state as an immutable value: status, optional start and end times, remaining
 * seconds, length in days, stream limit and whether a plan is required. It appears inside
 * JanSubscription, whose equality and hash include it.
 */
package app.iptv;

public final class JanTrial {
    public final String status;
    public final Long startedAt;
    public final Long endsAt;
    public final long remainingSeconds;
    public final int days;
    public final int maxStreams;
    public final boolean requiresPlan;
    /** The server marked the trial as ended (status "expired"). */
    public final boolean expired;

    public JanTrial(String status, Long l, Long l2, long j, int i, int i2, boolean z) {
        this.status = status;
        this.startedAt = l;
        this.endsAt = l2;
        this.remainingSeconds = j;
        this.days = i;
        this.maxStreams = i2;
        this.requiresPlan = z;
        this.expired = "expired".equals(status);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JanTrial)) {
            return false;
        }
        JanTrial janTrial = (JanTrial) obj;
        return L4.k_2.a(this.status, janTrial.status) && L4.k_2.a(this.startedAt, janTrial.startedAt) && L4.k_2.a(this.endsAt, janTrial.endsAt) && this.remainingSeconds == janTrial.remainingSeconds && this.days == janTrial.days && this.maxStreams == janTrial.maxStreams && this.requiresPlan == janTrial.requiresPlan;
    }

    public final int hashCode() {
        // status is hashed without a null check, unlike startedAt and endsAt, so a trial must
        // always carry a status string.
        int hashCode = this.status.hashCode() * 31;
        Long l = this.startedAt;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.endsAt;
        int hashCode3 = (hashCode2 + (l2 != null ? l2.hashCode() : 0)) * 31;
        long j = this.remainingSeconds;
        // remainingSeconds is folded like Long.hashCode, and requiresPlan uses Boolean's
        // 1231/1237, which keeps the hash consistent with equals.
        return ((((((hashCode3 + ((int) (j ^ (j >>> 32)))) * 31) + this.days) * 31) + this.maxStreams) * 31) + (this.requiresPlan ? 1231 : 1237);
    }

    public final String toString() {
        return "JanTrial(status=" + this.status + ", startedAt=" + this.startedAt + ", endsAt=" + this.endsAt + ", remainingSeconds=" + this.remainingSeconds + ", days=" + this.days + ", maxStreams=" + this.maxStreams + ", requiresPlan=" + this.requiresPlan + ")";
    }
}
