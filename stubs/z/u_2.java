// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its R8 name z.u_2; hands on to the real class.
package z;

import androidx.compose.ui.layout.MeasurePolicy;

public final class u_2 extends y0.F_2 {
    public u_2(MeasurePolicy real) {
        super(real);
    }
}
