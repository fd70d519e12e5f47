// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under its R8 name P0.u_2; hands on to the real class.
package P0;

import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

public final class u_2 {
    public final VisualTransformation real = new PasswordVisualTransformation((char) 0x2022);

    /** The real VisualTransformation behind a stand-in (a real one, or null, is returned as it is). */
    public static VisualTransformation real(Object o) {
        return o instanceof u_2 ? ((u_2) o).real : (VisualTransformation) o;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2;
    }

    @Override
    public int hashCode() {
        return u_2.class.hashCode();
    }
}
