// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the made-up name layout.MeasurePolicy2; hands on to the real class through y0.F_2.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class MeasurePolicy2 extends y0.F_2 {
    public MeasurePolicy2(MeasurePolicy real) {
        super(real);
    }
}
