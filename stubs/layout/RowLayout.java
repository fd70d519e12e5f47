// Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy) under the made-up name layout.RowLayout; hands on to the real class through foundation.RowPolicies.
package layout;

public final class RowLayout {
    private RowLayout() {
    }

    public static foundation.RowMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, P.p_2 composer, int changed) {
        return foundation.RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
