// Stand-in for androidx.compose.material3.CheckboxKt under its R8 name M.r1_2; hands on to the real class.
package M;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import kotlin.jvm.functions.Function1;

/** R8 dropped the default mask of this call; arguments left at null or false stand for the parameter's default. */
public final class r1_2 {
    private r1_2() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource) */
    public static void a(boolean checked, Object onCheckedChange, boolean enabled, Object colors, Object interactionSource,
            P.p_2 composer, int changed) {
        int defaults = 4 | (!enabled ? 8 : 0) | (colors == null ? 16 : 0) | (interactionSource == null ? 32 : 0);
        CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, null, enabled, (CheckboxColors) colors,
                (MutableInteractionSource) interactionSource, composer.real(), changed, defaults);
    }
}
