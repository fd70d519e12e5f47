/*
 * Supplies three fixed pieces of Compose content, chosen by variant. Variant 0 draws the label
 * "Cancelar", 1 draws "Cerrar", and any other value draws a single "J" inside a styled box on a
 * navigation rail. h receives the receiver scope, the composer and a $changed int. Each branch
 * first tests those flags and either calls composer.Q() alone or emits its content. LambdaCache
 * wraps the three public singletons, so a new variant needs both a constant here and a case in h.
 */
package app.ui;

import J.X1_2;
import J.c2;
import J.d2_2;

import app.player.ThemeColors;

public final class ComposeLambdaSlot implements G3.f_2 {
    public static final ComposeLambdaSlot TEXT_CANCEL_BUTTON = new ComposeLambdaSlot(0);
    public static final ComposeLambdaSlot TEXT_CLOSE_BUTTON = new ComposeLambdaSlot(1);
    public static final ComposeLambdaSlot NAVIGATION_RAIL_CONTENT = new ComposeLambdaSlot(2);
    /**
     * Read on every h call: 0 and 1 pick the text buttons, and every other value falls through to
     * the navigation-rail branch.
     */
    public final int variant;

    public ComposeLambdaSlot(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object h(Object leftValue, Object rightValue, Object object2) {
        switch (variant) {
            case 0: {
                w.V_2 $this$TextButton = (w.V_2) leftValue;
                M.p_2 composer = (M.p_2) rightValue;
                int $changed = ((Number) object2).intValue();
                H3.k_2.e($this$TextButton, "$this$TextButton");
                // Content is skipped only when $changed masked with 0x11 equals 16 and
                // composer.B() is true. A $changed of 0x10 gives 16 and may skip; 0x11 gives 17
                // and always emits the text.
                if (($changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    X1_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            case 1: {
                w.V_2 $this$TextButton2 = (w.V_2) leftValue;
                M.p_2 composer2 = (M.p_2) rightValue;
                int $changed2 = ((Number) object2).intValue();
                H3.k_2.e($this$TextButton2, "$this$TextButton");
                // Uses the same skip test as the cancel branch; otherwise it emits the literal
                // "Cerrar".
                if (($changed2 & 0x11) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    X1_2.b("Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer2, 6, 0, 131070);
                }
                return t3.y_2.a;
            }
            default: {
                w.w_2 $this$NavigationRail = (w.w_2) leftValue;
                M.p_2 composer3 = (M.p_2) rightValue;
                int $changed3 = ((Number) object2).intValue();
                H3.k_2.e($this$NavigationRail, "$this$NavigationRail");
                if (($changed3 & 0x11) == 16 && composer3.B()) {
                    composer3.Q();
                } else {
                    // The modifier is built inside out, so the order matters. The call with 18 and
                    // 20 is applied first, the call with 44 wraps it, and the call taking
                    // ThemeColors.colorError and C.e_2.a(14) is outermost.
                    Y.q_2 modifier = androidx.compose.foundation.a_2
                            .b(
                                    androidx.compose.foundation.layout.c_2.l(
                                            androidx.compose.foundation.layout.a_2.k(
                                                    Y.n_2.a,
                                                    0.0F,
                                                    18,
                                                    0.0F,
                                                    20,
                                                    5
                                            ),
                                            44
                                    ),
                                    ThemeColors.colorError,
                                    C.e_2.a(14)
                            );

                    t0.H_2 measurePolicy = w.o_2.e(Y.b_2.o, false);
                    int compositeKeyHash = composer3.P;
                    M.n0_2 compositionLocal = composer3.m();
                    Y.q_2 materialized = Y.a_2.d(composer3, modifier);
                    v0.j_2.j.getClass();
                    v0.n_2 factory = v0.i_2.b;
                    // composer3.O chooses between composer3.l(factory) and composer3.j0(); the
                    // values written next with M.d_2.c0 follow either path.
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(factory);
                    } else {
                        composer3.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer3, measurePolicy);
                    M.d_2.c0(v0.i_2.d, composer3, compositionLocal);
                    v0.h_2 setCompositeKeyHash = v0.i_2.f;

                    // The key hash is written through V1.G_2.S only when composer3.O is true or
                    // composer3.L() differs from compositeKeyHash, so an unchanged hash is not
                    // written again.
                    if (composer3.O || !H3.k_2.a(composer3.L(), compositeKeyHash)) {
                        V1.G_2.S(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                    }
                    M.d_2.c0(v0.i_2.c, composer3, materialized);
                    // Draws "J" in ThemeColors.colorPrimary with J0.k_2.r and the style read from
                    // composer3.k(d2_2.a), after the policy, locals and modifier above are set.
                    X1_2.b("J", null, ThemeColors.colorPrimary, 0L, null, J0.k_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((c2) composer3.k(d2_2.a)).d, composer3, 196614, 0, 65498);

                    composer3.p(true);
                }
                return t3.y_2.a;
            }
        }
    }

}
