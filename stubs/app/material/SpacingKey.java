// Stand-in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme) under the made-up name app.material.SpacingKey; hands on to the real class.
package app.material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class SpacingKey {
    /** LocalColorScheme; consumed as a Spacing */
    public static final P.V0_2 LOCAL = new P.V0_2(ColorSchemeKt.getLocalColorScheme(), c -> new Spacing((ColorScheme) c));

    private SpacingKey() {
    }
}
