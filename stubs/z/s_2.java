// Stand-in for androidx.compose.foundation.layout.ColumnKt under its R8 name z.s_2; hands on to the real class.
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

public final class s_2 {
    private s_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static u_2 a(Object verticalArrangement, Object horizontalAlignment, P.p_2 composer, int changed) {
        return new u_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) c_2.real(verticalArrangement),
                b0.g.real(horizontalAlignment), composer.real(), changed));
    }
}
