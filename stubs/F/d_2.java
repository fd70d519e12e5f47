// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its R8 name F.d_2; hands on to the real class.
package F;

import androidx.compose.ui.graphics.Shape;

public final class d_2 {
    public final Shape real;

    public d_2(Shape real) {
        this.real = real;
    }

    /** The real Shape behind a stand-in (a real one, or null, is returned as it is). */
    public static Shape real(Object s) {
        return s instanceof d_2 ? ((d_2) s).real : (Shape) s;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
