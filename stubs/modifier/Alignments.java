// Stand-in for androidx.compose.ui.Alignment.Companion under the made-up name modifier.Alignments; hands on to the real class.
package modifier;

import androidx.compose.ui.Alignment;

public final class Alignments {
    /** Alignment.Center */
    public static final Alignment boxCenter = Alignment.Companion.getCenter();
    /** Alignment.Start */
    public static final b0.g columnStart = b0.b_2.x;
    /** Alignment.CenterVertically */
    public static final VerticalAlign rowCenter = new VerticalAlign(Alignment.Companion.getCenterVertically());

    private Alignments() {
    }
}
