/*
 * Restart callback that redraws a TintedLabel with the stored text, modifier, color and flag
 * values whenever it is invoked with a composer.
 */
package app.ui2;

import app.player.CatalogScreensKt;

public final class StyledText implements K4.e_2 {
    public final String $text;
    public final b0.q_2 $modifier;
    public final long $color;
    public final int $$changed;
    public final int $$default;

    public StyledText(String str, b0.q_2 modifier, long color, int changed, int defaults) {
        this.$text = str;
        this.$modifier = modifier;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        // Bit 1 is OR-ed into the stored changed flags before they pass through P.d_2.f0; the
        // default flags are passed unchanged.
        CatalogScreensKt.TintedLabel(this.$text, this.$modifier, this.$color, composer, P.d_2.f0(this.$$changed | 1), this.$$default);
        return x4.y_2.a;
    }
}
