// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under its R8 name M.Y1_2; hands on to the real class.
package M;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class Y1_2 {
    /** LocalTypography; consumed as an M.Typography, which is an M.X1_2 */
    public static final P.V0_2 a = new P.V0_2(TypographyKt.getLocalTypography(), t -> new M.Typography((Typography) t));

    private Y1_2() {
    }
}
