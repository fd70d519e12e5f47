/*
 * Pairs a server timestamp with the local elapsed time at which it arrived, so a later server time
 * can be estimated from elapsed time alone.
 */
package app.iptv;

public final class JanGuestServerClock {
    public final long serverNow;
    public final long receivedElapsedMs;

    public JanGuestServerClock(long j, long j2) {
        this.serverNow = j;
        this.receivedElapsedMs = j2;
    }

    public final Long estimateServerNow(long j) {
        Long valueOf;
        // No estimate is made when the server time is zero or less, the receipt time is negative,
        // or j is earlier than the receipt, which would move time backwards.
        if (this.serverNow <= 0 || this.receivedElapsedMs < 0 || j < this.receivedElapsedMs) {
            return null;
        }
        long j2 = j - this.receivedElapsedMs;
        long j3 = this.serverNow;
        // For example, serverNow 1000, receivedElapsedMs 200 and j 500 give 1300. A sum past
        // Long.MAX_VALUE returns null instead of wrapping.
        if (j2 > Long.MAX_VALUE - j3) {
            valueOf = null;
        } else {
            valueOf = Long.valueOf(j2 + j3);
        }
        return valueOf;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JanGuestServerClock)) {
            return false;
        }
        JanGuestServerClock janGuestServerClock = (JanGuestServerClock) obj;
        return this.serverNow == janGuestServerClock.serverNow && this.receivedElapsedMs == janGuestServerClock.receivedElapsedMs;
    }

    public final int hashCode() {
        long j = this.serverNow;
        long j2 = this.receivedElapsedMs;
        return ((((int) (j & 4294967295L)) ^ ((int) (j >>> 32))) * 31) + (((int) (j2 & 4294967295L)) ^ ((int) (j2 >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("JanGuestServerClock(serverNow=");
        sb.append(this.serverNow);
        sb.append(", receivedElapsedMs=");
        return U0.l_2.G(this.receivedElapsedMs, ")", sb);
    }
}
