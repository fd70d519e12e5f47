/*
 * Value object holding a group list and a signal count, whose equality, hash and text form all use
 * both fields.
 */
package app.player;

import util.HashUtils;

import java.util.List;

public final class LiveViewState {
    public final Object groups;
    public final int signalCount;

    /**
     * The count comes first and the list second, the reverse of the field order.
     */
    public LiveViewState(int i, List list) {
        this.groups = list;
        this.signalCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveViewState)) {
            return false;
        }
        LiveViewState liveViewState = (LiveViewState) obj;
        Object otherGroups = liveViewState.groups;
        if (!this.groups.equals(otherGroups)) {
            return false;
        }
        return this.signalCount == liveViewState.signalCount;
    }

    @Override
    public final int hashCode() {
        // Example: groups hashing to 2 with signalCount 5 gives 2*31+5 = 67.
        return (this.groups.hashCode() * 31) + this.signalCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JanLiveView(groups=");
        sb.append(this.groups);
        sb.append(", signalCount=");
        // The count and the closing parenthesis go to the helper, which returns the finished text.
        return HashUtils.finish(sb, this.signalCount, ")");
    }
}
