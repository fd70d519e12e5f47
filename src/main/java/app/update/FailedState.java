/*
 * Value object for a failure that carries a message, and compares and hashes by that message
 * alone.
 */
package app.update;

public final class FailedState implements SourceState {
    public final String message;

    public FailedState(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        return H3.k_2.a(this.message, ((FailedState) obj).message);
    }

    public final int hashCode() {
        // The hash depends only on message, which keeps it consistent with equals, since equals
        // compares only message.
        return this.message.hashCode();
    }

    public final String toString() {
        return V1.G_2.P(new StringBuilder("Failed(message="), this.message, ")");
    }
}
