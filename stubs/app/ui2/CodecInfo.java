// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo under the made-up name app.ui2.CodecInfo; hands on
// to the real class.
package app.ui2;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class CodecInfo {
    public final MediaCodecInfo info;
    public final String name;
    /** softwareOnly. */
    public final boolean available;

    public CodecInfo(MediaCodecInfo info) {
        this.info = info;
        this.name = info.name;
        this.available = info.softwareOnly;
    }

    public boolean isFormatSupported(TrackFormat format) throws CodecQueryException {
        try {
            return info.isFormatSupported(format.format);
        } catch (MediaCodecUtil.DecoderQueryException e) {
            throw new CodecQueryException(e);
        }
    }
}
