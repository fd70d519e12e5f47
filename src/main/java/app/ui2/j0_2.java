/*
 * The fixed contents of the live channels screen (ChannelsScreen): the back button's label (a, e),
 * the search field's placeholder (b) and leading icon (c), the clear-filters label (f, h) and the
 * retry glyph of the icon button (g, i). Each is one shared composable text.
 */
package app.ui2;

public final class j0_2 implements K4.e_2, K4.f_2 {
    public static final X.b_2 a = new X.b_2(new j0_2("Volver"), false, 1161236671);
    public static final X.b_2 b = new X.b_2(new j0_2("Buscar canal"), false, -1318155006);
    public static final X.b_2 c = new X.b_2(new j0_2("\u2315"), false, 1472340411);
    public static final X.b_2 e = new X.b_2(new j0_2("Volver"), false, -1539806262);
    public static final X.b_2 f = new X.b_2(new j0_2("Limpiar"), false, 1707421617);
    public static final X.b_2 g = new X.b_2(new j0_2("\u21bb"), false, 2053287416);
    public static final X.b_2 h = new X.b_2(new j0_2("Limpiar"), false, -1236398711);
    public static final X.b_2 i = new X.b_2(new j0_2("\u21bb"), false, -871845890);

    public final String text;

    public j0_2(String text) {
        this.text = text;
    }

    /** As a field's placeholder or icon. */
    @Override
    public final Object h(Object composerObj, Object changed) {
        P.p_2 composer = (P.p_2) composerObj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            M.S1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return x4.y_2.a;
    }

    /** As a button's content (its row scope is not read). */
    @Override
    public final Object f(Object scope, Object composerObj, Object changed) {
        P.p_2 composer = (P.p_2) composerObj;
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            M.S1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return x4.y_2.a;
    }
}
