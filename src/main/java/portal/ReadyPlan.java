/*
 * Status wrapping a ready PlaybackPlan, compared by plan equality.
 */
package portal;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyPlan implements PlaybackStatus {
    public final PlaybackPlan plan;

    /**
     * plan is not null-checked; equals tolerates null, but hashCode then throws
     * NullPointerException.
     */
    public ReadyPlan(PlaybackPlan plan) {
        this.plan = plan;
    }

    public final PlaybackPlan getPlan() {
        return this.plan;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyPlan)) {
            return false;
        }
        ReadyPlan readyPlan = (ReadyPlan) other;
        if (!Intrinsics.areEqual(this.plan, readyPlan.plan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        // Delegates to the plan's toString, so HlsPlan and IndexedVod keep their contexts hidden
        // here too.
        return "Ready(plan=" + this.plan + ")";
    }
}
