// Stand-in for okhttp3.OkHttpClient under its R8 name j4.u (the G3 build's name); hands on to the real class.
package j4;

import okhttp3.OkHttpClient;

public final class u {
    public final OkHttpClient real;

    /** OkHttpClient(builder). */
    public u(t_2 builder) {
        this.real = builder.build();
    }

    /** newBuilder. */
    public t_2 a() {
        return new t_2(real.newBuilder());
    }

    /** newCall. */
    public n4.h_2 b(C1.f_2 request) {
        return new n4.h_2(real.newCall(request.real));
    }
}
