// Stand-in for androidx.compose.foundation.layout.RowKt under the made-up name foundation.RowPolicies; hands on to the real class through z.e0_2.
package foundation;

public final class RowPolicies {
    private RowPolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, P.p_2 composer, int changed) {
        return new RowMeasurePolicy(z.e0_2.b(horizontalArrangement, verticalAlignment, composer, changed).real);
    }
}
