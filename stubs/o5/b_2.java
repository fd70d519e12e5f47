// Stand-in for okhttp3.CookieJar under its R8 name o5.b_2; hands on to the real class.
package o5;

import okhttp3.CookieJar;

public final class b_2 {
    /** CookieJar.NO_COOKIES. */
    public static final CookieJar c = CookieJar.NO_COOKIES;

    private b_2() {
    }
}
