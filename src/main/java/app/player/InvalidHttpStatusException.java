/*
 * Carries an HTTP status code with the message "HTTP " plus the code, throwing
 * IllegalArgumentException for codes below 100 or from 600 upward.
 */
package app.player;

import java.io.IOException;

public final class InvalidHttpStatusException extends IOException {
    public final int statusCode;

    public InvalidHttpStatusException(int statusCode) {
        super(V1.G_2.L("HTTP ", statusCode));
        this.statusCode = statusCode;
        if (100 > statusCode || statusCode >= 600) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
