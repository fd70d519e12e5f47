/*
 * The label of a title header's favourite button (SeriesDetailsItem), by kind (0, the only one
 * made): "★ En favoritos" while the state holds true, else "☆ Favoritos".
 */
package app.player;

public final class SecondaryButtonContent implements K4.f_2 {
    public final P.Y_2 state;
    public final int kind;

    public SecondaryButtonContent(P.Y_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        L4.k_2.e(scope, "$this$OutlinedButton");
        if ((changed & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            M.S1_2.b(Boolean.TRUE.equals(this.state.getValue()) ? "\u2605 En favoritos" : "\u2606 Favoritos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return x4.y_2.a;
    }
}
