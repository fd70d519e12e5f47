/*
 * The three outcomes that IntegrityVerifier.verify returns.
 */
package app.secure;

public enum VerificationResult {
    VERIFIED,
    UNRECOGNIZED,
    UNAVAILABLE
}
