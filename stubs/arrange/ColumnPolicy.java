// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under the made-up name arrange.ColumnPolicy; hands on to the real class.
package arrange;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicy extends y0.F_2 {
    public ColumnPolicy(MeasurePolicy real) {
        super(real);
    }
}
