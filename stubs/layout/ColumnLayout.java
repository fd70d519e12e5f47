// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy) under the made-up name layout.ColumnLayout; hands on to the real class through foundation.ColumnPolicies.
package layout;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static foundation.ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, P.p_2 composer, int changed) {
        return foundation.ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
