/*
 * Decodes MPEG audio by handing each input buffer's bytes to a StyledAttributes helper and copying
 * the decoded bytes into the paired output buffer. The superclass receives four input and four
 * output buffers, built by static helpers before the fields are set, and g() and h() create
 * further buffers when asked. The helper's stream, reader and cache are created in the constructor
 * and rebuilt whenever j() is called with reset set, so decoding state carries across calls until
 * a reset.
 */
package app.ui2;

import app.credentials.dispatch.DispatchCallback;
import app.iptv.ReplayInputStream;
import app.media.OutputBufferOwner;
import app.ui.StyledAttributes;
import app.util.Compose;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Mp2AudioDecoder extends Y1.j_2 {
    public final S1.o_2 inputFormat;
    /**
     * Decoding state shared by every call to j(); only the constructor and a reset in j() replace
     * its parts.
     */
    public final StyledAttributes attributes;
    private static final int INPUT_BUFFERS = 4;
    private static final int OUTPUT_BUFFERS = 4;

    public Mp2AudioDecoder(S1.o_2 inputFormat) {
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
    private static Y1.f_2[] newInputBuffers(S1.o_2 inputFormat) {
        L4.k_2.e(inputFormat, "inputFormat");
        Y1.f_2[] buffers = new Y1.f_2[4];
        // The loop bound and the array length, both 4, must stay equal, or the array is overrun or
        // left with null slots.
        for (int i = 0; i < Mp2AudioDecoder.INPUT_BUFFERS; i++) {
            buffers[i] = new Y1.f_2(1);
        }
        return buffers;
    }

    private static Y1.k_2[] newOutputBuffers() {
        Y1.k_2[] buffers = new Y1.k_2[4];
        for (int i = 0; i < Mp2AudioDecoder.OUTPUT_BUFFERS; i++) {
            buffers[i] = new Y1.k_2(new OutputBufferOwner(21));
        }
        return buffers;
    }

    @Override
    public final Y1.f_2 g() {
        return new Y1.f_2(1);
    }

    @Override
    public final Y1.h_2 h() {
        return new Y1.k_2(new DispatchCallback(22, this));
    }

    @Override
    public final Y1.d_2 i(Throwable th) {
        return new Y1.d_2("MP2 decode failed", th);
    }

    @Override
    public final Y1.d_2 j(Y1.f_2 inputBuffer, Y1.h_2 outputBufferBase, boolean reset) {
        Y1.k_2 outputBuffer = (Y1.k_2) outputBufferBase;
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
            ByteBuffer byteBuffer = inputBuffer.p;
            // With no data, nothing is written and null is returned, the same value as after a
            // successful decode.
            if (byteBuffer == null) {
                return null;
            }
            // Reading remaining() bytes moves the input buffer's position up to its limit.
            byte[] bArr = new byte[byteBuffer.remaining()];
            byteBuffer.get(bArr);
            byte[] bArrDecodeMpeg = styledAttributes.decodeMpeg(bArr);
            // h receives inputBuffer.r and the decoded length; after put, flip() sets the limit to
            // the bytes written and the position to 0. Example: 1152 decoded bytes leave a buffer
            // with position 0 and limit 1152.
            ByteBuffer byteBufferInit = outputBuffer.h(inputBuffer.r, bArrDecodeMpeg.length);
            L4.k_2.d(byteBufferInit, "init(...)");
            byteBufferInit.put(bArrDecodeMpeg);
            ((Buffer) byteBufferInit).flip();
            return null;
        } catch (Exception e9) {
            return new Y1.d_2(Compose.prefixMessage("MP2: ", e9.getMessage()), e9);
        } catch (LinkageError e10) {
            return new Y1.d_2("El decodificador de audio MPEG no está disponible", e10);
        }
    }
}
