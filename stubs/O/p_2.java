// Stand-in for androidx.compose.material3.tokens.NavigationRailTokens under its R8 name O.p_2; hands on to the real values.
package O;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class p_2 {
    /** ActiveIndicatorHeight, in dp */
    public static final float a = 32f;
    /** InactiveIconColor, as a ColorSchemeKeyTokens ordinal */
    public static final int f = ColorSchemeKeyTokens.OnSurfaceVariant.ordinal();
    /** InactiveLabelTextColor, as a ColorSchemeKeyTokens ordinal */
    public static final int g_2 = ColorSchemeKeyTokens.OnSurfaceVariant.ordinal();

    private p_2() {
    }
}
