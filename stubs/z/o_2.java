// Stand-in for androidx.compose.foundation.layout.BoxKt under its R8 name z.o_2; hands on to the real class.
package z;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class o_2 {
    private o_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static y0.F_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new y0.F_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
