/*
 * Renders one of three list-item bodies chosen by kind: a lone button for kind 0, a padded block
 * with the local-catalog error text and a button for kind 1, and an unpadded block with another
 * error text and a button for any other kind, each button "Reintentar" (ProviderException's label).
 * Each button's click action is a CounterIncrementAction over the shared counter with kind 1, 2 or 3
 * (one more on the counter, so the caller loads again). That action is kept through composer.L() and g0 so
 * later passes reuse it. Every path returns x4.y_2.a.
 */
package app.ui2;

public final class CatalogErrorItem implements K4.f_2 {
    // Selects which of the three item bodies this instance renders.
    public final int kind;
    /**
     * Passed into every CounterIncrementAction this item creates; only the default kind checks it for
     * changes before reusing a stored action.
     */
    public final P.c0_2 callback;

    public CatalogErrorItem(int kind, P.c0_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The casts fix the scope type per kind: B.l_2 for kinds 0 and 1, A.c_2 otherwise. A scope of
     * the wrong type throws ClassCastException.
     */
    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                B.l_2 itemScope = (B.l_2) scope;
                L4.k_2.e(itemScope, "$this$item");
                // Masking with 17 keeps bits 1 and 16, and the body is skipped only when bit 16 is
                // set, bit 1 is clear and B() returns true. Example: changed 16 with B() true goes
                // to Q(); changed 17 gives 17 != 16 and renders.
                if ((((Number) changed).intValue() & 17) != 16 || !((P.p_2) composerArg).B()) {
                    P.p_2 composer = (P.p_2) composerArg;
                    composer.W(86085109);
                    Object remembered = composer.L();
                    // A stored value equal to P.l_2.a means nothing was kept yet, so a
                    // CounterIncrementAction with tag 1 is created and saved through g0; otherwise the
                    // earlier action is reused.
                    if (remembered == P.l_2.a) {
                        remembered = new CounterIncrementAction(1, this.callback);
                        composer.g0(remembered);
                    }
                    K4.a_2 onClick = (K4.a_2) remembered;
                    composer.p(false);
                    M.t1_2.k(onClick, null, false, null, null, null, null, null, null, ProviderException.buttonContent, composer, 805306374, 510);
                } else {
                    ((P.p_2) composerArg).Q();
                }
                x4.y_2 result = x4.y_2.a;
                return result;
            case 1:
                B.l_2 itemScope2 = (B.l_2) scope;
                L4.k_2.e(itemScope2, "$this$item");
                // Same mask test as kind 0, but turned into an early return, so the layout below
                // runs only when a render is needed.
                if ((((Number) changed).intValue() & 17) == 16 && ((P.p_2) composerArg).B()) {
                    ((P.p_2) composerArg).Q();
                    x4.y_2 result2 = x4.y_2.a;
                    return result2;
                }
                b0.n_2 modifier = b0.n_2.a;
                // Only this kind wraps the base modifier with a_2.h and 24, and it builds its
                // measure policy from z.g(12) where the default kind uses z.g(10).
                b0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 24);
                z.c_2 arrangement = z.j_2.a;
                z.u_2 measurePolicy = z.s_2.a(new z.g(12), b0.b_2.x, (P.p_2) composerArg, 6);
                P.p_2 composer2 = (P.p_2) composerArg;
                int keyHash = composer2.P_3;
                P.i0_2 locals = composer2.m();
                b0.q_2 materialized = b0.a_2.d(composer2, paddedModifier);
                A0.k_2.a.getClass();
                A0.i nodeFactory = A0.j_2.b;
                // The order matters. a0 comes first, then l with the node factory when O is true
                // or j0 otherwise. Next the measure policy, locals, key hash and modifier are
                // applied, and only then are the text and button emitted before p(true).
                composer2.a0();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.j0();
                }
                P.d_2.c0(A0.j_2.f, composer2, measurePolicy);
                P.d_2.c0(A0.j_2.e, composer2, locals);
                A0.h_2 setKeyHash = A0.j_2.g;
                // keyHash was read from P_3 before any emission. It is written through t2.E_2.o
                // only when O is true or the value from L() differs from it, so an unchanged hash
                // is not stored again.
                if (composer2.O || !L4.k_2.a(composer2.L(), keyHash)) {
                    t2.E_2.o(keyHash, composer2, keyHash, setKeyHash);
                }
                P.d_2.c0(A0.j_2.d, composer2, materialized);
                M.S1_2.b("No se pudo abrir el catálogo local.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                composer2.W(440967231);
                Object remembered2 = composer2.L();
                if (remembered2 == P.l_2.a) {
                    remembered2 = new CounterIncrementAction(2, this.callback);
                    composer2.g0(remembered2);
                }
                K4.a_2 onClick2 = (K4.a_2) remembered2;
                composer2.p(false);
                M.t1_2.b(onClick2, null, false, null, null, null, null, null, null, ProviderException.buttonContent, composer2, 805306374, 510);
                composer2.p(true);
                x4.y_2 result3 = x4.y_2.a;
                return result3;
            default:
                A.c_2 itemScope3 = (A.c_2) scope;
                L4.k_2.e(itemScope3, "$this$item");
                if ((((Number) changed).intValue() & 17) == 16 && ((P.p_2) composerArg).B()) {
                    ((P.p_2) composerArg).Q();
                    x4.y_2 result4 = x4.y_2.a;
                    return result4;
                }
                b0.n_2 modifier2 = b0.n_2.a;
                z.c_2 arrangement2 = z.j_2.a;
                z.u_2 measurePolicy2 = z.s_2.a(new z.g(10), b0.b_2.x, (P.p_2) composerArg, 6);
                P.p_2 composer3 = (P.p_2) composerArg;
                int keyHash2 = composer3.P_3;
                P.i0_2 locals2 = composer3.m();
                b0.q_2 materialized2 = b0.a_2.d(composer3, modifier2);
                A0.k_2.a.getClass();
                A0.i nodeFactory2 = A0.j_2.b;
                composer3.a0();
                if (composer3.O) {
                    composer3.l(nodeFactory2);
                } else {
                    composer3.j0();
                }
                P.d_2.c0(A0.j_2.f, composer3, measurePolicy2);
                P.d_2.c0(A0.j_2.e, composer3, locals2);
                A0.h_2 setKeyHash2 = A0.j_2.g;
                if (composer3.O || !L4.k_2.a(composer3.L(), keyHash2)) {
                    t2.E_2.o(keyHash2, composer3, keyHash2, setKeyHash2);
                }
                P.d_2.c0(A0.j_2.d, composer3, materialized2);
                M.S1_2.b("No se pudo abrir esta ficha.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                composer3.W(-72438394);
                // Unlike kinds 0 and 1, the stored action is also rebuilt when f reports
                // this.callback as changed, so a new callback replaces the tag 3 CounterIncrementAction.
                boolean callbackChanged = composer3.f(this.callback);
                Object remembered3 = composer3.L();
                if (callbackChanged || remembered3 == P.l_2.a) {
                    remembered3 = new CounterIncrementAction(3, this.callback);
                    composer3.g0(remembered3);
                }
                K4.a_2 onClick3 = (K4.a_2) remembered3;
                composer3.p(false);
                M.t1_2.b(onClick3, null, false, null, null, null, null, null, null, ProviderException.buttonContent, composer3, 805306368, 510);
                composer3.p(true);
                x4.y_2 result5 = x4.y_2.a;
                return result5;
        }
    }
}
