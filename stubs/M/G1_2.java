// Stand-in for androidx.compose.material3.ShapesKt (LocalShapes) under its R8 name M.G1_2; hands on to the real class.
package M;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;

public final class G1_2 {
    /** LocalShapes; consumed as an M.F1_2 */
    public static final P.V0_2 a = new P.V0_2(ShapesKt.getLocalShapes(), s -> new F1_2((Shapes) s));

    private G1_2() {
    }
}
