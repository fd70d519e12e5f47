// Stand-in for okhttp3.internal.connection.RealCall under its R8 name n4.h_2 (the G3 build's name); hands on to the
// real class.
package n4;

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
    public j4.x_2 f() throws IOException {
        return new j4.x_2(real.execute());
    }
}
