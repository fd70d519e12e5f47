// Stand-in for okhttp3.internal.connection.RealCall under its R8 name s5.h_2; hands on to the real class.
package s5;

import java.io.IOException;
import okhttp3.Call;

public final class h_2 {
    public final Call real;

    public h_2(Call real) {
        this.real = real;
    }

    /** cancel. */
    public void d() {
        real.cancel();
    }

    /** execute. */
    public o5.v_2 f() throws IOException {
        return new o5.v_2(real.execute());
    }
}
