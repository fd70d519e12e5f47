/*
 * A value object pairing a list of items with an int index. Equality, hashing and text are all
 * built from both fields.
 */
package app.iptv2;

import java.util.List;

public final class PreparedEpisodeQueue {
    public final List items;
    public final int index;

    /**
     * Takes the index first and the items second. The list is stored as passed, not copied.
     */
    public PreparedEpisodeQueue(int i2, List items) {
        H3.k_2.e(items, "items");
        this.items = items;
        this.index = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedEpisodeQueue)) {
            return false;
        }
        PreparedEpisodeQueue preparedEpisodeQueue = (PreparedEpisodeQueue) other;
        if (H3.k_2.a(this.items, preparedEpisodeQueue.items) && this.index == preparedEpisodeQueue.index) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes items hash times 31 plus index, so equal queues hash alike.
        return this.items.hashCode() * 31 + this.index;
    }

    @Override
    public final String toString() {
        return "JanPreparedEpisodeQueue(items=" + this.items + ", index=" + this.index + ")";
    }
}
