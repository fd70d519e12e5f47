// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier) under the made-up name
// modifier.ModifierMaterializer; hands on to the real class through b0.a_2.
package modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** materializeModifier(composer, modifier) */
    public static b0.q_2 materialize(P.p_2 composer, Object modifier) {
        return b0.a_2.d(composer, b0.q_2.of(b0.q_2.real(modifier)));
    }
}
