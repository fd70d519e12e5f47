// Stand-in for androidx.compose.ui.Alignment.Companion under the made-up name ui.AlignmentCompanion; hands on to the real class.
package ui;

public final class AlignmentCompanion {
    /** Alignment.CenterHorizontally */
    public static final HorizontalAlignment Center = androidx.compose.ui.Alignment.Companion.getCenterHorizontally()::align;

    private AlignmentCompanion() {
    }
}
