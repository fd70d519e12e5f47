/*
 * Immutable plan pairing a VodChunkCache with a segment list and a subtitle user agent; only the
 * user agent is null-checked.
 */
package portal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Playback plan over an indexed VOD source; toString hides the playback context. */
public final class IndexedVod implements PlaybackPlan {
    public final VodChunkCache source;
    public final List segments;
    public final String subtitleUserAgent;

    public IndexedVod(VodChunkCache source, List segments, String subtitleUserAgent) {
        Intrinsics.checkNotNullParameter(subtitleUserAgent, "subtitleUserAgent");
        this.source = source;
        this.segments = segments;
        this.subtitleUserAgent = subtitleUserAgent;
    }

    @Override
    public final String toString() {
        // Fixed text, so neither the segments nor the user agent appear in logs.
        return "IndexedVod(<private playback context>)";
    }
}
