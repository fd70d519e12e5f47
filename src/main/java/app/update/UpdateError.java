/*
 * Four constants with no fields or behavior beyond name and order.
 */
package app.update;

public enum UpdateError {
    INVALID_ENDPOINT,
    NETWORK,
    INVALID_MANIFEST,
    DIFFERENT_PACKAGE
}
