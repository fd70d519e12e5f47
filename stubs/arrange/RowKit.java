// Stand-in for androidx.compose.foundation.layout.RowKt under the made-up name arrange.RowKit; hands on to the real class through z.e0_2.
package arrange;

public final class RowKit {
    private RowKit() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static RowPolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, P.p_2 composer, int changed) {
        Object alignment = verticalAlignment instanceof modifier.VerticalAlign
                ? ((modifier.VerticalAlign) verticalAlignment).real : verticalAlignment;
        return new RowPolicy(z.e0_2.b(horizontalArrangement, alignment, composer, changed).real);
    }
}
