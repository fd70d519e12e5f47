// Stand-in for androidx.compose.material3.SurfaceKt under its R8 name M.L1_2; hands on to the real class.
package M;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

public final class L1_2 {
    private static final MethodHandle SURFACE;

    static {
        try {
            SURFACE = MethodHandles.publicLookup().findStatic(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s",
                    MethodType.methodType(void.class, Modifier.class, Shape.class, long.class, long.class, float.class,
                            float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private L1_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void a(b0.q_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, P.p_2 composer, int changed, int defaults) {
        try {
            SURFACE.invoke(b0.q_2.real(modifier), F.d_2.real(shape), color, contentColor, tonalElevation, shadowElevation,
                    u.u_2.real(border), b0.a_2.fn2(content), composer.real(), changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
