/*
 * Holds the state for previous and next episode controls: a selection token, optional indexes of
 * neighbouring episodes and a pending flag. All four values take part in equality, hashing and
 * text.
 */
package app.iptv2;

import H3.Intrinsics;

public final class PlayerEpisodeControlsModel {
    public final Integer nextIndex;
    public final boolean pending;
    public final Integer previousIndex;
    public final SelectionToken selection;

    public PlayerEpisodeControlsModel(SelectionToken selection, Integer previousIndex, Integer nextIndex, boolean pending) {
        this.selection = selection;
        this.previousIndex = previousIndex;
        this.nextIndex = nextIndex;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerEpisodeControlsModel)) {
            return false;
        }
        PlayerEpisodeControlsModel playerEpisodeControlsModel = (PlayerEpisodeControlsModel) obj;
        return Intrinsics.a(this.selection, playerEpisodeControlsModel.selection) && Intrinsics.a(this.previousIndex, playerEpisodeControlsModel.previousIndex) && Intrinsics.a(this.nextIndex, playerEpisodeControlsModel.nextIndex) && this.pending == playerEpisodeControlsModel.pending;
    }

    @Override
    public final int hashCode() {
        // selection.hashCode() is called directly, so hashing needs a non-null selection; a null
        // index adds 0, and pending adds 1231 or 1237.
        int iHashCode = this.selection.hashCode() * 31;
        Integer previousIndex = this.previousIndex;
        int iHashCode2 = (iHashCode + (previousIndex == null ? 0 : previousIndex.hashCode())) * 31;
        Integer nextIndex = this.nextIndex;
        return ((iHashCode2 + (nextIndex != null ? nextIndex.hashCode() : 0)) * 31) + (this.pending ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "JanPlayerEpisodeControlsModel(selection=" + this.selection + ", previousIndex=" + this.previousIndex + ", nextIndex=" + this.nextIndex + ", pending=" + this.pending + ")";
    }
}
