// Stand-in for okhttp3.ResponseBody under its R8 name j4.z_2 (the G3 build's name); hands on to the real class.
package j4;

import java.io.InputStream;
import okhttp3.ResponseBody;

public final class z_2 {
    public final ResponseBody real;

    public z_2(ResponseBody real) {
        this.real = real;
    }

    /** byteStream. */
    public InputStream a() {
        return real.byteStream();
    }

    /** contentLength. */
    public long b() {
        return real.contentLength();
    }
}
