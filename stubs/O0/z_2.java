// Stand-in for androidx.compose.ui.text.font.FontWeight under its R8 name O0.z_2; hands on to the real class.
package O0;

import androidx.compose.ui.text.font.FontWeight;

public class z_2 {
    /** FontWeight.Medium */
    public static final z_2 q = new z_2(FontWeight.Companion.getMedium());
    /** FontWeight.SemiBold */
    public static final z_2 r = new z_2(FontWeight.Companion.getSemiBold());
    /** FontWeight.Bold */
    public static final z_2 s = new z_2(FontWeight.Companion.getBold());
    /** FontWeight.Black */
    public static final z_2 t = new z_2(FontWeight.Companion.getBlack());

    public final FontWeight real;

    public z_2(FontWeight real) {
        this.real = real;
    }

    /** The real FontWeight behind a stand-in (a real one, or null, is returned as it is). */
    public static FontWeight real(Object w) {
        return w instanceof z_2 ? ((z_2) w).real : (FontWeight) w;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof z_2 && ((z_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
