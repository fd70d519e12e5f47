// Stand-in for androidx.compose.material3.NavigationRailKt under its R8 name M.T0_2; hands on to the real class.
package M;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailKt;
import kotlin.jvm.functions.Function0;

/**
 * R8 dropped the default mask of this call; arguments left at null or false stand for the parameter's
 * default.
 */
public final class T0_2 {
    private T0_2() {
    }

    /** NavigationRailItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource) */
    public static void b(boolean selected, Object onClick, Object icon, b0.q_2 modifier, boolean enabled, Object label,
            boolean alwaysShowLabel, Q0_2 colors, Object interactionSource, P.p_2 composer, int changed) {
        int defaults = (modifier == null ? 8 : 0) | (!enabled ? 16 : 0) | (label == null ? 32 : 0)
                | (!alwaysShowLabel ? 64 : 0) | (colors == null ? 128 : 0) | (interactionSource == null ? 256 : 0);
        NavigationRailKt.NavigationRailItem(selected, (Function0) onClick, b0.a_2.fn2(icon), b0.q_2.real(modifier), enabled,
                b0.a_2.fn2(label), alwaysShowLabel, colors == null ? null : colors.real,
                (MutableInteractionSource) interactionSource, composer.real(), changed, defaults);
    }
}
