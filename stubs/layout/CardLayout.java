// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy) under the made-up name layout.CardLayout; hands on to the real class through z.s_2.
package layout;

public final class CardLayout {
    private CardLayout() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicy2 measurePolicy(Object verticalArrangement, Object horizontalAlignment, P.p_2 composer, int changed) {
        return new MeasurePolicy2(z.s_2.a(verticalArrangement, horizontalAlignment, composer, changed).real);
    }
}
