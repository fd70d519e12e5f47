/*
 * Value model for the player's episode navigation: the current selection, nullable indices of the
 * previous and next episodes, and a pending flag. Equality and hashing cover all four fields, so
 * two models with the same state compare equal.
 */
package app.iptv;

import L4.Intrinsics;

public final class PlayerEpisodeControls {
    public final Integer nextIndex;
    public final boolean pending;
    public final Integer previousIndex;
    public final AccountInfo selection;

    public PlayerEpisodeControls(AccountInfo accountInfo, Integer previousIndex, Integer nextIndex, boolean pending) {
        this.selection = accountInfo;
        this.previousIndex = previousIndex;
        this.nextIndex = nextIndex;
        this.pending = pending;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerEpisodeControls)) {
            return false;
        }
        PlayerEpisodeControls playerEpisodeControls = (PlayerEpisodeControls) obj;
        if (!Intrinsics.a(this.selection, playerEpisodeControls.selection) || !Intrinsics.a(this.previousIndex, playerEpisodeControls.previousIndex) || !Intrinsics.a(this.nextIndex, playerEpisodeControls.nextIndex)) {
            return false;
        }
        if (this.pending == playerEpisodeControls.pending) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Selection is dereferenced here, so a model with a null selection cannot be hashed; the
        // two indices hash as 0 when null.
        int hashCode = this.selection.hashCode() * 31;
        int i = 0;
        Integer previous = this.previousIndex;
        int hashCode2 = (hashCode + (previous == null ? 0 : previous.hashCode())) * 31;
        Integer next = this.nextIndex;
        if (next != null) {
            i = next.hashCode();
        }
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return ((hashCode2 + i) * 31) + (this.pending ? 1231 : 1237);
    }

    public final String toString() {
        // The label printed here is fixed text and does not follow the class name.
        return "JanPlayerEpisodeControlsModel(selection=" + this.selection + ", previousIndex=" + this.previousIndex + ", nextIndex=" + this.nextIndex + ", pending=" + this.pending + ")";
    }
}
