// Stand-in for androidx.compose.ui.Modifier under its R8 name b0.q_2; hands on to the real class.
package b0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A real Modifier; {@link #of} wraps one that the library hands back, {@link #real} unwraps. */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface q_2 extends Modifier {
    static q_2 of(Modifier m) {
        if (m == null || m == Modifier.Companion) {
            return n_2.a;
        }
        return m instanceof q_2 ? (q_2) m : new Of(m);
    }

    /** The real Modifier behind a stand-in (null for null). */
    static Modifier real(Object m) {
        if (m instanceof Of) {
            return ((Of) m).m;
        }
        if (m instanceof n_2) {
            return Modifier.Companion;
        }
        return (Modifier) m;
    }

    /** As {@link #real}, with the empty Modifier for null. */
    static Modifier orEmpty(Object m) {
        return m == null ? Modifier.Companion : real(m);
    }

    /** then(other) */
    default q_2 c(Modifier other) {
        return of(then(real(other)));
    }

    final class Of implements q_2 {
        final Modifier m;

        Of(Modifier m) {
            this.m = m;
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return m.foldIn(initial, operation);
        }

        @Override
        public Object foldOut(Object initial, Function2 operation) {
            return m.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1 predicate) {
            return m.any(predicate);
        }

        @Override
        public boolean all(Function1 predicate) {
            return m.all(predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            return of(m.then(real(other)));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Of && ((Of) o).m.equals(m);
        }

        @Override
        public int hashCode() {
            return m.hashCode();
        }
    }
}
