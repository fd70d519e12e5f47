/*
 * Checked exception, so callers must catch or declare it; the ErrorCode in reason travels
 * alongside the message.
 */
package portal;

/** Checked failure carrying an {@link ErrorCode}. */
public final class SimpleFailureException extends Exception {
    public final ErrorCode reason;

    public SimpleFailureException(ErrorCode reason, String message) {
        super(message);
        this.reason = reason;
    }
}
