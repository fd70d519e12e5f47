// Stand-in for the no-op defaults of okhttp3 (Authenticator.NONE, CookieJar.NO_COOKIES) under the R8 name j4.b_2
// (the G3 build's name).
package j4;

import okhttp3.Authenticator;
import okhttp3.CookieJar;

public final class b_2 {
    /** Authenticator.NONE. */
    public static final Authenticator b = Authenticator.NONE;
    /** CookieJar.NO_COOKIES. */
    public static final CookieJar c = CookieJar.NO_COOKIES;

    private b_2() {
    }
}
