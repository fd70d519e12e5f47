// Stand-in for androidx.compose.foundation.layout.BoxKt under the made-up name arrange.BoxKit; hands on to the real class through z.o_2.
package arrange;

import androidx.compose.ui.Alignment;

public final class BoxKit {
    private BoxKit() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static layout.MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new layout.MeasurePolicy(z.o_2.e(alignment, propagateMinConstraints).real);
    }
}
