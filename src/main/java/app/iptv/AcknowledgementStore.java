/*
 * Holds one owner/token pair, set by setToken, and at most one Acknowledgement tied to it, with
 * every method synchronized on the store. acknowledge, isFresh, release and revoke act only when
 * their owner and token form the stored pair. Changing the pair drops the acknowledgement, and
 * reset clears both.
 */
package app.iptv;

import java.util.regex.Pattern;

public final class AcknowledgementStore {
    public Acknowledgement acknowledgement;
    /**
     * Stored owner/token pair that matches2 compares against.
     */
    public x4.i ownerToken;

    public final synchronized void acknowledge(String owner, String token, JanStreamAccessGrant grant, long elapsed) {
        if (!matches2(owner, token)) {
            return;
        }
        // A grant is stored only when its accessType is trial, subscription or paid, validUntil is
        // positive and elapsed is not negative; any other grant clears the current
        // acknowledgement. A non-matching pair returns above and leaves the old one untouched.
        if (grant != null && y4.n_2.J(new String[]{"trial", "subscription", "paid"}).contains(grant.accessType)
                && grant.validUntil > 0L && elapsed >= 0L) {
            this.acknowledgement = new Acknowledgement(owner, token, grant, elapsed);
            return;
        }
        this.acknowledgement = null;
    }

    // An acknowledgement counts as fresh for 45 seconds after it was recorded.
    public final synchronized boolean isFresh(String owner, String token, JanStreamAccessGrant grant, long elapsed, boolean requireSubscription) {
        Acknowledgement acknowledgement = this.acknowledgement;
        boolean fresh = false;
        if (acknowledgement == null) {
            return false;
        }
        // With requireSubscription false this always answers false. Otherwise the pair must match,
        // and owner, token and grant must equal the recorded ones.
        if (requireSubscription && matches2(owner, token) && acknowledgement.owner.equals(owner)
                && L4.k_2.a(acknowledgement.token, token) && grant != null && L4.k_2.a(acknowledgement.grant, grant)) {
            long recorded = acknowledgement.elapsed;
            // For example, if it was recorded at 10000, an elapsed of 54999 is fresh and 55000 is
            // not; an elapsed below 10000 is never fresh.
            if (elapsed >= recorded && elapsed - recorded < 45000L) {
                fresh = true;
            }
        }
        return fresh;
    }

    public final synchronized boolean matches2(String ownerId, String token) {
        return L4.k_2.a(this.ownerToken, new x4.i(ownerId, token));
    }

    public final synchronized boolean release(String ownerId, String token) {
        if (!matches2(ownerId, token)) {
            return false;
        }
        reset();
        return true;
    }

    public final synchronized void reset() {
        this.ownerToken = null;
        this.acknowledgement = null;
    }

    public final synchronized void revoke(String owner, String token) {
        if (matches2(owner, token)) {
            this.acknowledgement = null;
        }
    }

    // Requires a non-blank owner and a lowercase UUID token.
    public final synchronized void setToken(String owner, String token) {
        if (!T4.r_2.K0(owner)) {
            // matches() must cover the whole token, so uppercase hex or extra characters are
            // rejected.
            Pattern patternCompile = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
            if (patternCompile.matcher(token).matches()) {
                x4.i pair2 = new x4.i(owner, token);
                // Setting the same pair again keeps the acknowledgement; only a different pair
                // drops it.
                if (!L4.k_2.a(this.ownerToken, pair2)) {
                    this.acknowledgement = null;
                }
                this.ownerToken = pair2;
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
