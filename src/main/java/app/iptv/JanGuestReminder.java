/*
 * Holds a reminder for a server day as remaining seconds plus separate day and hour counts, and
 * renders the two counts as Spanish text. Equality, hashing and toString cover all four fields.
 */
package app.iptv;

public final class JanGuestReminder {
    public final long days;
    public final long hours;
    public final long remainingSeconds;
    public final String serverDay;

    public JanGuestReminder(String serverDay, long remainingSeconds, long days, long hours) {
        this.serverDay = serverDay;
        this.remainingSeconds = remainingSeconds;
        this.days = days;
        this.hours = hours;
    }

    /**
     * days and hours are used as given, not derived from remainingSeconds, and values of zero or
     * below count as absent. For example, 1 and 3 give "1 día y 3 horas", 2 and 0 give "2 días",
     * and 0 and 0 give "menos de una hora".
     */
    public final String remainingText() {
        long days = this.days;
        String hoursLabel = "horas";
        String daysLabel = "d\u00edas";
        long hours = this.hours;
        return days > 0L && hours > 0L
                ? days + " " + (days == 1L ? "d\u00eda" : daysLabel) + " y " + hours + " " + (hours == 1L ? "hora" : hoursLabel)
                : days > 0L ? days + " " + (days == 1L ? "d\u00eda" : daysLabel)
                : hours > 0L ? hours + " " + (hours == 1L ? "hora" : hoursLabel) : "menos de una hora";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JanGuestReminder)) {
            return false;
        }
        JanGuestReminder other = (JanGuestReminder) object;
        if (!L4.k_2.a(this.serverDay, other.serverDay)) {
            return false;
        }
        if (this.remainingSeconds != other.remainingSeconds) {
            return false;
        }
        if (this.days != other.days) {
            return false;
        }
        return this.hours == other.hours;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 in field order, matching the fields equals
        // compares; serverDay must be non-null here.
        int result = this.serverDay.hashCode();
        int iHashCode = Long.hashCode(this.remainingSeconds);
        int iHashCode2 = Long.hashCode(this.days);
        return Long.hashCode(this.hours) + ((iHashCode2 + ((iHashCode + (result * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        long j = this.remainingSeconds;
        long j2 = this.days;
        return "JanGuestReminder(serverDay=" + this.serverDay + ", remainingSeconds=" + j + ", days=" + j2 + ", hours=" + this.hours + ")";
    }
}
