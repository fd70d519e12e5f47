// Stand-in for androidx.media3.exoplayer.video.VideoRendererEventListener under the made-up name
// app.ui2.VideoEventListener; holds the real listener.
package app.ui2;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventListener {
    public final VideoRendererEventListener listener;

    public VideoEventListener(VideoRendererEventListener listener) {
        this.listener = listener;
    }
}
