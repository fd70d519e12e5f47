// Stand-in for androidx.media3.common.DataReader under its R8 name S1.h_2; hands on to the real class.
package S1;

import java.io.IOException;

public interface h_2 extends androidx.media3.common.DataReader {
    int p0(byte[] buffer, int offset, int length) throws IOException;

    @Override
    default int read(byte[] buffer, int offset, int length) throws IOException {
        return p0(buffer, offset, length);
    }
}
