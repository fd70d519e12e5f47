// Stand-in for androidx.compose.material3.AndroidMenu_androidKt (DropdownMenu) under its R8 name M.n_2; hands on to the real class.
package M;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class n_2 {
    private static final MethodHandle MENU;

    static {
        try {
            MENU = MethodHandles.publicLookup().findStatic(androidx.compose.material3.AndroidMenu_androidKt.class,
                    "DropdownMenu-IlH_yew", MethodType.methodType(void.class, boolean.class, Function0.class, Modifier.class,
                            long.class, ScrollState.class, PopupProperties.class, Shape.class, long.class, float.class,
                            float.class, BorderStroke.class, Function3.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private n_2() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, border, content); the column scope reaches content as a z.v_2 */
    public static void a(boolean expanded, Object onDismissRequest, b0.q_2 modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
            Object content, P.p_2 composer, int changed, int changed1, int defaults) {
        try {
            MENU.invoke(expanded, (Function0) onDismissRequest, b0.q_2.real(modifier), offset, (ScrollState) scrollState,
                    (PopupProperties) properties, F.d_2.real(shape), containerColor, tonalElevation, shadowElevation,
                    u.u_2.real(border), b0.a_2.fn3(content, s -> layout.ColumnScope.instance), composer.real(), changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
