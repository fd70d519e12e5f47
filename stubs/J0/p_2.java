// Stand-in for okhttp3.Request.Builder under its R8 name J0.p_2; hands on to the real class.
package J0;

import okhttp3.Request;

/** A real request builder; a URL set through the field m is applied when the request is built. */
public final class p_2 {
    private final Request.Builder real = new Request.Builder();
    /** url. */
    public o5.o_2 m;

    /** url(String). */
    public void D(String url) {
        real.url(url);
    }

    /** method(method, body). */
    public void y(String method, okhttp3.RequestBody body) {
        real.method(method, body);
    }

    /** header(name, value). */
    public void w(String name, String value) {
        real.header(name, value);
    }

    /** build. */
    public D0.b_2 k() {
        if (m != null) {
            real.url(m.real);
        }
        return new D0.b_2(real.build());
    }
}
