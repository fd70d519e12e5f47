// Stand-in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme) under the made-up name material.ColorPaletteLocals; hands on to the real class.
package material;

import androidx.compose.material3.ColorSchemeKt;

public final class ColorPaletteLocals {
    /** LocalColorScheme; consumed as a material.ColorPalette */
    public static final P.V0_2 local = new P.V0_2(ColorSchemeKt.getLocalColorScheme(),
            s -> new ColorPalette((androidx.compose.material3.ColorScheme) s));

    private ColorPaletteLocals() {
    }
}
