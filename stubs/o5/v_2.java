// Stand-in for okhttp3.Response under its R8 name o5.v_2; hands on to the real class.
package o5;

import java.io.Closeable;
import okhttp3.Response;

public final class v_2 implements Closeable {
    public final Response real;
    /** code. */
    public final int o;
    /** body. */
    public final x r;

    public v_2(Response real) {
        this.real = real;
        this.o = real.code();
        this.r = real.body() == null ? null : new x(real.body());
    }

    /** header(name) of a response, or null. */
    public static String b(String name, v_2 response) {
        return response.real.header(name, null);
    }

    /** isSuccessful. */
    public boolean c() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
