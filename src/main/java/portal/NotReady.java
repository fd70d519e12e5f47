/*
 * Value status for playback that cannot start, compared by reason and message; both are required
 * non-null.
 */
package portal;

import kotlin.jvm.internal.Intrinsics;

/** Status when playback cannot start, with a reason and a message. */
public final class NotReady implements PlaybackStatus {

    public final ErrorCode reason;
    public final String message;

    public NotReady(ErrorCode reason, String message) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(message, "message");
        this.reason = reason;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotReady)) {
            return false;
        }
        NotReady notReady = (NotReady) other;
        if (this.reason != notReady.reason) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, notReady.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: reason hash times 31 plus message hash.
        int result = this.reason.hashCode();
        int result2 = result * 31;
        return result2 + this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Unlike the plans, this prints the message text in full.
        return "NotReady(reason=" + this.reason + ", message=" + this.message + ")";
    }
}
