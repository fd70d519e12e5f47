/*
 * Wraps a queue item with an optional number and season in final fields, and makes equality and
 * hashing depend on all three so that entries can be compared or used as hash keys.
 */
package app.iptv2;

import app.iptv.QueueItem;
import kotlin.jvm.internal.Intrinsics;

public final class QueueEntry {
    public final QueueItem item;
    public final Long number;
    public final Integer season;

    public QueueEntry(QueueItem playItem, Long l, Integer num) {
        this.item = playItem;
        this.number = l;
        this.season = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueEntry)) {
            return false;
        }
        QueueEntry queueEntry = (QueueEntry) obj;
        // Intrinsics.areEqual counts two nulls as equal, so entries that both lack a number or
        // season still match.
        return Intrinsics.areEqual(this.item, queueEntry.item) && Intrinsics.areEqual(this.number, queueEntry.number) && Intrinsics.areEqual(this.season, queueEntry.season);
    }

    @Override
    public final int hashCode() {
        // The item must be non-null here, while a null number or season adds 0.
        int iHashCode = this.item.hashCode() * 31;
        Long l = this.number;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.season;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "JanEpisodeQueueEntry(item=" + this.item + ", number=" + this.number + ", season=" + this.season + ")";
    }
}
