// Stand-in for androidx.compose.foundation.BorderStroke under its R8 name u.u_2; hands on to the real class.
package u;

import androidx.compose.foundation.BorderStroke;

public final class u_2 {
    public final BorderStroke real;

    public u_2(BorderStroke real) {
        this.real = real;
    }

    /** The real BorderStroke behind a stand-in (a real one, or null, is returned as it is). */
    public static BorderStroke real(Object b) {
        return b instanceof u_2 ? ((u_2) b).real : (BorderStroke) b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2 && ((u_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
