// Stand-in for okhttp3.Request.Builder under its R8 name E0.p_2 (the G3 build's name, a class R8 merged with others:
// the int picks the role, 6 for the request builder); hands on to the real class.
package E0;

import okhttp3.Request;

public final class p_2 {
    private final Request.Builder real = new Request.Builder();

    public p_2(int kind) {
    }

    /** url. */
    public void D(String url) {
        real.url(url);
    }

    /** method(method, body). */
    public void y(String method, Object body) {
        real.method(method, null);
    }

    /** header(name, value). */
    public void w(String name, String value) {
        real.header(name, value);
    }

    /** build. */
    public C1.f_2 k() {
        return new C1.f_2(real.build());
    }
}
