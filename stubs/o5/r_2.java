// Stand-in for okhttp3.OkHttpClient.Builder under its R8 name o5.r_2; hands on to the real class.
package o5;

import java.util.concurrent.TimeUnit;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/** A real client builder; the fields the callers set directly are applied when the client is built. */
public final class r_2 {
    private final OkHttpClient.Builder real;
    /** followRedirects. */
    public boolean h;
    /** followSslRedirects. */
    public boolean i;
    /** cookieJar. */
    public CookieJar j;

    public r_2() {
        this(new OkHttpClient.Builder());
    }

    r_2(OkHttpClient.Builder real) {
        this.real = real;
        this.h = real.getFollowRedirects$okhttp();
        this.i = real.getFollowSslRedirects$okhttp();
        this.j = real.getCookieJar$okhttp();
    }

    /** callTimeout. */
    public void a(long timeout, TimeUnit unit) {
        real.callTimeout(timeout, unit);
    }

    /** connectTimeout. */
    public void b(long timeout, TimeUnit unit) {
        real.connectTimeout(timeout, unit);
    }

    /** readTimeout. */
    public void d(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
    }

    OkHttpClient build() {
        return real.followRedirects(h).followSslRedirects(i).cookieJar(j).build();
    }
}
