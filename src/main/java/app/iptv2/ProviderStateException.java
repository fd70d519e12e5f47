/*
 * Extends IllegalStateException, so handlers for that type also catch it; it adds only the three
 * usual constructors.
 */
package app.iptv2;

public final class ProviderStateException extends IllegalStateException {

    public ProviderStateException() {
    }

    public ProviderStateException(String message) {
        super(message);
    }

    public ProviderStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
