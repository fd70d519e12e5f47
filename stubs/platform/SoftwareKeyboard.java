// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under the made-up name platform.SoftwareKeyboard;
// hands on to the real class.
package platform;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class SoftwareKeyboard {
    public final SoftwareKeyboardController real;

    public SoftwareKeyboard(SoftwareKeyboardController real) {
        this.real = real;
    }

    /** hide() */
    public void hide() {
        real.hide();
    }
}
