// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under the made-up name material.TypeScaleLocals; hands on to the real class.
package material;

import androidx.compose.material3.TypographyKt;

public final class TypeScaleLocals {
    /** LocalTypography; consumed as a material.TypeScale */
    public static final P.V0_2 local = new P.V0_2(TypographyKt.getLocalTypography(),
            t -> new TypeScale((androidx.compose.material3.Typography) t));

    private TypeScaleLocals() {
    }
}
