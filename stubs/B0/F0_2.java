// Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController under its R8 name B0.F0_2; hands on to the real class.
package B0;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class F0_2 extends j1_2 {
    public F0_2(SoftwareKeyboardController real) {
        super(real);
    }

    /** hide() */
    public void a() {
        real.hide();
    }

    /** show() */
    public void b() {
        real.show();
    }
}
