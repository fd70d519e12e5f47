// Stand-in for okhttp3.Request under its R8 name C1.f_2 (the G3 build's name); hands on to the real class.
package C1;

import okhttp3.Request;

public final class f_2 {
    public final Request real;
    /** url. */
    public final j4.q_2 b;

    public f_2(Request real) {
        this.real = real;
        this.b = new j4.q_2(real.url());
    }
}
