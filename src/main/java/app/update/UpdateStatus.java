/*
 * Eight constants with no fields or behavior beyond name and order.
 */
package app.update;

public enum UpdateStatus {
    DISABLED,
    THROTTLED,
    ALREADY_CHECKING,
    AVAILABLE,
    SUPPRESSED,
    UP_TO_DATE,
    FAILED,
    CONFIGURATION_CHANGED
}
