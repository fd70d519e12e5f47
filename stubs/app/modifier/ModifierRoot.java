// Stand-in for androidx.compose.ui.Modifier.Companion under the made-up name app.modifier.ModifierRoot; it is b0.n_2's Modifier.
package app.modifier;

public final class ModifierRoot {
    /** Modifier (the empty Modifier) */
    public static final b0.n_2 INSTANCE = b0.n_2.a;

    private ModifierRoot() {
    }
}
