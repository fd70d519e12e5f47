// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the made-up name layout.MeasurePolicy; hands on to the real class.
package layout;

public final class MeasurePolicy extends y0.F_2 {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
