// Stand-in for androidx.compose.ui.Alignment.Companion under its R8 name b0.b_2; hands on to the real class.
package b0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    private static final Alignment.Companion C = Alignment.Companion;
    public static final Alignment l = C.getTopStart();
    public static final Alignment m = C.getTopCenter();
    public static final Alignment n = C.getTopEnd();
    public static final Alignment o = C.getCenterStart();
    public static final Alignment p = C.getCenter();
    public static final Alignment q = C.getCenterEnd();
    public static final Alignment r = C.getBottomStart();
    public static final Alignment s = C.getBottomCenter();
    public static final Alignment t = C.getBottomEnd();
    /**
     * Alignment.Companion gives a plain Alignment.Vertical here; this stub wraps each one in h_2
     * (and the horizontal ones below in g), which real unwraps.
     */
    public static final h_2 u = new h_2(C.getTop());
    public static final h_2 v = new h_2(C.getCenterVertically());
    public static final h_2 w = new h_2(C.getBottom());
    public static final g x = new g(C.getStart());
    public static final g y = new g(C.getCenterHorizontally());
    public static final g z = new g(C.getEnd());

    private b_2() {
    }
}
