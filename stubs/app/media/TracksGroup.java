// Stand-in for androidx.media3.common.Tracks.Group under the made-up name app.media.TracksGroup; hands on to the real class.
package app.media;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import java.util.ArrayList;
import java.util.List;

/** One group of the player's current tracks, with the real class's fields read as fields. */
public final class TracksGroup {
    public final Tracks.Group real;
    /** getMediaTrackGroup() */
    public final TrackGroup mediaTrackGroup;
    /** length */
    public final int length;

    public TracksGroup(Tracks.Group real) {
        this.real = real;
        this.mediaTrackGroup = real.getMediaTrackGroup();
        this.length = real.length;
    }

    /** tracks.getGroups(), each group wrapped */
    public static List<TracksGroup> groups(Tracks tracks) {
        List<TracksGroup> groups = new ArrayList<>();
        for (Tracks.Group group : tracks.getGroups()) {
            groups.add(new TracksGroup(group));
        }
        return groups;
    }

    /** isTrackSupported(trackIndex) */
    public boolean isTrackSupported(int trackIndex) {
        return real.isTrackSupported(trackIndex);
    }
}
