// Stand-in for javazoom.jl.decoder.SampleBuffer (JLayer) under its R8 name C.a0_2; reads the real buffer: n_3
// holds the interleaved 16-bit samples and o[0] their count.
package C;

import javazoom.jl.decoder.SampleBuffer;

public final class a0_2 {
    public final short[] n_3;
    public final int[] o;

    public a0_2(SampleBuffer real) {
        n_3 = real.getBuffer();
        o = new int[]{real.getBufferLength()};
    }
}
