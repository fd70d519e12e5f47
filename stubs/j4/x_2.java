// Stand-in for okhttp3.Response under its R8 name j4.x_2 (the G3 build's name); hands on to the real class.
package j4;

import java.io.Closeable;
import okhttp3.Response;

public final class x_2 implements Closeable {
    public final Response real;
    /** body. */
    public final z_2 q;

    public x_2(Response real) {
        this.real = real;
        this.q = real.body() == null ? null : new z_2(real.body());
    }

    /** header(name) of a response, or null. */
    public static String a(x_2 response, String name) {
        return response.real.header(name, null);
    }

    /** isSuccessful. */
    public boolean b() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
