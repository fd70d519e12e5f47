// Stand-in for androidx.compose.ui.focus.FocusRequester under its R8 name g0.n_2; hands on to the real class.
package g0;

import androidx.compose.ui.focus.FocusRequester;

public final class n_2 {
    public final FocusRequester real = new FocusRequester();

    /** requestFocus() */
    public void b() {
        real.requestFocus();
    }
}
