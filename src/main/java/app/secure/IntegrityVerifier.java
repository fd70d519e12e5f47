/*
 * Checks a set of hex digests against one fixed expected set and reports a three-way result. Input
 * that is missing, empty or badly formed gives UNAVAILABLE, well-formed input that differs gives
 * UNRECOGNIZED, and only an exact match gives VERIFIED.
 */
package app.secure;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class IntegrityVerifier {
    public static final Set expectedHashes = i.e_2.x("ba63914d20c8922047b618f01577aa57647f89c5308f2efa87f6d508e7ccb220");

    public static VerificationResult verify(Set set) {
        VerificationResult verificationResult = VerificationResult.UNAVAILABLE;
        // A null or empty set gives UNAVAILABLE before any entry is looked at.
        if (set == null || set.isEmpty()) {
            return verificationResult;
        }
        Iterable iterable = set;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String str = (String) it.next();
                Pattern compile = Pattern.compile("[0-9a-f]{64}");
                // Every entry has to be a 64-character lowercase hex digest
                if (!compile.matcher(str).matches()) {
                    return verificationResult;
                }
            }
        }
        // Set equality needs the same members on both sides, so one extra or missing digest gives
        // UNRECOGNIZED even when every entry is well formed.
        return set.equals(expectedHashes) ? VerificationResult.VERIFIED : VerificationResult.UNRECOGNIZED;
    }
}
