/*
 * Carries an IndexedVodTransport, a track list and a subtitle user-agent string as one
 * PlaybackPlan; only the user agent goes through k_2.e, and toString prints a placeholder instead
 * of any field.
 */
package app.portal2;

import H3.k_2;
import java.util.List;

public final class IndexedVodPlan implements PlaybackPlan {
    public final IndexedVodTransport source;
    public final String subtitleUserAgent;
    public final List tracks;

    public IndexedVodPlan(IndexedVodTransport source2, List tracks2, String subtitleUserAgent2) {
        k_2.e(subtitleUserAgent2, "subtitleUserAgent");
        this.source = source2;
        this.tracks = tracks2;
        this.subtitleUserAgent = subtitleUserAgent2;
    }

    public String toString() {
        return "IndexedVod(<private playback context>)";
    }
}
