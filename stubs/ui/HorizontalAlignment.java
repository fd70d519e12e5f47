// Stand-in for androidx.compose.ui.Alignment.Horizontal under the made-up name ui.HorizontalAlignment; it is the real type.
package ui;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
