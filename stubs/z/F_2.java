// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt (FlowRow) under its R8 name z.F_2; hands on to the real class.
package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;

public final class F_2 {
    private F_2() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, content); maxItemsInEachRow, maxLines and overflow keep their defaults. */
    @SuppressWarnings("rawtypes")
    public static void a(b0.q_2 modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, Object content, P.p_2 composer, int changed) {
        FlowLayoutKt.FlowRow(b0.q_2.real(modifier), (Arrangement.Horizontal) c_2.real(horizontalArrangement),
                (Arrangement.Vertical) c_2.real(verticalArrangement), maxItemsInEachRow, maxLines, (FlowRowOverflow) overflow,
                (kotlin.jvm.functions.Function3) content, composer.real(), changed, 56);
        composer.sync();
    }
}
