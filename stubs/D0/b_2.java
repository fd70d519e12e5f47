// Stand-in for okhttp3.Request under its R8 name D0.b_2; hands on to the real class.
package D0;

import okhttp3.Request;

public final class b_2 {
    public final Request real;

    public b_2(Request real) {
        this.real = real;
    }
}
