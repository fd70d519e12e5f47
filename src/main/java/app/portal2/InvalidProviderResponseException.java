/*
 * An IOException whose message is always "Invalid provider response".
 */
package app.portal2;

import java.io.IOException;

public final class InvalidProviderResponseException extends IOException {
    public InvalidProviderResponseException() {
        super("Invalid provider response");
    }
}
