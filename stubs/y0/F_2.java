// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its R8 name y0.F_2; hands on to the real class.
package y0;

import androidx.compose.ui.layout.MeasurePolicy;

/** Holds the real MeasurePolicy, which A0.j_2.f sets on the node. */
public class F_2 {
    public final MeasurePolicy real;

    public F_2(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof F_2 && ((F_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
