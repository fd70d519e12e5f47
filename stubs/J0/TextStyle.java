// Stand-in for androidx.compose.ui.text.TextStyle under the made-up name J0.TextStyle; J0.K_2 is one.
package J0;

/** A text style as the typography stand-ins hand it out (see J0.K_2). */
public interface TextStyle {
}
