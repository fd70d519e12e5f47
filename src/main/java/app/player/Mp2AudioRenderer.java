/*
 * Plays MPEG audio layer II streams in Media3 by giving the decoder-based audio renderer a decoder
 * and an output description. supportsFormatInternal accepts only the "audio/mpeg-L2" MIME type.
 * createDecoder builds a new Mp2AudioDecoder from the input format. getOutputFormat reports that
 * decoder's audio as raw 16-bit PCM, so the audio sink is set up to match.
 */
package app.player;

import android.os.Handler;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DecoderAudioRenderer;
import app.ui2.Mp2AudioDecoder;

public final class Mp2AudioRenderer extends DecoderAudioRenderer<Mp2AudioDecoder> {

    /**
     * Hands the handler, listener and sink straight to the base renderer; this class keeps no
     * state of its own.
     */
    public Mp2AudioRenderer(Handler handler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super(handler, eventListener, audioSink);
    }

    @Override
    public final Mp2AudioDecoder createDecoder(Format format, CryptoConfig cryptoConfig) throws DecoderException {
        H3.k_2.e(format, "format");
        // Only a LinkageError thrown while building the decoder is wrapped in a DecoderException;
        // any other exception passes through unchanged.
        try {
            return new Mp2AudioDecoder(format);
        } catch (LinkageError e) {
            throw new DecoderException("El decodificador de audio MPEG no est\u00e1 disponible", e);
        }
    }

    @Override
    public final Format getOutputFormat(Mp2AudioDecoder activeDecoder) {
        int channels = 2;
        H3.k_2.e(activeDecoder, "decoder");
        Format.Builder builder = new Format.Builder();
        builder.setSampleMimeType("audio/raw");
        builder.setPcmEncoding(C.ENCODING_PCM_16BIT);
        // Channel count and sample rate come from the decoder's inputFormat field, while the
        // encoding is always fixed at 16-bit PCM.
        Format decoderFormat = activeDecoder.inputFormat;
        int channelCount = decoderFormat.channelCount;
        // A non-positive channel count or sample rate from the decoder falls back to 2
        // channels and 48000 Hz. For example, 0 channels at 0 Hz give stereo at 48000.
        builder.setChannelCount(channelCount > 0 ? channelCount : channels);
        int sampleRate = decoderFormat.sampleRate;
        builder.setSampleRate(sampleRate <= 0 ? 48000 : sampleRate);
        return builder.build();
    }

    @Override
    public final String getName() {
        return "Mp2AudioRenderer";
    }

    @Override
    public final int supportsFormatInternal(Format format) {
        // Of audio formats (the base renderer answers 0 for the rest) only "audio/mpeg-L2" gets 4.
        return "audio/mpeg-L2".equals(format.sampleMimeType) ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_TYPE;
    }
}
