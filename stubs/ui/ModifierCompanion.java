// Stand-in for androidx.compose.ui.Modifier.Companion under the made-up name ui.ModifierCompanion; hands on to the real class.
package ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The empty Modifier. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ModifierCompanion implements b0.q_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    /** INSTANCE, under the name other files give it */
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        return b0.q_2.of(other);
    }
}
