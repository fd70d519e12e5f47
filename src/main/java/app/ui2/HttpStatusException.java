/*
 * IOException holding an HTTP status code. Its message is built from "HTTP " and the code.
 */
package app.ui2;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super(U0.l_2.H("HTTP ", statusCode));
        this.statusCode = statusCode;
        // Codes outside 100 to 599 throw IllegalArgumentException: 404 passes, 600 fails.
        if (!(100 <= statusCode && statusCode < 600)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
