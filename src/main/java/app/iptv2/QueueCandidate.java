/*
 * Value pairing a parent id with a list of entries, with equals, hashCode and toString over both.
 * The constructor checks only parentId for null, yet equals and hashCode call entries directly, so
 * it must be non-null as well.
 */
package app.iptv2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QueueCandidate {
    public final String parentId;
    public final ArrayList entries;

    public QueueCandidate(String str, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(str, "parentId");
        this.parentId = str;
        this.entries = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueCandidate)) {
            return false;
        }
        QueueCandidate queueCandidate = (QueueCandidate) obj;
        return Intrinsics.areEqual(this.parentId, queueCandidate.parentId) && this.entries.equals(queueCandidate.entries);
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields equals compares: parentId times 31 plus entries.
        return this.entries.hashCode() + (this.parentId.hashCode() * 31);
    }

    public final String toString() {
        return "JanEpisodeQueueCandidate(parentId=" + this.parentId + ", entries=" + this.entries + ")";
    }
}
