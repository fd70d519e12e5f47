// Stand-in for androidx.media3.exoplayer.DefaultRenderersFactory under its R8 name n.G0_2; hands on to the real class,
// with the app's video renderer (app.ui2.PriorityAvcVideoRenderer) in place of the default one and the app's MP2
// audio renderer (app.player.Mp2AudioRenderer) after the default audio ones.
package n;

import android.content.Context;
import android.os.Handler;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import app.player.Mp2AudioRenderer;
import app.ui2.DecoderFactory;
import app.ui2.PriorityAvcVideoRenderer;
import app.ui2.VideoEventListener;
import java.util.ArrayList;

public final class G0_2 implements RenderersFactory {
    /** R8 class-merging tag; 0 is the renderers factory. */
    public final int kind;
    /** enableDecoderFallback. */
    public boolean a;
    /** The caller's buffering flag, kept with the factory. */
    public boolean b;
    public Context c;
    /** The codec adapter factory, whose m picks the queueing mode. */
    public Object d;

    public G0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener,
            AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput,
            MetadataOutput metadataRendererOutput) {
        DefaultRenderersFactory factory = new DefaultRenderersFactory(c) {
            @Override
            protected void buildVideoRenderers(Context context, int extensionRendererMode, MediaCodecSelector selector,
                    boolean enableDecoderFallback, Handler handler, VideoRendererEventListener listener,
                    long allowedVideoJoiningTimeMs, ArrayList<Renderer> out) {
                out.add(new PriorityAvcVideoRenderer(context, new DecoderFactory(getCodecAdapterFactory()),
                        enableDecoderFallback, handler, new VideoEventListener(listener)));
            }

            @Override
            protected void buildAudioRenderers(Context context, int extensionRendererMode, MediaCodecSelector selector,
                    boolean enableDecoderFallback, AudioSink audioSink, Handler handler,
                    AudioRendererEventListener listener, ArrayList<Renderer> out) {
                super.buildAudioRenderers(context, extensionRendererMode, selector, enableDecoderFallback, audioSink,
                        handler, listener, out);
                out.add(new Mp2AudioRenderer(handler, listener, audioSink));
            }
        }.setEnableDecoderFallback(a);
        if (d instanceof B.y_2) {
            int mode = ((B.y_2) d).m;
            if (mode == 1) {
                factory.forceEnableMediaCodecAsynchronousQueueing();
            } else if (mode == 2) {
                factory.forceDisableMediaCodecAsynchronousQueueing();
            }
        }
        return factory.createRenderers(eventHandler, videoRendererEventListener, audioRendererEventListener,
                textRendererOutput, metadataRendererOutput);
    }
}
