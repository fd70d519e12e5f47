// Stand-in for androidx.compose.material3.SwitchKt under its R8 name androidx.compose.material3.a_2; hands on to the real class.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) */
    @SuppressWarnings("rawtypes")
    public static void a(boolean checked, Object onCheckedChange, b0.q_2 modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, P.p_2 composer, int changed, int defaults) {
        SwitchKt.Switch(checked, (Function1) onCheckedChange, b0.q_2.real(modifier), b0.a_2.fn2(thumbContent), enabled,
                (SwitchColors) colors, (MutableInteractionSource) interactionSource, composer.real(), changed, defaults);
    }
}
