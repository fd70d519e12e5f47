// Stand-in for androidx.compose.ui.Alignment.Companion under the made-up name ui.Alignments; hands on to the real class.
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    /** Alignment.CenterVertically */
    public static final VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically()::align;
    /** Alignment.Start */
    public static final b0.g start = b0.b_2.x;

    private Alignments() {
    }
}
