/*
 * Status of an update check: CHECKING while a check runs, otherwise the outcome of the last one.
 */
package app.update;

public enum UpdateStatus {
    DISABLED,
    THROTTLED,
    ALREADY_CHECKING,
    CHECKING,
    AVAILABLE,
    SUPPRESSED,
    UP_TO_DATE,
    FAILED,
    CONFIGURATION_CHANGED
}
