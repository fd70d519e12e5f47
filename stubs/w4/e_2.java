// Stand-in for javazoom.jl.decoder.Decoder (JLayer) under its R8 name w4.e_2; hands on to the real class.
package w4;

import javazoom.jl.decoder.DecoderException;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

public final class e_2 {
    public final javazoom.jl.decoder.Decoder real = new javazoom.jl.decoder.Decoder();

    /** decodeFrame(header, stream): the frame's samples. */
    public C.a0_2 a(a_2 stream, Header header) throws DecoderException {
        SampleBuffer samples = (SampleBuffer) real.decodeFrame(header, stream.real);
        C.a0_2 result = new C.a0_2();
        result.n_3 = samples.getBuffer();
        result.o = new int[]{samples.getBufferLength()};
        return result;
    }
}
