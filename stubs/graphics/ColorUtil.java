// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(argb), toArgb) under the made-up name graphics.ColorUtil;
// hands on to the real class through i0.K_2.
package graphics;

public final class ColorUtil {
    private ColorUtil() {
    }

    /** Color(argb), packed */
    public static long fromLong(long argb) {
        return i0.K_2.d(argb);
    }

    /** Color.toArgb() */
    public static int toArgb(long color) {
        return i0.K_2.D(color);
    }
}
