// Stand-in for androidx.compose.foundation.layout.Arrangement under the made-up name arrange.Arrangements; hands on to the real class.
package arrange;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    /** Arrangement.Top */
    public static final VerticalArrangement top = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    /** Column's default verticalArrangement, Arrangement.Top */
    public static final VerticalArrangement columnDefault = top;

    private Arrangements() {
    }
}
