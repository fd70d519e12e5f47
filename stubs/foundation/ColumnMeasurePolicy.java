// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under the made-up name foundation.ColumnMeasurePolicy; hands on to the real class.
package foundation;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnMeasurePolicy extends y0.F_2 {
    public ColumnMeasurePolicy(MeasurePolicy real) {
        super(real);
    }
}
