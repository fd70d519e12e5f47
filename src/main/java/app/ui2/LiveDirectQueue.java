/*
 * Holds an options list and a selected index, with equality and hashing defined by both.
 */
package app.ui2;

import java.util.ArrayList;

public final class LiveDirectQueue {
    public final ArrayList options;
    public final int selectedIndex;

    public LiveDirectQueue(int selected, ArrayList options) {
        this.options = options;
        this.selectedIndex = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveDirectQueue)) return false;
        LiveDirectQueue queue = (LiveDirectQueue) other;
        // ArrayList.equals compares elements in order, so the same options in a different order
        // are not equal.
        if (!this.options.equals(queue.options)) return false;
        return this.selectedIndex == queue.selectedIndex;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: options hashing to 5 with index 2 give 5 * 31 + 2 = 157.
        return this.selectedIndex + this.options.hashCode() * 31;
    }

    @Override
    public final String toString() {
        int index = this.selectedIndex;
        StringBuilder sb = new StringBuilder("JanLiveDirectQueue(options=").append(this.options).append(", selectedIndex=");
        return A.w_2.n(sb, index, ")");
    }
}
