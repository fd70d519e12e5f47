/*
 * Unchecked IllegalArgumentException subtype that ManifestParser.fail throws for every rejected
 * manifest.
 */
package app.update;

public final class ManifestException extends IllegalArgumentException {
    public ManifestException(String message) {
        super(message);
    }
}
