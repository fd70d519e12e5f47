// Stand-in for androidx.compose.ui.focus.FocusProperties under its R8 name g0.i; hands on to the real class.
package g0;

import androidx.compose.ui.focus.FocusProperties;

public final class i {
    public final FocusProperties real;

    public i(FocusProperties real) {
        this.real = real;
    }

    /** next = requester */
    public void d(n_2 requester) {
        real.setNext(requester.real);
    }

    /** previous = requester */
    public void f(n_2 requester) {
        real.setPrevious(requester.real);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i && ((i) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
