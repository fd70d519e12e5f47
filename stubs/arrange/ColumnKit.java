// Stand-in for androidx.compose.foundation.layout.ColumnKt under the made-up name arrange.ColumnKit; hands on to the real class through z.s_2.
package arrange;

public final class ColumnKit {
    private ColumnKit() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static ColumnPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, P.p_2 composer, int changed) {
        return new ColumnPolicy(z.s_2.a(verticalArrangement, horizontalAlignment, composer, changed).real);
    }
}
