// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecSelector under the made-up name app.ui2.CodecSelector;
// holds the real selector.
package app.ui2;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

public final class CodecSelector {
    public final MediaCodecSelector selector;

    public CodecSelector(MediaCodecSelector selector) {
        this.selector = selector;
    }
}
