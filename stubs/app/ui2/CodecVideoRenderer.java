// Stand-in for androidx.media3.exoplayer.video.MediaCodecVideoRenderer under the made-up name app.ui2.CodecVideoRenderer;
// hands on to the real class, wrapping the codec infos, selector and format it passes to subclasses.
package app.ui2;

import android.content.Context;
import android.os.Handler;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import java.util.ArrayList;
import java.util.List;

public abstract class CodecVideoRenderer extends MediaCodecVideoRenderer {
    /** Tunneling as set by the last enable. */
    public final RendererConfig rendererConfig = new RendererConfig();

    public CodecVideoRenderer(Context context, DecoderFactory codecFactory, boolean enableDecoderFallback,
            Handler eventHandler, VideoEventListener eventListener) {
        super(context, codecFactory.factory, MediaCodecSelector.DEFAULT,
                DefaultRenderersFactory.DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS, enableDecoderFallback, eventHandler,
                eventListener.listener, DefaultRenderersFactory.MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY);
    }

    /** shouldUsePlaceholderSurface. */
    public boolean shouldUseCodec(CodecInfo codecInfo) {
        return super.shouldUsePlaceholderSurface(codecInfo.info);
    }

    @Override
    protected final boolean shouldUsePlaceholderSurface(MediaCodecInfo codecInfo) {
        return shouldUseCodec(new CodecInfo(codecInfo));
    }

    /** getDecoderInfos. */
    public ArrayList getDecoderInfos(CodecSelector selector, TrackFormat format, boolean requiresSecureDecoder)
            throws CodecQueryException {
        ArrayList<CodecInfo> infos = new ArrayList<>();
        try {
            for (MediaCodecInfo info : super.getDecoderInfos(selector.selector, format.format, requiresSecureDecoder)) {
                infos.add(new CodecInfo(info));
            }
        } catch (MediaCodecUtil.DecoderQueryException e) {
            throw new CodecQueryException(e);
        }
        return infos;
    }

    @Override
    protected final List<MediaCodecInfo> getDecoderInfos(MediaCodecSelector selector, Format format,
            boolean requiresSecureDecoder) throws MediaCodecUtil.DecoderQueryException {
        try {
            List<MediaCodecInfo> infos = new ArrayList<>();
            for (Object info : getDecoderInfos(new CodecSelector(selector), new TrackFormat(format), requiresSecureDecoder)) {
                infos.add(((CodecInfo) info).info);
            }
            return infos;
        } catch (CodecQueryException e) {
            throw (MediaCodecUtil.DecoderQueryException) e.getCause();
        }
    }

    @Override
    protected void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws ExoPlaybackException {
        super.onEnabled(joining, mayRenderStartOfStream);
        rendererConfig.tunneling = getConfiguration().tunneling;
    }
}
