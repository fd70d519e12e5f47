/*
 * The checked I/O error used by the protected storage code whenever a value can't be read or
 * written.
 */
package app.secure;

import java.io.IOException;

public final class ProtectedDataException extends IOException {
    public ProtectedDataException() {
        // The message is fixed, so it gives no detail of the cause.
        super("No se pudieron leer o guardar los datos protegidos de JAN.");
    }
}
