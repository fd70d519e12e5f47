// Stand-in for androidx.compose.ui.unit.TextUnitKt (Int.sp) under the made-up name units.MathUtils; hands on to the real class.
package units;

public final class MathUtils {
    private MathUtils() {
    }

    /** n.sp, the packed TextUnit */
    public static long sp(int n) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(n);
    }
}
