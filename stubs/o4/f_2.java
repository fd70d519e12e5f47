// Stand-in for okhttp3.internal.http.RealInterceptorChain under its R8 name o4.f_2 (the G3 build's name); hands on
// to the real chain.
package o4;

import java.io.IOException;
import okhttp3.Interceptor;

public final class f_2 {
    public final Interceptor.Chain real;
    /** call. */
    public final n4.h_2 g;
    /** request. */
    public final C1.f_2 i;

    public f_2(Interceptor.Chain real) {
        this.real = real;
        this.g = new n4.h_2(real.call());
        this.i = new C1.f_2(real.request());
    }

    /** proceed. */
    public j4.x_2 f(C1.f_2 request) throws IOException {
        return new j4.x_2(real.proceed(request.real));
    }
}
