// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager under its R8 name B0.h_2; hands on to the real class.
package B0;

import androidx.compose.ui.platform.ClipboardManager;

public final class h_2 extends A0_2 {
    public h_2(ClipboardManager real) {
        super(real);
    }

    /** setText(text) */
    public void a(J0.f_2 text) {
        real.setText(text.real);
    }
}
