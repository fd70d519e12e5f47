// Stand-in for androidx.compose.ui.Modifier.Companion under its R8 name b0.n_2; hands on to the real class.
package b0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 implements q_2 {
    /** Modifier (the empty Modifier). */
    public static final n_2 a = new n_2();

    private n_2() {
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
        // Modifier.Companion returns other itself; this wraps it with q_2.of, which turns
        // Modifier.Companion into this object.
        return q_2.of(other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
