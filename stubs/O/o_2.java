// Stand-in for androidx.compose.material3.tokens.NavigationBarTokens under its R8 name O.o_2; hands on to the real values.
package O;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class o_2 {
    /** ActiveIndicatorHeight, in dp */
    public static final float a = 32f;
    /** InactiveIconColor, as a ColorSchemeKeyTokens ordinal */
    public static final int e = ColorSchemeKeyTokens.OnSurfaceVariant.ordinal();
    /** InactiveLabelTextColor, as a ColorSchemeKeyTokens ordinal */
    public static final int f = ColorSchemeKeyTokens.OnSurfaceVariant.ordinal();

    private o_2() {
    }
}
