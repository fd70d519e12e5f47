// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under the made-up name visual.PasswordTransform;
// hands on to the real class through P0.u_2.
package visual;

public final class PasswordTransform {
    public final P0.u_2 real = new P0.u_2();

    /** The P0.u_2 behind a stand-in (anything else is returned as it is). */
    public static Object real(Object o) {
        return o instanceof PasswordTransform ? ((PasswordTransform) o).real : o;
    }
}
