// Stand-in for androidx.compose.material3.NavigationBarKt under its R8 name M.P0_2; hands on to the real class.
package M;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * R8 dropped the default masks of these calls; arguments left at null, false, 0 or 0L stand for the
 * parameter's default.
 */
public final class P0_2 {
    private static final MethodHandle BAR;

    static {
        try {
            BAR = MethodHandles.publicLookup().findStatic(NavigationBarKt.class, "NavigationBar-HsRjFd4",
                    MethodType.methodType(void.class, Modifier.class, long.class, long.class, float.class,
                            WindowInsets.class, Function3.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private P0_2() {
    }

    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content); the row scope reaches content as a z.h0_2 */
    public static void a(b0.q_2 modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
            Object content, P.p_2 composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (containerColor == 0L ? 2 : 0) | (contentColor == 0L ? 4 : 0)
                | (tonalElevation == 0f ? 8 : 0) | (windowInsets == null ? 16 : 0);
        try {
            BAR.invoke(b0.q_2.real(modifier), containerColor, contentColor, tonalElevation, (WindowInsets) windowInsets,
                    b0.a_2.fn3(content, s -> z.h0_2.a), composer.real(), changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** rowScope.NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource) */
    public static void b(Object rowScope, boolean selected, Object onClick, Object icon, b0.q_2 modifier, boolean enabled,
            Object label, boolean alwaysShowLabel, E0_2 colors, Object interactionSource, P.p_2 composer, int changed) {
        int defaults = (modifier == null ? 8 : 0) | (!enabled ? 16 : 0) | (label == null ? 32 : 0)
                | (!alwaysShowLabel ? 64 : 0) | (colors == null ? 128 : 0) | (interactionSource == null ? 256 : 0);
        NavigationBarKt.NavigationBarItem((RowScope) RowScopeInstance.INSTANCE, selected, (Function0) onClick,
                b0.a_2.fn2(icon), b0.q_2.real(modifier), enabled, b0.a_2.fn2(label), alwaysShowLabel,
                colors == null ? null : colors.real, (MutableInteractionSource) interactionSource, composer.real(), changed,
                defaults);
    }
}
