/*
 * Four plain outcome constants with no fields or behavior.
 */
package app.update;

public enum OpenResult {
    OPENED,
    NO_BROWSER,
    INVALID_RELEASE,
    OPEN_FAILED
}
