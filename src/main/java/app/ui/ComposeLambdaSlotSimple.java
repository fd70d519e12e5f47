/*
 * Supplies two fixed pieces of Compose content, chosen by variant. Variant 0 draws "Preparando
 * reproducción". Any other value lays out a group arranged by w.T_2.a with spacing w.g(12),
 * holding a q1_2.a element and the text "Cargando capítulos…". i takes the composer and a $changed
 * int; each branch tests those flags and either calls composer.Q() alone or emits its content.
 * LambdaCache wraps both singletons.
 */
package app.ui;

import J.X1_2;
import J.q1_2;

public final class ComposeLambdaSlotSimple implements G3.e_2 {
    public static final ComposeLambdaSlotSimple LOADING_CHAPTERS_CONTENT = new ComposeLambdaSlotSimple(1);
    public static final ComposeLambdaSlotSimple PREPARING_PLAYBACK_TEXT = new ComposeLambdaSlotSimple(0);
    public final int variant;

    public ComposeLambdaSlotSimple(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object i(Object leftValue, Object rightValue) {
        t3.y_2 unit = t3.y_2.a;
        switch (variant) {
            case 0: {
                M.p_2 composer2 = (M.p_2) leftValue;
                int $changed2 = ((Number) rightValue).intValue();
                // Here the mask is 0x3 and the skip value is 2, unlike the 0x11/16 test of the
                // three-argument slots. A $changed of 2 may skip, while 3 gives 3 and always emits
                // the text.
                if (($changed2 & 0x3) == 2 && composer2.B()) {
                    composer2.Q();
                } else {
                    X1_2.b("Preparando reproducción", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return unit;
            }
            default: {
                M.p_2 composer3 = (M.p_2) leftValue;
                int $changed3 = ((Number) rightValue).intValue();
                if (($changed3 & 0x3) == 2 && composer3.B()) {
                    composer3.Q();
                } else {
                    w.c_2 horizontalArrangement = w.j_2.a;
                    w.g spacing = new w.g(12);
                    Y.h_2 alignment = Y.b_2.u;
                    Y.n_2 modifier = Y.n_2.a;

                    // The spacing and alignment go into w.T_2.a with 54; its result is the policy
                    // written into the group below, and both children are laid out under it.
                    w.U_2 policy = w.T_2.a(spacing, alignment, composer3, 54);
                    int compositeKeyHash = composer3.P;
                    M.n0_2 compositionLocal = composer3.m();
                    Y.q_2 materialized = Y.a_2.d(composer3, modifier);
                    v0.j_2.j.getClass();
                    v0.n_2 factory = v0.i_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(factory);
                    } else {
                        composer3.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer3, policy);
                    M.d_2.c0(v0.i_2.d, composer3, compositionLocal);
                    v0.h_2 setCompositeKeyHash = v0.i_2.f;

                    // As in ComposeLambdaSlot, the key hash is written again only when composer3.O
                    // is set or composer3.L() no longer matches it.
                    if (composer3.O || !H3.k_2.a(composer3.L(), compositeKeyHash)) {
                        V1.G_2.S(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                    }
                    M.d_2.c0(v0.i_2.c, composer3, materialized);
                    // The q1_2.a element is emitted before the text, so it comes first in the
                    // group.
                    q1_2.a(0.0F, 0, 6, 30, 0L, 0L, composer3, androidx.compose.foundation.layout.c_2.l(modifier, 24));
                    X1_2.b("Cargando capítulos…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer3, 6, 0, 131070);

                    composer3.p(true);
                }
                return unit;
            }
        }
    }
}
