// Stand-in for androidx.compose.ui.graphics.ColorKt under the made-up name app.graphics.Colors; hands on to the real class through i0.K_2.
package app.graphics;

public final class Colors {
    private Colors() {
    }

    /** Color(argb), packed */
    public static long fromArgb(long argb) {
        return i0.K_2.d(argb);
    }
}
