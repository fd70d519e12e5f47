/*
 * One track the track dialog offers: its group, its index in the group, its type (1 audio, 2
 * video, 3 text), the label shown, its language (may be null) and whether it is selected now.
 * ScreenContentLambda2 mode 2 applies a chosen one to the player.
 */
package app.ui2;

import androidx.media3.common.TrackGroup;
import kotlin.jvm.internal.Intrinsics;

public final class TrackChoice {
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final int trackType;
    public final String label;
    public final String language;
    public final boolean selected;

    public TrackChoice(TrackGroup trackGroup, int trackIndex, int trackType, String label, String language, boolean selected) {
        Intrinsics.checkNotNullParameter(trackGroup, "group");
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.trackType = trackType;
        this.label = label;
        this.language = language;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackChoice)) {
            return false;
        }
        TrackChoice other = (TrackChoice) obj;
        return Intrinsics.areEqual(this.trackGroup, other.trackGroup) && this.trackIndex == other.trackIndex
                && this.trackType == other.trackType && Intrinsics.areEqual(this.label, other.label)
                && Intrinsics.areEqual(this.language, other.language) && this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.trackGroup.hashCode() * 31 + this.trackIndex) * 31 + this.trackType) * 31;
        hash = (hash + (this.label == null ? 0 : this.label.hashCode())) * 31;
        hash = (hash + (this.language == null ? 0 : this.language.hashCode())) * 31;
        return hash + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "JanPlaybackTrackChoice(group=" + this.trackGroup + ", index=" + this.trackIndex + ", type=" + this.trackType
                + ", label=" + this.label + ", language=" + this.language + ", selected=" + this.selected + ")";
    }
}
