// Stand-in for androidx.compose.ui.focus.FocusManager under its R8 name g0.g; hands on to the real class.
package g0;

import androidx.compose.ui.focus.FocusManager;

public class g {
    public final FocusManager real;

    public g(FocusManager real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g && ((g) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
