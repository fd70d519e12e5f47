// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under the made-up name foundation.RowMeasurePolicy; hands on to the real class.
package foundation;

import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasurePolicy extends y0.F_2 {
    public RowMeasurePolicy(MeasurePolicy real) {
        super(real);
    }
}
