/*
 * Immutable HLS plan holding the manifest URI, a MediaRequestFactory, an optional start time and the
 * segment sink for CDN records; only the URI is null-checked.
 */
package portal;

import kotlin.jvm.internal.Intrinsics;

/** HLS playback plan; toString hides the playback context. */
public final class HlsPlan implements PlaybackPlan {
    public final String manifestUri;
    public final MediaRequestFactory context;
    public final Long startTimeMs;
    public final SegmentSink cdn;

    public HlsPlan(String manifestUri, MediaRequestFactory context, Long startTimeMs, SegmentSink cdn) {
        Intrinsics.checkNotNullParameter(manifestUri, "manifestUri");
        this.manifestUri = manifestUri;
        this.context = context;
        this.startTimeMs = startTimeMs;
        this.cdn = cdn;
    }

    public final Long getStartTimeMs() {
        return this.startTimeMs;
    }

    public final SegmentSink getCdn() {
        return this.cdn;
    }

    public final String getManifestUri() {
        return this.manifestUri;
    }

    public final MediaRequestFactory getContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        // Constant text that leaves out even the manifest URI, so plans can be logged, for
        // instance through ReadyPlan.toString, without exposing them.
        return "Hls(<private playback context>)";
    }
}
