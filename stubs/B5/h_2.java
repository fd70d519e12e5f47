// Stand-in for the InputStream class that R8 merged under the name B5.h_2 (okio's Buffer/RealBufferedSource
// inputStream() views and the app's key reader, told apart by kind). Only kind 2 is built: it reads the
// upstream of an app.ui2.HlsAesKeySource.
package B5;

import app.ui2.HlsAesKeySource;
import java.io.IOException;
import java.io.InputStream;

public final class h_2 extends InputStream {
    public final int kind;
    public final Object source;

    public h_2(int kind, Object source) {
        if (kind != 2) throw new UnsupportedOperationException("B5.h_2 kind " + kind);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        byte[] single = new byte[1];
        // 0xFF reads as 255, keeping -1 for the end of the stream.
        return read(single, 0, 1) < 0 ? -1 : single[0] & 255;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return ((HlsAesKeySource) source).upstream.p0(buffer, offset, length);
    }
}
