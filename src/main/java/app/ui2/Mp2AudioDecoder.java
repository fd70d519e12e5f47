/*
 * Decodes MPEG audio by handing each input buffer's bytes to a StyledAttributes helper and copying
 * the decoded bytes into the paired output buffer. The superclass receives four input and four
 * output buffers, built by static helpers before the fields are set, and createInputBuffer() and
 * createOutputBuffer() create further buffers when asked. The helper's stream, reader and cache are created in the constructor
 * and rebuilt whenever decode() is called with reset set, so decoding state carries across calls until
 * a reset.
 */
package app.ui2;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import app.iptv.ReplayInputStream;
import app.media.OutputBufferOwner;
import app.ui.StyledAttributes;
import app.util.Compose;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Mp2AudioDecoder extends SimpleDecoder<DecoderInputBuffer, SimpleDecoderOutputBuffer, DecoderException> {
    public final Format inputFormat;
    /**
     * Decoding state shared by every call to decode(); only the constructor and a reset in
     * decode() replace its parts.
     */
    public final StyledAttributes attributes;
    private static final int INPUT_BUFFERS = 4;
    private static final int OUTPUT_BUFFERS = 4;

    public Mp2AudioDecoder(Format inputFormat) {
        super(newInputBuffers(inputFormat), newOutputBuffers());
        this.inputFormat = inputFormat;
        StyledAttributes styledAttributes = new StyledAttributes();
        ReplayInputStream stream = new ReplayInputStream();
        styledAttributes.context = stream;
        styledAttributes.typedArray = new w4.a_2(stream);
        styledAttributes.cachedValue = new w4.e_2();
        this.attributes = styledAttributes;
    }

    // The parameter check runs here so that it happens before the superclass constructor.
    private static DecoderInputBuffer[] newInputBuffers(Format inputFormat) {
        L4.k_2.e(inputFormat, "inputFormat");
        DecoderInputBuffer[] buffers = new DecoderInputBuffer[4];
        // The loop bound and the array length, both 4, must stay equal, or the array is overrun or
        // left with null slots.
        for (int i = 0; i < Mp2AudioDecoder.INPUT_BUFFERS; i++) {
            buffers[i] = new DecoderInputBuffer(1);
        }
        return buffers;
    }

    private static SimpleDecoderOutputBuffer[] newOutputBuffers() {
        SimpleDecoderOutputBuffer[] buffers = new SimpleDecoderOutputBuffer[4];
        for (int i = 0; i < Mp2AudioDecoder.OUTPUT_BUFFERS; i++) {
            buffers[i] = new SimpleDecoderOutputBuffer(new OutputBufferOwner(21));
        }
        return buffers;
    }

    @Override
    public final String getName() {
        return "JLayerMp2Decoder";
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(1);
    }

    @Override
    public final SimpleDecoderOutputBuffer createOutputBuffer() {
        return new SimpleDecoderOutputBuffer(this::releaseOutputBuffer);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable th) {
        return new DecoderException("MP2 decode failed", th);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer inputBuffer, SimpleDecoderOutputBuffer outputBuffer, boolean reset) {
        StyledAttributes styledAttributes = this.attributes;
        try {
            // A reset replaces the stream, reader and cache together, so no bytes fed in before it
            // reach decodeMpeg afterwards.
            if (reset) {
                ReplayInputStream stream = new ReplayInputStream();
                styledAttributes.context = stream;
                styledAttributes.typedArray = new w4.a_2(stream);
                styledAttributes.cachedValue = new w4.e_2();
            }
            ByteBuffer byteBuffer = inputBuffer.data;
            // With no data, nothing is written and null is returned, the same value as after a
            // successful decode.
            if (byteBuffer == null) {
                return null;
            }
            // Reading remaining() bytes moves the input buffer's position up to its limit.
            byte[] bArr = new byte[byteBuffer.remaining()];
            byteBuffer.get(bArr);
            byte[] bArrDecodeMpeg = styledAttributes.decodeMpeg(bArr);
            // init receives inputBuffer.timeUs and the decoded length; after put, flip() sets the limit to
            // the bytes written and the position to 0. Example: 1152 decoded bytes leave a buffer
            // with position 0 and limit 1152.
            ByteBuffer byteBufferInit = outputBuffer.init(inputBuffer.timeUs, bArrDecodeMpeg.length);
            L4.k_2.d(byteBufferInit, "init(...)");
            byteBufferInit.put(bArrDecodeMpeg);
            ((Buffer) byteBufferInit).flip();
            return null;
        } catch (Exception e9) {
            return new DecoderException(Compose.prefixMessage("MP2: ", e9.getMessage()), e9);
        } catch (LinkageError e10) {
            return new DecoderException("El decodificador de audio MPEG no está disponible", e10);
        }
    }
}
