// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (and the other arrangements) under its R8 name z.c_2; hands on to the real class.
package z;

/** Holds a real Arrangement (Horizontal, Vertical or both). */
public class c_2 {
    public final Object real;

    public c_2(Object real) {
        this.real = real;
    }

    /** The real arrangement behind a stand-in (a real one is returned as it is). */
    public static Object real(Object a) {
        return a instanceof c_2 ? ((c_2) a).real : a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
