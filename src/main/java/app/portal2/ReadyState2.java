/*
 * A PlanState wrapping a PlaybackPlan; equality and hash follow the plan alone, and toString
 * embeds the plan's own text, which HlsPlan and IndexedVodPlan reduce to placeholders.
 */
package app.portal2;

import H3.k_2;

public final class ReadyState2 implements PlanState {
    public final PlaybackPlan plan;

    public ReadyState2(PlaybackPlan plan2) {
        this.plan = plan2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState2)) {
            return false;
        }
        return k_2.a(this.plan, ((ReadyState2) other).plan);
    }

    public int hashCode() {
        return this.plan.hashCode();
    }

    public String toString() {
        return "Ready(plan=" + this.plan + ")";
    }
}
