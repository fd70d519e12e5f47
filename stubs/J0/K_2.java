// Stand-in for androidx.compose.ui.text.TextStyle under its R8 name J0.K_2; hands on to the real class.
package J0;

import androidx.compose.ui.text.TextStyle;

public final class K_2 implements J0.TextStyle {
    public final TextStyle real;

    public K_2(TextStyle real) {
        this.real = real;
    }

    /** The real TextStyle behind a stand-in (a real one, or null, is returned as it is). */
    public static TextStyle real(Object s) {
        return s instanceof K_2 ? ((K_2) s).real : (TextStyle) s;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof K_2 && ((K_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
