// Stand-in for androidx.media3.common.util.Util under its R8 name V1.z_2; hands on to the real class.
package V1;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import java.util.zip.Inflater;

public final class z_2 {
    private z_2() {
    }

    /** inflate(input, output, inflater) */
    public static boolean G(s_2 input, s_2 output, Inflater inflater) {
        ParsableByteArray in = input.real();
        ParsableByteArray out = output.real();
        boolean ok = Util.inflate(in, out, inflater);
        output.take(out);
        return ok;
    }
}
