// Stand-in for androidx.compose.material3 CardKt (OutlinedCard) and CardDefaults under the made-up name app.material.Button; hands on to the real classes through M.t1_2.
package app.material;

public final class Button {
    private Button() {
    }

    /** OutlinedCard(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content) */
    public static void outlined(Object onClick, b0.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        M.t1_2.i(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor) */
    public static Object colors(long containerColor, P.p_2 composer, int changed) {
        return M.t1_2.l(containerColor, composer, changed);
    }
}
