// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory under the made-up name
// app.ui2.DecoderFactory; holds the real factory.
package app.ui2;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class DecoderFactory {
    public final MediaCodecAdapter.Factory factory;

    public DecoderFactory(MediaCodecAdapter.Factory factory) {
        this.factory = factory;
    }
}
