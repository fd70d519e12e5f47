// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under its R8 name B0.j1_2; hands on to the real class.
package B0;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public abstract class j1_2 {
    public final SoftwareKeyboardController real;

    j1_2(SoftwareKeyboardController real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j1_2 && ((j1_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
