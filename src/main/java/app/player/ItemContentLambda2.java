/*
 * Three content bodies chosen by variant, all sharing one captured state. Variant 0 draws a single
 * button whose click action is a StateTagAction of tag 1. Variant 1 draws a padded layout
 * containing the message "No se pudo abrir el catálogo local." and a button with tag 3. Any other
 * variant draws the message "No se pudo abrir esta ficha." with a button of tag 4. In every
 * variant the body is skipped when only bit 16 of the changed mask is set and composer.B() is
 * true.
 */
package app.player;

import G3.Function0;
import G3.Function3;
import H3.Intrinsics;
import t3.Unit;

public final class ItemContentLambda2 implements Function3 {
    public final int variant;
    public final M.g0_2 state;

    public ItemContentLambda2(int variant, M.g0_2 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override // G3.Function3
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        Y.n_2 modifier = Y.n_2.a;
        M.W_2 empty = M.l_2.a;
        M.g0_2 state = this.state;
        // Variant values other than 0 and 1 all fall into the default branch.
        switch (variant) {
            case 0: {
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // 0x11 checks bits 1 and 16 together, so the body is skipped only when bit 16 is
                // set and bit 1 is clear.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    composer.W(86085109);
                    Object remembered = composer.L();
                    // No input is checked here, so the tag-1 action is built once and then reused
                    // even if state is replaced later.
                    if (remembered == empty) {
                        remembered = new StateTagAction(1, state);
                        composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    J.v1_2.i(onClick, null, false, null, null, null, null, null, null, ItemButtonContent.label, composer, 805306374, 510);
                }
                return Unit.a;
            }
            case 1: {
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Only variant 1 pads its layout, by 24; the default branch materializes the
                    // bare modifier.
                    Y.q_2 padded = androidx.compose.foundation.layout.a_2.h(modifier, 24);
                    w.c_2 arrangement = w.j_2.a;
                    w.u measurePolicy = w.s_2.a(new w.g(12), Y.b_2.w, composer, 6);
                    int compoundKey = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, padded);
                    v0.j_2.j.getClass();
                    v0.n_2 factory = v0.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer, measurePolicy);
                    M.d_2.c0(v0.i_2.d, composer, localMap);
                    v0.h_2 setCompoundKey = v0.i_2.f;
                    // The compound-key step runs when composer.O is set, or when the stored value
                    // no longer equals the current compoundKey.
                    if (composer.O || !Intrinsics.a(composer.L(), compoundKey)) {
                        V1.G_2.S(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    M.d_2.c0(v0.i_2.c, composer, materialized);
                    // The Spanish text is the user-facing error shown when the local catalog
                    // cannot be opened. Mask 6 is the only changed bit passed for it.
                    J.X1_2.b("No se pudo abrir el cat\u00e1logo local.", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.W(440899935);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new StateTagAction(3, state);
                        composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    J.v1_2.b(onClick, null, false, null, null, null, null, null, null, ErrorButtonContent.catalogLabel, composer, 805306374, 510);
                    // Variant 1 and the default branch close with p(true) after their layout,
                    // while the remembered-action sections close with p(false).
                    composer.p(true);
                }
                return Unit.a;
            }
            default: {
                M.p_2 composer = (M.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    w.c_2 arrangement = w.j_2.a;
                    w.u measurePolicy = w.s_2.a(new w.g(10), Y.b_2.w, composer, 6);
                    int compoundKey = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, modifier);
                    v0.j_2.j.getClass();
                    v0.n_2 factory = v0.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer, measurePolicy);
                    M.d_2.c0(v0.i_2.d, composer, localMap);
                    v0.h_2 setCompoundKey = v0.i_2.f;
                    if (composer.O || !Intrinsics.a(composer.L(), compoundKey)) {
                        V1.G_2.S(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    M.d_2.c0(v0.i_2.c, composer, materialized);
                    J.X1_2.b("No se pudo abrir esta ficha.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.W(-72565658);
                    // Unlike variants 0 and 1, this branch rebuilds its tag-4 action whenever
                    // composer.f(state) reports a change.
                    boolean stateChanged = composer.f(state);
                    Object remembered = composer.L();
                    if (stateChanged || remembered == empty) {
                        remembered = new StateTagAction(4, state);
                        composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Here the mask is 805306368 rather than 805306374 as in the other two
                    // buttons, so bits 2 and 4 are not passed.
                    J.v1_2.b(onClick, null, false, null, null, null, null, null, null, ErrorButtonContent.entryLabel, composer, 805306368, 510);
                    composer.p(true);
                }
                return Unit.a;
            }
        }
    }
}
