/*
 * Immutable pair of a play queue and an AccountInfo whose index picks the current queue item;
 * equality and hashing cover both fields.
 */
package app.ui2;

import L4.k_2;
import app.iptv.AccountInfo;
import app.iptv.QueueItem;
import java.util.List;

public final class PlayerSelectionSnapshot {
    public final List queue;
    public final AccountInfo token;

    public PlayerSelectionSnapshot(List list, AccountInfo accountInfo) {
        super();
        k_2.e(list, "queue");
        this.queue = list;
        this.token = accountInfo;
    }

    public final QueueItem getCurrentItem() {
        // A null token throws NullPointerException, and an index outside the queue makes List.get
        // throw IndexOutOfBoundsException.
        int index = this.token.index;

        return (QueueItem)this.queue.get(index);
    }

    public final AccountInfo getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof PlayerSelectionSnapshot)) {
            return false;
        }
        if(!k_2.a(this.queue, ((PlayerSelectionSnapshot)object).queue)) {
            return false;
        }
        return k_2.a(this.token, ((PlayerSelectionSnapshot)object).token);
    }

    @Override
    public final int hashCode() {
        // Example: a queue hash of 2 and a token hash of 5 give 5 + 2 × 31 = 67.
        return this.token.hashCode() + this.queue.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "PlayerSelectionSnapshot(queue=" + this.queue + ", token=" + this.token + ")";
    }
}
