/*
 * Adapts a single content block to several receiver scopes, with kind choosing how. Kind 0 takes
 * padding, builds a modifier chain from it, and passes that chain to the content's f. Kind 3 opens
 * a layout node with a policy built from z.g(8) and calls the content with z.v_2.a inside it.
 * Kinds 1, 2, 4 and higher only call the content's h with no extra arguments.
 */
package app.ui;

public final class ScaffoldContent implements K4.f_2 {
    public final int kind;
    /**
     * For kinds 0 and 3, content is used through f, and for the other kinds through h. Each kind
     * calls only that one method.
     */
    public final X.b_2 content;

    public ScaffoldContent(X.b_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        b0.n_2 baseModifier = b0.n_2.a;
        x4.y_2 unit = x4.y_2.a;
        X.b_2 content = this.content;
        switch (kind) {
            case 0:
                {
                    z.X_2 padding = (z.X_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(padding, "padding");
                    // The padding is first folded into the changed bits. If bits 6 are clear, 4 is
                    // added when composer.f(padding) is true and 2 otherwise. The result is masked
                    // with 0x13 and compared with 18. For example, changed 16 with f false becomes
                    // 18 and can skip.
                    if ((((6 & changed) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.B()) {
                        composer.Q();
                    } else {
                        // The padding is applied to the base modifier here and again through
                        // G.B0_2. A z.J_2(3, 3) step and the final c(...) call follow, and the
                        // whole chain goes to the content with flag 48.
                        b0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, padding);
                        z0.h_2 insetsConfig = z.p0_2.a;
                        content.f(b0.a_2.b(b0.a_2.b(paddedModifier, new G.B0_2(4, padding)), new z.J_2(3, 3))
                                .c(androidx.compose.foundation.layout.c_2.c), composer, 48);
                    }
                    return unit;
                }
            case 1:
                {
                    B.l_2 itemScope = (B.l_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(itemScope, "$this$item");
                    // The item kinds test the changed value against mask 0x11 and 16, as the
                    // navigation rail does.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        content.h(composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    B.l_2 itemScope = (B.l_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        content.h(composer, 0);
                    }
                    return unit;
                }
            case 3:
                {
                    A.c_2 itemScope = (A.c_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        z.c_2 arrangement = z.j_2.a;
                        // measurePolicy, keyHash, the local map and the modifier are all read
                        // before a0() opens the block, so the writes after it can use them.
                        z.u_2 measurePolicy = z.s_2.a(new z.g(8), b0.b_2.x, composer, 6);
                        int keyHash = composer.P_3;
                        P.i0_2 localMap = composer.m();
                        b0.q_2 modifier = b0.a_2.d(composer, baseModifier);
                        A0.k_2.a.getClass();
                        A0.i factory = A0.j_2.b;
                        // Between a0() and p(true), the block calls l(factory) when composer.O is
                        // true and j0() otherwise. It then writes measurePolicy, localMap and
                        // modifier through P.d_2.c0.
                        composer.a0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        P.d_2.c0(A0.j_2.f, composer, measurePolicy);
                        P.d_2.c0(A0.j_2.e, composer, localMap);
                        A0.h_2 setKeyHash = A0.j_2.g;
                        // keyHash is written only when composer.O is true or L() differs from it.
                        // For example, the same hash on a later pass writes nothing.
                        if (composer.O || !L4.k_2.a(composer.L(), keyHash)) {
                            t2.E_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        P.d_2.c0(A0.j_2.d, composer, modifier);
                        content.f(z.v_2.a, composer, 6);
                        // content.f runs before p(true), between the opening and closing calls of
                        // this block.
                        composer.p(true);
                    }
                    return unit;
                }
            case 4:
                {
                    A.c_2 itemScope = (A.c_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        content.h(composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    A.c_2 itemScope = (A.c_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        content.h(composer, 0);
                    }
                    return unit;
                }
        }
    }
}
