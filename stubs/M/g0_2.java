// Stand-in for androidx.compose.material3.ColorSchemeKt under its R8 name M.g0_2; hands on to the real class.
package M;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class g0_2 {
    /** LocalColorScheme; consumed as an M.e0_2 */
    public static final P.V0_2 a = new P.V0_2(ColorSchemeKt.getLocalColorScheme(), c -> new e0_2((ColorScheme) c));

    private g0_2() {
    }

    /** colorScheme.fromToken(token), the token given by its ordinal */
    public static long c(e0_2 colorScheme, int token) {
        return ColorSchemeKt.fromToken(colorScheme.real, ColorSchemeKeyTokens.values()[token]);
    }
}
