/*
 * The trailing icon of the live channels screen's search field (ChannelsScreen): while the query
 * is not empty, a button that clears it.
 */
package l3;

public final class x0 implements K4.e_2 {
    public final P.Y_2 query;
    public final int kind;

    public x0(P.Y_2 query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerObj, Object changed) {
        P.p_2 composer = (P.p_2) composerObj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else if (((String) this.query.getValue()).length() > 0) {
            P.Y_2 query = this.query;
            K4.a_2 clear = () -> {
                query.setValue("");
                return x4.y_2.a;
            };
            M.t1_2.f(clear, null, true, null, null, new X.b_2(new app.ui2.j0_2("\u2715"), false, -1606549322), composer, 0, 30);
        }
        return x4.y_2.a;
    }
}
