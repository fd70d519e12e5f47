// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under the made-up name layout.ColumnScope; it is the ColumnScope stand-in z.v_2.
package layout;

public final class ColumnScope extends z.v_2 {
    public static final ColumnScope instance = new ColumnScope();

    private ColumnScope() {
    }
}
