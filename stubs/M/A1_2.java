// Stand-in for androidx.compose.material3.SelectableChipColors under its R8 name M.A1_2; hands on to the real class.
package M;

import androidx.compose.material3.SelectableChipColors;

public final class A1_2 {
    public final SelectableChipColors real;

    public A1_2(SelectableChipColors real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof A1_2 && ((A1_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
