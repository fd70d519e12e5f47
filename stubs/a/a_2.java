// Stand-in for library statics that R8 merged into one class under the name a.a_2: kotlin.io.CloseableKt
// (closeFinally), kotlin.comparisons.ComparisonsKt (compareBy) and Compose's VelocityKt (Velocity);
// hands on to the real classes. Its other members (the project's composables and the Json builder) are
// not here.
package a;

import java.io.Closeable;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** Velocity(x, y), packed into a long */
    public static long g(float x, float y) {
        return androidx.compose.ui.unit.VelocityKt.Velocity(x, y);
    }

    /** closeFinally */
    public static void o(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** compareBy(vararg selectors) */
    public static <T> Comparator<T> p(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
