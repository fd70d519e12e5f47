/*
 * A checked exception that carries an ErrorCode next to its message.
 */
package app.portal2;

public final class PortalLoadException extends Exception {
    public final ErrorCode errorCode;

    public PortalLoadException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
