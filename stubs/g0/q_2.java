// Stand-in for androidx.compose.ui.focus.FocusState under its R8 name g0.q_2; hands on to the real class.
package g0;

import androidx.compose.ui.focus.FocusState;

public final class q_2 {
    public final FocusState real;

    public q_2(FocusState real) {
        this.real = real;
    }

    /** isFocused */
    public boolean a() {
        return real.isFocused();
    }

    /** hasFocus */
    public boolean b() {
        return real.getHasFocus();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q_2 && ((q_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
