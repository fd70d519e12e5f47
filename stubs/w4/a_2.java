// Stand-in for javazoom.jl.decoder.Bitstream (JLayer) under its R8 name w4.a_2; hands on to the real class.
// The decompiled code ends a frame by setting b, d and e (framesize, wordpointer, bitindex) to -1, R8's inlined
// closeFrame(); the next read closes the real frame when it sees that.
package w4;

import java.io.InputStream;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Header;

public final class a_2 {
    public final Bitstream real;
    public int b = -1;
    public int d = -1;
    public int e = -1;

    public a_2(InputStream in) {
        real = new Bitstream(in);
    }

    /** readFrame(): the next frame header, or null at the end of the stream. */
    public Header d() throws BitstreamException {
        if (b == -1 || d == -1 || e == -1) {
            real.closeFrame();
        }
        Header header = real.readFrame();
        if (header != null) {
            b = d = e = 0;
        }
        return header;
    }
}
