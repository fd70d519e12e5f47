/*
 * Immutable HLS plan holding the manifest URI, a PlaybackContext, an optional start time and CDN
 * details; only the URI is null-checked.
 */
package portal;

import kotlin.jvm.internal.Intrinsics;

/** HLS playback plan; toString hides the playback context. */
public final class HlsPlan implements PlaybackPlan {
    public final String manifestUri;
    public final PlaybackContext context;
    public final Long startTimeMs;
    public final CdnInfo cdn;

    public HlsPlan(String manifestUri, PlaybackContext context, Long startTimeMs, CdnInfo cdn) {
        Intrinsics.checkNotNullParameter(manifestUri, "manifestUri");
        this.manifestUri = manifestUri;
        this.context = context;
        this.startTimeMs = startTimeMs;
        this.cdn = cdn;
    }

    public final Long getStartTimeMs() {
        return this.startTimeMs;
    }

    public final CdnInfo getCdn() {
        return this.cdn;
    }

    public final String getManifestUri() {
        return this.manifestUri;
    }

    public final PlaybackContext getContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        // Constant text that leaves out even the manifest URI, so plans can be logged, for
        // instance through ReadyPlan.toString, without exposing them.
        return "Hls(<private playback context>)";
    }
}
