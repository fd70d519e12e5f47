// Stand-in for androidx.compose.ui.Alignment.Vertical under the made-up name ui.VerticalAlignment; it is the real type.
package ui;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
