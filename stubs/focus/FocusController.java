// Stand-in for androidx.compose.ui.focus.FocusManager under the made-up name focus.FocusController; hands on to the real class.
package focus;

import androidx.compose.ui.focus.FocusManager;

public final class FocusController {
    public final FocusManager real;

    public FocusController(FocusManager real) {
        this.real = real;
    }

    /** clearFocus(force) */
    public void clearFocus(boolean force) {
        real.clearFocus(force);
    }
}
