/*
 * Value holder for a prepared queue: the item list, an index into it and whether the selection
 * changed. equals and hashCode cover all three fields, and items are compared by list content. Two
 * queues with the same items in the same order, the same index and the same flag are therefore
 * equal.
 */
package app.iptv;

import java.util.ArrayList;

public final class PreparedQueue {
    public final ArrayList items;
    public final int index;
    public final boolean selectedChanged;

    public PreparedQueue(int index, ArrayList items, boolean selectedChanged) {
        this.items = items;
        this.index = index;
        this.selectedChanged = selectedChanged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedQueue)) {
            return false;
        }
        PreparedQueue preparedQueue = (PreparedQueue) obj;
        if (!this.items.equals(preparedQueue.items)) {
            return false;
        }
        if (this.index != preparedQueue.index) {
            return false;
        }
        if (this.selectedChanged != preparedQueue.selectedChanged) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Items hash times 31 plus index, times 31, plus 1231 or 1237 for selectedChanged, the
        // values Boolean.hashCode uses.
        return ((this.items.hashCode() * 31) + this.index) * 31 + (this.selectedChanged ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JanLivePreparedQueue(items=");
        sb.append(this.items);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", selectedChanged=");
        sb.append(this.selectedChanged);
        sb.append(")");
        return sb.toString();
    }
}
