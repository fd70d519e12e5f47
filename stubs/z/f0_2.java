// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its R8 name z.f0_2; hands on to the real class.
package z;

import androidx.compose.ui.layout.MeasurePolicy;

public final class f0_2 extends y0.F_2 {
    public f0_2(MeasurePolicy real) {
        super(real);
    }
}
