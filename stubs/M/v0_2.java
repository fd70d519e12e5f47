// Stand-in for androidx.compose.material3.MaterialThemeKt under its R8 name M.v0_2; hands on to the real class.
package M;

import androidx.compose.material3.MaterialThemeKt;

public final class v0_2 {
    private v0_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content); null arguments take their defaults */
    public static void a(e0_2 colorScheme, F1_2 shapes, X1_2 typography, Object content, P.p_2 composer, int changed) {
        int defaults = (colorScheme == null ? 1 : 0) | (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(colorScheme == null ? null : colorScheme.real, shapes == null ? null : shapes.real,
                typography == null ? null : typography.real, b0.a_2.fn2(content), composer.real(), changed, defaults);
    }
}
