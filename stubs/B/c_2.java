// Stand-in for androidx.compose.foundation.lazy.grid.GridCells under its R8 name B.c_2; hands on to the real class.
package B;

import androidx.compose.foundation.lazy.grid.GridCells;

public class c_2 {
    public final GridCells real;

    public c_2(GridCells real) {
        this.real = real;
    }
}
