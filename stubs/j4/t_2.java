// Stand-in for okhttp3.OkHttpClient.Builder under its R8 name j4.t_2 (the G3 build's name); hands on to the real class.
package j4;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Authenticator;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

/** A real client builder; the fields the callers set directly are applied when the client is built. */
public final class t_2 {
    private final OkHttpClient.Builder real;
    /** networkInterceptors (added to the real builder's when the client is built). */
    public final List<r_2> d = new ArrayList<>();
    /** retryOnConnectionFailure. */
    public boolean f;
    /** authenticator. */
    public Authenticator g;
    /** followRedirects. */
    public boolean h;
    /** followSslRedirects. */
    public boolean i;
    /** cookieJar. */
    public CookieJar j;
    /** dns. */
    public Dns k;
    /** proxy. */
    public Proxy l;
    /** routeDatabase (the callers only clear it; the real builder keeps its own). */
    public Object B;

    public t_2() {
        this(new OkHttpClient.Builder());
    }

    t_2(OkHttpClient.Builder real) {
        this.real = real;
        this.f = real.getRetryOnConnectionFailure$okhttp();
        this.g = real.getAuthenticator$okhttp();
        this.h = real.getFollowRedirects$okhttp();
        this.i = real.getFollowSslRedirects$okhttp();
        this.j = real.getCookieJar$okhttp();
        this.k = real.getDns$okhttp();
        this.l = real.getProxy$okhttp();
    }

    /** callTimeout. */
    public void a(long timeout, TimeUnit unit) {
        real.callTimeout(timeout, unit);
    }

    /** connectTimeout. */
    public void b(long timeout, TimeUnit unit) {
        real.connectTimeout(timeout, unit);
    }

    /** The end of the inlined dns() setter (its return of the builder); it changes nothing. */
    public void c() {
    }

    /** readTimeout. */
    public void d(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
    }

    OkHttpClient build() {
        OkHttpClient.Builder builder = real.retryOnConnectionFailure(f).authenticator(g).followRedirects(h)
                .followSslRedirects(i).cookieJar(j).dns(k).proxy(l);
        for (r_2 interceptor : d) {
            builder.addNetworkInterceptor(chain -> interceptor.a(new o4.f_2(chain)).real);
        }
        return builder.build();
    }
}
