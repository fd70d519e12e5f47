// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under the made-up name arrange.RowPolicy; hands on to the real class.
package arrange;

import androidx.compose.ui.layout.MeasurePolicy;

public final class RowPolicy extends y0.F_2 {
    public RowPolicy(MeasurePolicy real) {
        super(real);
    }
}
