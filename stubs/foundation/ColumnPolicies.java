// Stand-in for androidx.compose.foundation.layout.ColumnKt under the made-up name foundation.ColumnPolicies; hands on to the real class through z.s_2.
package foundation;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, P.p_2 composer, int changed) {
        return new ColumnMeasurePolicy(z.s_2.a(verticalArrangement, horizontalAlignment, composer, changed).real);
    }
}
