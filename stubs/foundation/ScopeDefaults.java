// Stand-in for RowScope.weight with its default fill under the made-up name foundation.ScopeDefaults; hands on to the real class.
package foundation;

import androidx.compose.ui.Modifier;

public final class ScopeDefaults {
    private ScopeDefaults() {
    }

    /** Modifier.weight(weight), fill = true */
    public static Modifier weight(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(b0.q_2.orEmpty(modifier), weight, true);
    }
}
