/*
 * Immutable value holding four notification flags: enabled, permissionGranted, available and
 * scheduled. Equality, hashing and the text form all use the same four fields, so two states are
 * equal exactly when every flag matches.
 */
package app.iptv;

public final class GuestNotificationState {
    public final boolean enabled;
    public final boolean permissionGranted;
    public final boolean available;
    public final boolean scheduled;

    public GuestNotificationState(boolean enabled, boolean permissionGranted, boolean available, boolean scheduled) {
        this.enabled = enabled;
        this.permissionGranted = permissionGranted;
        this.available = available;
        this.scheduled = scheduled;
    }

    /**
     * Lists each flag by name and value after the label prefix, in declaration order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JanGuestNotificationState(enabled=").append(this.enabled);
        sb.append(", permissionGranted=").append(this.permissionGranted);
        sb.append(", available=").append(this.available);
        sb.append(", scheduled=").append(this.scheduled);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Folds the four flag hashes with the multiply-by-31 chain in field order, matching the
        // fields equals compares.
        int result = Boolean.hashCode(this.enabled);
        result = (result * 31) + Boolean.hashCode(this.permissionGranted);
        result = (result * 31) + Boolean.hashCode(this.available);
        result = (result * 31) + Boolean.hashCode(this.scheduled);
        return result;
    }

    /**
     * Any other type, including null, is unequal. Flags are compared in declaration order, and the
     * first difference returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuestNotificationState)) {
            return false;
        }

        GuestNotificationState guestNotificationState = (GuestNotificationState) other;
        if (this.enabled != guestNotificationState.enabled) {
            return false;
        }
        if (this.permissionGranted != guestNotificationState.permissionGranted) {
            return false;
        }
        if (this.available != guestNotificationState.available) {
            return false;
        }
        if (this.scheduled != guestNotificationState.scheduled) {
            return false;
        }
        return true;
    }
}
