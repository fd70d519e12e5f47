/*
 * Carries a manifest URI, a MediaRequestFactory2, a sequence number and a PortalSegmentSink as one
 * PlaybackPlan; toString prints a fixed placeholder, so none of these values appear in its text.
 */
package app.portal2;

import H3.k_2;

public final class HlsPlan implements PlaybackPlan {
    public final PortalSegmentSink context;
    public final String manifestUri;
    public final Long sequence;
    public final MediaRequestFactory2 variant;

    public HlsPlan(String manifestUri2, MediaRequestFactory2 variant2, Long sequence2, PortalSegmentSink context2) {
        k_2.e(manifestUri2, "manifestUri");
        this.manifestUri = manifestUri2;
        this.variant = variant2;
        this.sequence = sequence2;
        this.context = context2;
    }

    public String toString() {
        return "Hls(<private playback context>)";
    }
}
