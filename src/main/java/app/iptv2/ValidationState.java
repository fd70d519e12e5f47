/*
 * Holds four progress values: done, total, alive and running. The only constructor sets them to 0,
 * 0, 0 and false. Equality and hashing cover all four.
 */
package app.iptv2;

public final class ValidationState {
    public final int done;
    public final int total;
    public final int alive;
    public final boolean running;

    public ValidationState() {
        this.done = 0;
        this.total = 0;
        this.alive = 0;
        this.running = false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidationState)) {
            return false;
        }
        ValidationState validationState = (ValidationState) other;
        return this.done == validationState.done && this.total == validationState.total && this.alive == validationState.alive && this.running == validationState.running;
    }

    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns, so the
        // all-zero state hashes to 1237.
        return (((((this.done * 31) + this.total) * 31) + this.alive) * 31) + (this.running ? 1231 : 1237);
    }

    public final String toString() {
        return "ValidationState(done=" + this.done + ", total=" + this.total + ", alive=" + this.alive + ", running=" + this.running + ")";
    }
}
