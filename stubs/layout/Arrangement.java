// Stand-in for androidx.compose.foundation.layout.Arrangement under the made-up name layout.Arrangement; hands on to the real class.
package layout;

public final class Arrangement {
    /** Arrangement.Start */
    public static final HorizontalArrangement start = new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    /** Arrangement.Top */
    public static final z.c_2 top = new z.c_2(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());

    private Arrangement() {
    }
}
