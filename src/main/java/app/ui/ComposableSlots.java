/*
 * Supplies three small drawn pieces chosen by id. Id 0 draws the text "Cancelar" and id 1 the text
 * "Cerrar". Every other id draws a box built from ThemeColors.colorBackground holding the text "J"
 * in ThemeColors.colorPrimary. Each branch reads its own composer and change bits, and calls
 * composer.Q instead of drawing when the skip test passes.
 */
package app.ui;

import M.S1_2;
import M.X1_2;
import M.Y1_2;

import app.ui2.ThemeColors;

public final class ComposableSlots implements K4.f_2 {
    /**
     * The shared instances cover ids 0 to 2, but the public constructor accepts any int, and every
     * id other than 0 and 1 draws the rail box.
     */
    public static final ComposableSlots cancelButtonSlot = new ComposableSlots(0);
    public static final ComposableSlots closeButtonSlot = new ComposableSlots(1);
    public static final ComposableSlots railLabelSlot = new ComposableSlots(2);
    public final int id;

    public ComposableSlots(int id) {
        this.id = id;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0: {
                P.p_2 composer = (P.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Example: changed 16 gives 16 & 0x11 == 16 and may skip, while changed 17 gives
                // 17 and 0 gives 0, so both always draw.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return x4.y_2.a;
            }
            case 1: {
                P.p_2 composer = (P.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return x4.y_2.a;
            }
            default: {
                P.p_2 composer = (P.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // rounded logo box at the top of the navigation rail
                    b0.q_2 modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.l(b0.n_2.a,
                            0.0F, 18, 0.0F, 20, 5), 44), ThemeColors.colorBackground, F.e_2.a(14));
                    y0.F_2 measurePolicy = z.o_2.e(b0.b_2.p, false);
                    int compoundKeyHash = composer.P_3;
                    P.i0_2 localMap = composer.m();
                    b0.q_2 materialized = b0.a_2.d(composer, modifier);
                    A0.i nodeFactory = A0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    P.d_2.c0(A0.j_2.f, composer, measurePolicy);
                    P.d_2.c0(A0.j_2.e, composer, localMap);
                    A0.h_2 setCompositeKeyHash = A0.j_2.g;
                    if (composer.O || !L4.k_2.a(composer.L(), compoundKeyHash)) {
                        t2.E_2.o(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    P.d_2.c0(A0.j_2.d, composer, materialized);
                    // The text style is field d of the X1_2 obtained through composer.k(Y1_2.a),
                    // and ThemeColors.colorPrimary is passed as the third argument.
                    S1_2.b("J", null, ThemeColors.colorPrimary, 0L, null, O0.z_2.t, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((X1_2) composer.k(Y1_2.a)).d, composer, 196998, 0, 65498);
                    composer.p(true);
                }
                return x4.y_2.a;
            }
        }
    }
}
