/*
 * Immutable value of four boolean flags. equals compares all four, and hashCode and toString use
 * them in constructor order.
 */
package app.update;

public final class NotificationState {
    public final boolean available;
    public final boolean enabled;
    public final boolean permissionGranted;
    public final boolean scheduled;

    /**
     * Parameter order is enabled, permissionGranted, available, scheduled, unlike field
     * declaration order; swapping two booleans at a call site still compiles, so callers must
     * follow this order.
     */
    public NotificationState(boolean enabled, boolean permissionGranted, boolean available, boolean scheduled) {
        this.enabled = enabled;
        this.permissionGranted = permissionGranted;
        this.available = available;
        this.scheduled = scheduled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationState)) {
            return false;
        }
        NotificationState notificationState = (NotificationState) other;
        return this.enabled == notificationState.enabled && this.permissionGranted == notificationState.permissionGranted && this.available == notificationState.available && this.scheduled == notificationState.scheduled;
    }

    @Override
    public final int hashCode() {
        // Each flag hashes as 1231 or 1237, the values Boolean.hashCode uses, folded with the
        // usual 31 multiplier in constructor order.
        return (((this.enabled ? 1231 : 1237) * 31 + (this.permissionGranted ? 1231 : 1237)) * 31 + (this.available ? 1231 : 1237)) * 31 + (this.scheduled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "JanUpdateNotificationState(enabled=" + this.enabled + ", permissionGranted=" + this.permissionGranted + ", available=" + this.available + ", scheduled=" + this.scheduled + ")";
    }
}
