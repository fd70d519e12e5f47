// Stand-in for androidx.compose.foundation.layout.Arrangement under the made-up name foundation.Arrangements; hands on to the real class.
package foundation;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    /** Arrangement.Top */
    public static final z.c_2 top = new z.c_2(Arrangement.INSTANCE.getTop());

    private Arrangements() {
    }
}
