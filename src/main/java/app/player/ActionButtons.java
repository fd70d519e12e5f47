/*
 * Supplies the content of several buttons, with kind choosing which button's content is drawn and
 * favorite choosing between two texts for it. Each call casts its three arguments to the button
 * receiver, the composer and an int of change flags. It then either skips to the end of the group
 * or emits one Text.label and returns UnitValue.INSTANCE. Kind 0 also picks between a filled and
 * an empty star with different colors.
 */
package app.player;

import app.check.Checks;
import app.function.ComposableSlot;
import app.graphics.Colors;
import app.material.AppTheme;
import app.material.AppThemeKey;
import app.material.Spacing;
import app.material.SpacingKey;
import app.material.Text;
import app.result.UnitValue;
import app.runtime.UiComposer;

public final class ActionButtons implements ComposableSlot {
    /**
     * Picks one of two texts in every branch, and in the default branch it picks "Buscando…" over
     * "Buscar actualizaciones".
     */
    public final boolean favorite;
    /**
     * Values 0, 1 and 2 have their own case, and any other value, negatives included, uses the
     * default case.
     */
    public final int kind;

    public ActionButtons(int kind, boolean favorite) {
        this.kind = kind;
        this.favorite = favorite;
    }

    @Override
    public final Object invoke(Object receiver, Object object, Object obj) {
        switch (this.kind) {
            case 0:
                z.g0_2 textButton = (z.g0_2) receiver;
                UiComposer composer = (UiComposer) object;
                int intValue = ((Number) obj).intValue();
                Checks.checkParameter(textButton, "$this$TextButton");
                // Skip the content when nothing changed since the last composition
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    // This is reached only when bit value 16 is set and bit value 1 is clear.
                    // Flags 16 or 18 give 16 and may skip, while flags 17 or 0 give 17 or 0 and
                    // always emit the label.
                    composer.skipToGroupEnd();
                } else {
                    String str = this.favorite ? "★" : "☆";
                    composer.startGroup(1511170289);
                    // The muted color is read from Spacing only when favorite is false. The
                    // startGroup and end(false) pair wraps this conditional read, so each start is
                    // closed before the label is emitted.
                    long color = this.favorite ? Colors.fromArgb(4294954858L) : ((Spacing) composer.consume(SpacingKey.LOCAL)).mutedColor;
                    composer.end(false);
                    // This is the only branch that passes a color and the theme's iconStyle. The
                    // other branches pass 0 and null in those positions, together with a different
                    // final mask.
                    Text.label(str, null, color, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((AppTheme) composer.consume(AppThemeKey.LOCAL)).iconStyle, composer, 0, 0, 65530);
                }
                return UnitValue.INSTANCE;
            case 1:
                z.g0_2 button = (z.g0_2) receiver;
                UiComposer composer2 = (UiComposer) object;
                int intValue2 = ((Number) obj).intValue();
                Checks.checkParameter(button, "$this$FilledTonalButton");
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // favorite selects "◀ Señal" over "◀ CH", and the arrow stays on the left as
                    // the mirror of kind 2.
                    Text.label(this.favorite ? "◀ Señal" : "◀ CH", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 2:
                z.g0_2 button2 = (z.g0_2) receiver;
                UiComposer composer3 = (UiComposer) object;
                int intValue3 = ((Number) obj).intValue();
                Checks.checkParameter(button2, "$this$FilledTonalButton");
                if ((intValue3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // favorite selects "Señal ▶" over "CH ▶", so this case and kind 1 switch
                    // wording together.
                    Text.label(this.favorite ? "Señal ▶" : "CH ▶", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            default:
                z.g0_2 outlinedButton = (z.g0_2) receiver;
                UiComposer composer4 = (UiComposer) object;
                int intValue4 = ((Number) obj).intValue();
                Checks.checkParameter(outlinedButton, "$this$OutlinedButton");
                if ((intValue4 & 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Here the same flag shows "Buscando…" while true and "Buscar actualizaciones"
                    // while false.
                    Text.label(this.favorite ? "Buscando…" : "Buscar actualizaciones", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
        }
    }
}
