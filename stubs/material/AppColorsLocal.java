// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under the made-up name material.AppColorsLocal; hands on to the real class.
package material;

import androidx.compose.material3.TypographyKt;

public final class AppColorsLocal {
    /** LocalTypography; consumed as a material.AppColors */
    public static final P.V0_2 local = new P.V0_2(TypographyKt.getLocalTypography(),
            t -> new AppColors((androidx.compose.material3.Typography) t));
    /** local, under the name other files give it */
    public static final P.V0_2 key = local;

    private AppColorsLocal() {
    }
}
