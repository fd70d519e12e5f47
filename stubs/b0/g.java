// Stand-in for androidx.compose.ui.Alignment.Horizontal under its R8 name b0.g; hands on to the real class.
package b0;

import androidx.compose.ui.Alignment;

public final class g {
    public final Alignment.Horizontal real;

    public g(Alignment.Horizontal real) {
        this.real = real;
    }

    /** The real Alignment.Horizontal behind a stand-in (a real one is returned as it is). */
    public static Alignment.Horizontal real(Object a) {
        return a instanceof g ? ((g) a).real : (Alignment.Horizontal) a;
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
