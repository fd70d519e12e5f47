/*
 * Decodes MPEG audio layer II frames by passing each input buffer's bytes through a stream decoder
 * and writing the resulting bytes into an output buffer stamped with the input timestamp. The
 * decoder keeps its stream state across calls, and a reset replaces it with a fresh input stream,
 * reader and writer. Failures are returned as DecoderException values, not thrown.
 */
package app.player;

import app.iptv2.AppendableInputStream;
import audio.StreamApi;
import buffers.BufferReleaser;
import cache.CachePolicy;
import codec.StreamReader;
import codec.StreamWriter;
import decoder.DecoderException;
import decoder.DecoderInputBuffer;
import decoder.DecoderOutputBuffer;
import decoder.SimpleDecoder;
import decoder.SimpleOutputBuffer;
import kotlin.jvm.internal.Intrinsics;
import media.MediaFormat;
import app.audio.mp3.ComposeRecomposer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Mp2AudioDecoder extends SimpleDecoder {
    public final MediaFormat inputFormat;
    public final StreamApi mp2Decoder;

    /**
     * Builds four input and four output buffers for the base decoder, then sets up the stream
     * state in the same way a reset does.
     */
    public Mp2AudioDecoder(MediaFormat inputFormat) {
        super(createInputBuffers(), createOutputBuffers());
        Intrinsics.checkNotNullParameter(inputFormat, "inputFormat");
        this.inputFormat = inputFormat;
        StreamApi streamApi = new StreamApi(17);
        AppendableInputStream appendableInputStream = new AppendableInputStream();
        streamApi.input = appendableInputStream;
        streamApi.reader = new StreamReader(appendableInputStream);
        streamApi.writer = new StreamWriter();
        this.mp2Decoder = streamApi;
    }

    private static DecoderInputBuffer[] createInputBuffers() {
        DecoderInputBuffer[] inputBuffers = new DecoderInputBuffer[4];
        for (int i = 0; i < 4; i++) {
            inputBuffers[i] = new DecoderInputBuffer(1);
        }
        return inputBuffers;
    }

    private static SimpleOutputBuffer[] createOutputBuffers() {
        SimpleOutputBuffer[] outputBuffers = new SimpleOutputBuffer[4];
        for (int i = 0; i < 4; i++) {
            outputBuffers[i] = new SimpleOutputBuffer(new CachePolicy(10));
        }
        return outputBuffers;
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(1);
    }

    @Override
    public final DecoderOutputBuffer createOutputBuffer() {
        return new SimpleOutputBuffer(new BufferReleaser(17, this));
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable th) {
        return new DecoderException("MP2 decode failed", th);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer decoderOutputBuffer, boolean reset) {
        SimpleOutputBuffer outputBuffer = (SimpleOutputBuffer) decoderOutputBuffer;
        StreamApi streamApi = this.mp2Decoder;
        try {
            // On reset, fresh input, reader and writer objects replace the old ones, so bytes
            // buffered before the reset are not read again.
            if (reset) {
                streamApi.getClass();
                AppendableInputStream appendableInputStream = new AppendableInputStream();
                streamApi.input = appendableInputStream;
                streamApi.reader = new StreamReader(appendableInputStream);
                streamApi.writer = new StreamWriter();
            }
            ByteBuffer byteBuffer = inputBuffer.data;
            // An input buffer without data produces no output and no error.
            if (byteBuffer == null) {
                return null;
            }
            // Copies only the bytes from the position up to the limit, which also moves the input
            // position to its limit.
            byte[] encoded = new byte[byteBuffer.remaining()];
            byteBuffer.get(encoded);
            byte[] decoded = streamApi.decode(encoded);
            // Sizes the output to the decoded length and stamps it with the input timestamp.
            ByteBuffer output = outputBuffer.init(inputBuffer.timeUs, decoded.length);
            Intrinsics.checkNotNullExpressionValue(output, "init(...)");
            output.put(decoded);
            ((Buffer) output).flip();
            return null;
        } catch (LinkageError e2) {
            return new DecoderException("El decodificador de audio MPEG no est\u00e1 disponible", e2);
        } catch (Exception e3) {
            // The message is built from the "MP2: " prefix and the cause's message.
            return new DecoderException(ComposeRecomposer.concat("MP2: ", e3.getMessage()), e3);
        }
    }

}
