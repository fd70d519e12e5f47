// Stand-in for androidx.compose.ui.Modifier.Companion under the made-up name modifier.ModifierRoot; hands on to the real class.
package modifier;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The empty Modifier. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ModifierRoot implements b0.q_2 {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
    /** INSTANCE, under the name other files give it */
    public static final ModifierRoot root = INSTANCE;

    private ModifierRoot() {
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
