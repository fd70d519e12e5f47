// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its R8 name M.o1_2; hands on to the real class.
package M;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class o1_2 {
    private static final MethodHandle CIRCULAR;
    private static final MethodHandle LINEAR;
    private static final MethodHandle LINEAR_PROGRESS;

    static {
        try {
            MethodHandles.Lookup l = MethodHandles.publicLookup();
            Class<?> k = androidx.compose.material3.ProgressIndicatorKt.class;
            CIRCULAR = l.findStatic(k, "CircularProgressIndicator-LxG7B9w", MethodType.methodType(void.class, Modifier.class,
                    long.class, float.class, long.class, int.class, Composer.class, int.class, int.class));
            LINEAR = l.findStatic(k, "LinearProgressIndicator-2cYBFYY", MethodType.methodType(void.class, Modifier.class,
                    long.class, long.class, int.class, Composer.class, int.class, int.class));
            LINEAR_PROGRESS = l.findStatic(k, "LinearProgressIndicator-GJbTh5U", MethodType.methodType(void.class,
                    Function0.class, Modifier.class, long.class, long.class, int.class, float.class, Function1.class,
                    Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private o1_2() {
    }

    /**
     * Errors are thrown as they are, and any checked throwable comes back wrapped in a
     * RuntimeException, which a direct call to the real functions would not do.
     */
    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new RuntimeException(e);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    public static void a(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor,
            P.p_2 composer, b0.q_2 modifier) {
        try {
            CIRCULAR.invoke(b0.q_2.real(modifier), color, strokeWidth, trackColor, strokeCap, composer.real(), changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap), indeterminate; defaults bits 1, 3 and 4 stand for color, trackColor and strokeCap */
    public static void c(float unused, int strokeCap, int changed, int defaults, long color, long trackColor,
            P.p_2 composer, b0.q_2 modifier) {
        // The real indeterminate LinearProgressIndicator has no strokeWidth, so the first argument
        // and its defaults bit 4 are dropped, and bits 8 and 16 each move down one place. For
        // example, defaults 25 (1+8+16) becomes 13 (1+4+8).
        int d = (defaults & 1) | ((defaults & 2) != 0 ? 2 : 0) | ((defaults & 8) != 0 ? 4 : 0) | ((defaults & 16) != 0 ? 8 : 0);
        try {
            LINEAR.invoke(b0.q_2.real(modifier), color, trackColor, strokeCap, composer.real(), changed, d);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    public static void b(Object progress, b0.q_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, P.p_2 composer, int changed, int defaults) {
        try {
            LINEAR_PROGRESS.invoke((Function0) progress, b0.q_2.real(modifier), color, trackColor, strokeCap, gapSize,
                    (Function1) drawStopIndicator, composer.real(), changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
