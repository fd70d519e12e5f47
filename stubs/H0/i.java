// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its R8 name H0.i; hands on to the real class.
package H0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class i {
    public final SemanticsPropertyReceiver real;

    public i(SemanticsPropertyReceiver real) {
        this.real = real;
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
