/*
 * Immutable pair of a play queue and a SelectionToken whose queueIndex points into that queue;
 * equals checks both fields through H3.k_2.a, and hashCode mixes both.
 */
package app.player;

import app.iptv2.PlayItem;
import app.iptv2.SelectionToken;

import java.util.List;

public final class PlayerSelectionSnapshot {
    public final List queue;
    public final SelectionToken token;

    public PlayerSelectionSnapshot(List queue, SelectionToken token) {
        H3.k_2.e(queue, "queue");
        this.queue = queue;
        this.token = token;
    }

    /**
     * Indexes the queue with token.queueIndex. An index outside 0..size-1 makes List.get throw
     * IndexOutOfBoundsException; for example, queueIndex 3 on a three-item queue throws.
     */
    public final PlayItem getCurrentItem() {
        int index = token.queueIndex;
        return (PlayItem) this.queue.get(index);
    }

    public final SelectionToken getToken() {
        return token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerSelectionSnapshot)) {
            return false;
        }
        PlayerSelectionSnapshot playerSelectionSnapshot = (PlayerSelectionSnapshot) other;
        if (!H3.k_2.a(this.queue, playerSelectionSnapshot.queue)) {
            return false;
        }
        if (!H3.k_2.a(this.token, playerSelectionSnapshot.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes queue.hashCode() * 31 + token.hashCode(), so both fields that equals compares
        // affect the hash.
        int i = this.queue.hashCode() * 31;
        return this.token.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "PlayerSelectionSnapshot(queue=" + this.queue + ", token=" + this.token + ")";
    }
}
