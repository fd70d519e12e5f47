// Stand-in for androidx.compose.ui.ComposedModifierKt under the made-up name ui.LayoutModifiers; hands on to the real class through b0.a_2.
package ui;

import androidx.compose.ui.Modifier;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** materializeModifier(composer, modifier) */
    public static Modifier materialize(P.p_2 composer, Modifier modifier) {
        return b0.a_2.d(composer, b0.q_2.of(modifier));
    }
}
