/*
 * A PlanState for a plan that is not ready, holding a MediaFailureReason and a message. equals,
 * hashCode and toString treat two instances with the same reason constant and the same message as
 * one value.
 */
package app.portal2;

import H3.k_2;

public final class NotReadyState2 implements PlanState {
    public final String message;
    public final MediaFailureReason reason;

    public NotReadyState2(MediaFailureReason reason2, String message2) {
        k_2.e(reason2, "reason");
        this.reason = reason2;
        this.message = message2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotReadyState2)) {
            return false;
        }
        NotReadyState2 notReadyState2 = (NotReadyState2) other;
        if (!(this.reason == notReadyState2.reason)) {
            return false;
        }
        return k_2.a((Object) this.message, (Object) notReadyState2.message);
    }

    public int hashCode() {
        // The hash is the reason's hash times 31 plus the message's hash, so two instances that
        // are equal by reason and message hash alike.
        return (this.reason.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        return "NotReady(reason=" + this.reason + ", message=" + this.message + ")";
    }
}
