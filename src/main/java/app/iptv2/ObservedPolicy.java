/*
 * Holds a kids flag and a set of blocked values, with equality and hashing over both.
 * copyWithBlocked swaps the set and keeps the flag, which is the only way shown to derive one
 * policy from another.
 */
package app.iptv2;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ObservedPolicy {

    public final boolean kids;
    public final Set blocked;

    /**
     * Passes u3.w_2.k as blocked and false as kids.
     */
    public ObservedPolicy() {
        this(u3.w_2.k, false);
    }

    public ObservedPolicy(Set blocked, boolean kids) {
        Intrinsics.checkNotNullParameter(blocked, "blocked");

        this.kids = kids;
        this.blocked = blocked;
    }

    /**
     * Builds a new policy from the given set and policy.kids, leaving the original untouched. A
     * null set fails the constructor's null check.
     */
    public static ObservedPolicy copyWithBlocked(ObservedPolicy policy, Set set) {
        boolean kids = policy.kids;
        return new ObservedPolicy(set, kids);
    }

    /**
     * Equal only when kids matches and the blocked sets are equal through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal;

        if (this == other) {
            equal = true;
        } else {
            if (!(other instanceof ObservedPolicy)) {
                equal = false;
            } else {
                ObservedPolicy observedPolicy = (ObservedPolicy) other;

                if (this.kids != observedPolicy.kids) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(this.blocked, observedPolicy.blocked);
                }
            }
        }

        if (!equal) {
            return false;
        }

        return true;
    }

    /**
     * true starts at 1231 and false at 1237, the Boolean.hashCode values. For example, kids true
     * with an empty HashSet, whose hash is 0, gives 1231 * 31 = 38161.
     */
    @Override
    public final int hashCode() {
        int result = this.kids ? 1231 : 1237;
        return result * 31 + this.blocked.hashCode();
    }

    @Override
    public final String toString() {
        return "ObservedPolicy(kids=" + this.kids + ", blocked=" + this.blocked + ")";
    }
}
