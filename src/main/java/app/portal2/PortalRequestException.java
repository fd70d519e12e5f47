/*
 * A checked exception that stores its ErrorCode in kind next to the message.
 */
package app.portal2;

public final class PortalRequestException extends Exception {
    public final ErrorCode kind;

    public PortalRequestException(ErrorCode errorCode, String message) {
        super(message);
        this.kind = errorCode;
    }
}
