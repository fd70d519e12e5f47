// Stand-in for the material3 composables SearchUiKt calls under the made-up name material.MaterialParts (Card, Button,
// TextButton, CardDefaults.cardColors, AlertDialog); hands on to the real classes through M.t1_2.
package material;

public final class MaterialParts {
    private MaterialParts() {
    }

    /** Card(modifier, shape, colors, elevation, border, content) */
    public static void screenSurface(b0.q_2 modifier, Object shape, Object colors, Object elevation, Object border,
            Object content, P.p_2 composer, int changed, int defaults) {
        M.t1_2.d(modifier, shape, colors, elevation, strokes.BorderStrokeData.real(border), content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void button(Object onClick, b0.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, z.X_2 contentPadding, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        M.t1_2.k(onClick, modifier, enabled, shape, colors, elevation, strokes.BorderStrokeData.real(border), contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void textButton(Object onClick, b0.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, z.X_2 contentPadding, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        M.t1_2.h(onClick, modifier, enabled, shape, colors, elevation, strokes.BorderStrokeData.real(border), contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content) */
    public static void clickableCard(Object onClick, b0.q_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        M.t1_2.c(onClick, modifier, enabled, shape, colors, elevation, strokes.BorderStrokeData.real(border), interactionSource,
                content, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor) */
    public static Object cardColors(long containerColor, P.p_2 composer, int changed) {
        return M.t1_2.l(containerColor, composer, changed);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, b0.q_2 modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, P.p_2 composer,
            int changed, int changed1, int defaults) {
        M.t1_2.a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1,
                defaults);
    }
}
