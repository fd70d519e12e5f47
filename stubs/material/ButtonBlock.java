// Stand-in for androidx.compose.material3.ButtonKt (TextButton, Button) under the made-up name material.ButtonBlock; hands on to the real class through M.t1_2.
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
}
