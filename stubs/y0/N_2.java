// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its R8 name y0.N_2; hands on to the real class.
package y0;

import androidx.compose.ui.layout.Placeable;

public final class N_2 {
    public final Placeable.PlacementScope real;

    public N_2(Placeable.PlacementScope real) {
        this.real = real;
    }
}
