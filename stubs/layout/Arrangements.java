// Stand-in for androidx.compose.foundation.layout.Arrangement under the made-up name layout.Arrangements; hands on to the real class.
package layout;

public final class Arrangements {
    /** Arrangement.Top */
    public static final Alignment top = new Alignment(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());

    private Arrangements() {
    }
}
