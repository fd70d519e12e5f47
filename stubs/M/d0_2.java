// Stand-in for androidx.compose.material3.ChipKt under its R8 name M.d0_2; hands on to the real class.
package M;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipElevation;
import kotlin.jvm.functions.Function0;

public final class d0_2 {
    private d0_2() {
    }

    /** AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource) */
    public static void a(Object onClick, Object label, b0.q_2 modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, O_2 colors, Object elevation, Object border, Object interactionSource,
            P.p_2 composer, int changed, int changed1, int defaults) {
        ChipKt.AssistChip((Function0) onClick, b0.a_2.fn2(label), b0.q_2.real(modifier), enabled,
                b0.a_2.fn2(leadingIcon), b0.a_2.fn2(trailingIcon), F.d_2.real(shape), colors == null ? null : colors.real,
                (ChipElevation) elevation, u.u_2.real(border), (MutableInteractionSource) interactionSource,
                composer.real(), changed, changed1, defaults);
    }

    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource) */
    public static void c(boolean selected, Object onClick, Object label, b0.q_2 modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, A1_2 colors, Object elevation, Object border,
            Object interactionSource, P.p_2 composer, int changed, int changed1, int defaults) {
        ChipKt.FilterChip(selected, (Function0) onClick, b0.a_2.fn2(label), b0.q_2.real(modifier), enabled,
                b0.a_2.fn2(leadingIcon), b0.a_2.fn2(trailingIcon), F.d_2.real(shape), colors == null ? null : colors.real,
                (SelectableChipElevation) elevation, u.u_2.real(border), (MutableInteractionSource) interactionSource,
                composer.real(), changed, changed1, defaults);
    }
}
