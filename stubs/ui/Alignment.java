// Stand-in for androidx.compose.ui.Alignment.Companion under the made-up name ui.Alignment; hands on to the real class.
package ui;

public final class Alignment {
    /** Alignment.Start */
    public static final HorizontalAlignment start = androidx.compose.ui.Alignment.Companion.getStart()::align;
    /** Alignment.CenterVertically */
    public static final VerticalAlignment centerVertically = Alignments.centerVertically;

    private Alignment() {
    }
}
