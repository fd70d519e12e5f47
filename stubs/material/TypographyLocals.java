// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under the made-up name material.TypographyLocals; hands on to the real class.
package material;

import androidx.compose.material3.TypographyKt;

public final class TypographyLocals {
    /** LocalTypography; consumed as a material.Typography */
    public static final P.V0_2 localTypography = new P.V0_2(TypographyKt.getLocalTypography(),
            t -> new Typography((androidx.compose.material3.Typography) t));

    private TypographyLocals() {
    }
}
