// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException under the made-up name
// app.ui2.CodecQueryException; carries the real exception as its cause.
package app.ui2;

public final class CodecQueryException extends Exception {
    public CodecQueryException(Throwable cause) {
        super(cause);
    }
}
