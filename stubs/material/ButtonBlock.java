// Stand-in for androidx.compose.material3.ButtonKt (TextButton, Button, FilledTonalButton, OutlinedButton, and Card with CardDefaults.cardColors) under the made-up name material.ButtonBlock; hands on to the real class through M.t1_2.
package material;

public final class ButtonBlock {
    private ButtonBlock() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        M.t1_2.h(onClick, (b0.q_2) modifier, enabled, shape, colors, elevation, border, (z.X_2) contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        M.t1_2.k(onClick, (b0.q_2) modifier, enabled, shape, colors, elevation, border, (z.X_2) contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content): a clickable card */
    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        M.t1_2.c(onClick, (b0.q_2) modifier, enabled, shape, colors, elevation, border, interactionSource, content, composer,
                changed, defaults);
    }

    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void tonalButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.FilledTonalButton((kotlin.jvm.functions.Function0) onClick, b0.q_2.real((b0.q_2) modifier),
                enabled, F.d_2.real(shape), (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, u.u_2.real(border), z.X_2.real((z.X_2) contentPadding),
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                b0.a_2.fn3(content, s -> z.h0_2.a), composer.real(), changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        M.t1_2.b(onClick, (b0.q_2) modifier, enabled, shape, colors, elevation, border, (z.X_2) contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor), the colours of that card */
    public static Object buttonColors(long containerColor, P.p_2 composer, int changed) {
        return M.t1_2.l(containerColor, composer, changed);
    }
}
