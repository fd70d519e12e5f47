// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under the made-up name app.material.AppThemeKey; hands on to the real class.
package app.material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class AppThemeKey {
    /** LocalTypography; consumed as an AppTheme */
    public static final P.V0_2 LOCAL = new P.V0_2(TypographyKt.getLocalTypography(), t -> new AppTheme((Typography) t));

    private AppThemeKey() {
    }
}
