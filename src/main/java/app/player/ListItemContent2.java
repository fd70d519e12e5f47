/*
 * Supplies four list-item bodies chosen by kind, each drawing one component that takes the shared
 * state as its first argument. Every kind unpacks the same three arguments and follows the same
 * skip test, then returns t3.y_2.a.
 */
package app.player;

public final class ListItemContent2 implements G3.f_2 {
    public final int kind;
    /**
     * Passed unchanged into whichever component the kind draws.
     */
    public final G3.a_2 state;

    public ListItemContent2(G3.a_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                x.c_2 itemScope = (x.c_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(itemScope, "$this$item");
                // The skip path is taken only when bit 16 of changed is set, bit 1 is clear, and
                // composer.B() returns true. Changed = 16 can skip, while 17 or 0 always draws.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    Y.q_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f), 24, 0.0f, 2);
                    // Draws a card filled with CardSingletons.cardContent. Its outline comes from
                    // AppColors.outline at 0.4f, and its shape is built from 22 through C.e_2.a.
                    J.v1_2.c(this.state, modifier, false, C.e_2.a(22), null, null, i3.c_2.a(1, f0.s_2.b(0.4f, AppColors.outline)), null, CardSingletons.cardContent, composer, 100663344, 180);
                }
                return t3.y_2.a;
            }
            case 1: {
                x.c_2 itemScope = (x.c_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    android.support.v4.media.session.b_2.d("TV en vivo", "Todo pasa ahora", f0.J_2.c(4294952300L), "live", this.state, composer, 3510);
                }
                return t3.y_2.a;
            }
            case 2: {
                x.c_2 itemScope = (x.c_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Uses CardSingletons.buttonIcon as content, with the state as first argument.
                    J.f0_2.a(this.state, CardSingletons.buttonIcon, null, false, null, null, null, null, null, null, null, composer, 48, 0);
                }
                return t3.y_2.a;
            }
            default: {
                x.c_2 itemScope = (x.c_2) scopeArg;
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                H3.k_2.e(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Uses ButtonSingletons.buttonLabel as the label content, with the state as
                    // first argument.
                    J.v1_2.g(this.state, null, false, null, null, null, null, null, null, ButtonSingletons.buttonLabel, composer, 805306368, 510);
                }
                return t3.y_2.a;
            }
        }
    }
}
