/*
 * Checks the three outcomes of IntegrityVerifier.verify against the PINNED digest. A set holding
 * exactly that digest gives VERIFIED, and a well-formed set that differs from it, including one
 * with an extra entry, gives UNRECOGNIZED. A null set, an empty set or a digest not in
 * 64-character lower-case form gives UNAVAILABLE.
 */
package app.secure;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class IntegrityVerifierTest {
    private static final String PINNED = "ba63914d20c8922047b618f01577aa57647f89c5308f2efa87f6d508e7ccb220";
    private static final String OTHER = "0000000000000000000000000000000000000000000000000000000000000000";

    @Test
    public void verifiedOnlyOnTheExactPinnedDigestSet() {
        assertEquals(VerificationResult.VERIFIED, IntegrityVerifier.verify(new HashSet<>(Collections.singleton(PINNED))));
        Set<String> extra = new HashSet<>();
        extra.add(PINNED);
        extra.add(OTHER);
        assertEquals(VerificationResult.UNRECOGNIZED, IntegrityVerifier.verify(extra));
        assertEquals(VerificationResult.UNRECOGNIZED, IntegrityVerifier.verify(Collections.singleton(OTHER)));
    }

    @Test
    public void unavailableForNoDigestsOrAMalformedOne() {
        assertEquals(VerificationResult.UNAVAILABLE, IntegrityVerifier.verify(null));
        assertEquals(VerificationResult.UNAVAILABLE, IntegrityVerifier.verify(Collections.emptySet()));
        // An upper-cased copy of the pinned value counts as malformed, not as a mismatch, and so
        // does the 63-character copy below.
        assertEquals(VerificationResult.UNAVAILABLE, IntegrityVerifier.verify(Collections.singleton(PINNED.toUpperCase())));
        assertEquals(VerificationResult.UNAVAILABLE, IntegrityVerifier.verify(Collections.singleton(PINNED.substring(1))));
    }
}
