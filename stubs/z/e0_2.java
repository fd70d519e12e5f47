// Stand-in for androidx.compose.foundation.layout.RowKt under its R8 name z.e0_2; hands on to the real class.
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

public final class e0_2 {
    private e0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static f0_2 b(Object horizontalArrangement, Object verticalAlignment, P.p_2 composer, int changed) {
        return new f0_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) c_2.real(horizontalArrangement),
                b0.h_2.real(verticalAlignment), composer.real(), changed));
    }
}
