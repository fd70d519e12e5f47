// Stand-in for androidx.compose.ui.Alignment.Vertical under its R8 name b0.h_2; hands on to the real class.
package b0;

import androidx.compose.ui.Alignment;

public final class h_2 {
    public final Alignment.Vertical real;

    public h_2(Alignment.Vertical real) {
        this.real = real;
    }

    /** The real Alignment.Vertical behind a stand-in (a real one is returned as it is). */
    public static Alignment.Vertical real(Object a) {
        return a instanceof h_2 ? ((h_2) a).real : (Alignment.Vertical) a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
