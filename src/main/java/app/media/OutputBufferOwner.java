/*
 * The owner of the output buffers that app/ui2/Mp2AudioDecoder builds for its base decoder's
 * constructor (kind 21). The base decoder puts its own createOutputBuffer() buffers in their
 * place before any is used, so a buffer handed back here is simply dropped.
 */
package app.media;

import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;

public final class OutputBufferOwner implements DecoderOutputBuffer.Owner<SimpleDecoderOutputBuffer> {
    public final int kind;

    public OutputBufferOwner(int kind) {
        this.kind = kind;
    }

    @Override
    public void releaseOutputBuffer(SimpleDecoderOutputBuffer buffer) {
    }
}
