/*
 * Immutable record that a grant was accepted for an owner and token at a given elapsed time.
 * AcknowledgementStore creates it in acknowledge, and isFresh compares its owner, token and grant
 * with a later request and measures its age from elapsed.
 */
package app.iptv;

public final class Acknowledgement {
    /**
     * Time mark when the grant was recorded; isFresh counts up to 45000 units from it.
     */
    public final long elapsed;
    public final JanStreamAccessGrant grant;
    public final String owner;
    public final String token;

    public Acknowledgement(String str, String token, JanStreamAccessGrant grant, long elapsed) {
        this.owner = str;
        this.token = token;
        this.grant = grant;
        this.elapsed = elapsed;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Acknowledgement)) {
            return false;
        }
        Acknowledgement other = (Acknowledgement) object;
        if (!L4.k_2.a(this.owner, other.owner)) {
            return false;
        }
        if (!L4.k_2.a(this.token, other.token)) {
            return false;
        }
        if (!L4.k_2.a(this.grant, other.grant)) {
            return false;
        }
        return this.elapsed == other.elapsed;
    }

    @Override
    public final int hashCode() {
        // owner, token and grant are dereferenced directly, so all three must be non-null when
        // hashing.
        int result = this.owner.hashCode();
        int result2 = this.token.hashCode();
        int iHashCode = this.grant.hashCode();
        int iHashCode2 = Long.hashCode(this.elapsed);
        return iHashCode2 + ((iHashCode + (((result * 31) + result2) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.owner;
        String str2 = this.token;
        return "Acknowledgement(owner=" + str + ", token=" + str2 + ", grant=" + this.grant + ", elapsed=" + this.elapsed + ")";
    }
}
