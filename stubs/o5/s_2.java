// Stand-in for okhttp3.OkHttpClient under its R8 name o5.s_2; hands on to the real class.
package o5;

import okhttp3.OkHttpClient;

public final class s_2 {
    public final OkHttpClient real;

    public s_2(OkHttpClient real) {
        this.real = real;
    }

    /** OkHttpClient(builder). */
    public s_2(r_2 builder) {
        this(builder.build());
    }

    /** newBuilder. */
    public r_2 a() {
        return new r_2(real.newBuilder());
    }

    /** newCall. */
    public s5.h_2 b(D0.b_2 request) {
        return new s5.h_2(real.newCall(request.real));
    }
}
