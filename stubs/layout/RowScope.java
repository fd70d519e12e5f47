// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the made-up name layout.RowScope; hands on to the real class.
package layout;

public final class RowScope {
    public static final RowScope instance = new RowScope();

    private RowScope() {
    }

    /** Modifier.weight(weight, fill) */
    public b0.q_2 weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return b0.q_2.of(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(b0.q_2.orEmpty(modifier), weight, fill));
    }
}
