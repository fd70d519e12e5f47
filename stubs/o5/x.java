// Stand-in for okhttp3.ResponseBody under its R8 name o5.x; hands on to the real class.
package o5;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.ResponseBody;

public final class x implements Closeable {
    private final ResponseBody real;

    x(ResponseBody real) {
        this.real = real;
    }

    /** byteStream. */
    public InputStream b() {
        return real.byteStream();
    }

    /** contentLength. */
    public long c() {
        return real.contentLength();
    }

    /** string. */
    public String i() throws IOException {
        return real.string();
    }

    @Override
    public void close() {
        real.close();
    }
}
