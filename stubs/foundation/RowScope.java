// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the made-up name foundation.RowScope; hands on to the real class.
package foundation;

public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();

    private RowScope() {
    }

    /** Modifier.weight(weight, fill) */
    androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
