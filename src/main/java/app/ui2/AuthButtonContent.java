/*
 * Draws one of three pieces of button or card content, selected by mode, from the two stored
 * objects and a flag. Mode 0 lays out a row with a text column and a trailing show/hide label.
 * Mode 1 shows an icon and a Google sign-in status line. Mode 2 shows a row with M.r1_2 driven by
 * the flag, followed by a coloured title. Every mode checks the changed bits first, so the same
 * instance can be called again without rebuilding.
 */
package app.ui2;

public final class AuthButtonContent implements K4.f_2 {
    /**
     * The mode is fixed at construction; 0 and 1 have their own branches and any other value falls
     * to the TextButton content.
     */
    public final int mode;
    public final boolean passwordVisible;
    /**
     * Modes 0 and 2 cast title to String. Mode 1 casts both title and subtitle to P.Y_2 and reads
     * their Boolean values, so callers must pass the types that match the mode.
     */
    public final Object title;
    public final Object subtitle;

    /**
     * The parameter order differs from the field order: the int is the mode, the two objects are
     * title and subtitle, and the boolean comes last.
     */
    public AuthButtonContent(int value, Object obj, Object obj2, boolean bl) {
        this.mode = value;
        this.passwordVisible = bl;
        this.title = obj;
        this.subtitle = obj2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        boolean passwordVisible = this.passwordVisible;
        z.h0_2 rowArrangement = z.h0_2.a;
        x4.y_2 unit = x4.y_2.a;
        Object title = this.title;
        Object obj4 = this.subtitle;
        b0.n_2 modifierCompanion = b0.n_2.a;
        switch (this.mode) {
            case 0: {
                z.v_2 columnScope = (z.v_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(columnScope, "$this$OutlinedCard");
                // When (changed & 17) equals 16 and B() returns true, Q() is called and nothing is
                // emitted. Any other combination builds the content in full.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    b0.q_2 modifierH = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 16);
                    b0.h_2 centerVertically = b0.b_2.v;
                    z.c_2 arrangement = z.j_2.a;
                    // Each layout node follows the same sequence. It calls a0(), then
                    // l(constructor) when composer.O is set or j0() otherwise. It then sets the
                    // measure policy and the locals map from m(), writes the key hash when O is
                    // set or the stored value differs, and finally sets the materialized modifier.
                    // The node stays open until its matching p(true).
                    z.f0_2 rowMeasurePolicy = z.e0_2.b(new z.g(12), centerVertically, composer, 54);
                    int keyHash = composer.P_3;
                    P.i0_2 localMap = composer.m();
                    b0.q_2 modifierMaterialize = b0.a_2.d(composer, modifierH);
                    A0.k_2.a.getClass();
                    A0.i constructor = A0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    A0.h_2 setMeasurePolicy = A0.j_2.f;
                    P.d_2.c0(setMeasurePolicy, composer, rowMeasurePolicy);
                    A0.h_2 setCompositionLocals = A0.j_2.e;
                    P.d_2.c0(setCompositionLocals, composer, localMap);
                    A0.h_2 setCompositeKeyHash = A0.j_2.g;
                    if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        t2.E_2.o(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    A0.h_2 setModifier = A0.j_2.d;
                    P.d_2.c0(setModifier, composer, modifierMaterialize);
                    // The column is weighted to 1.0 so it takes the space the trailing label
                    // leaves over.
                    b0.q_2 modifierWeight = rowArrangement.a(modifierCompanion, 1.0f, true);
                    z.u_2 columnMeasurePolicy = z.s_2.a(new z.g(3), b0.b_2.x, composer, 6);
                    int keyHash2 = composer.P_3;
                    P.i0_2 localMap2 = composer.m();
                    b0.q_2 modifierMaterialize2 = b0.a_2.d(composer, modifierWeight);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    P.d_2.c0(setMeasurePolicy, composer, columnMeasurePolicy);
                    P.d_2.c0(setCompositionLocals, composer, localMap2);
                    if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(keyHash2))) {
                        t2.E_2.o(keyHash2, composer, keyHash2, setCompositeKeyHash);
                    }
                    P.d_2.c0(setModifier, composer, modifierMaterialize2);
                    P.V0_2 typography = M.Y1_2.a;
                    J0.K_2 titleStyle = ((M.X1_2) composer.k(typography)).h;
                    M.S1_2.b((String) title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                    // The W/p(false) pair brackets the optional subtitle, so it is present whether
                    // or not a subtitle is drawn.
                    composer.W(496497083);
                    String str = (String) obj4;
                    // A null subtitle draws nothing extra; otherwise the subtitle appears under
                    // the title in ErrorStyle.errorText.
                    if (str != null) {
                        J0.K_2 bodyStyle = ((M.X1_2) composer.k(typography)).l;
                        M.S1_2.b(str, null, ErrorStyle.errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65530);
                    }
                    composer.p(false);
                    // This p(true) closes the column. The label below is therefore emitted as the
                    // row's second child, beside the text, and the final p(true) closes the row.
                    composer.p(true);
                    // The label reflects the flag: true gives "Ocultar" and false gives "Ver".
                    String label = passwordVisible ? "Ocultar" : "Ver";
                    J0.K_2 labelStyle = ((M.X1_2) composer.k(typography)).m;
                    M.S1_2.b(label, null, ErrorStyle.labelText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 65530);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                z.g0_2 buttonScope = (z.g0_2) obj;
                P.p_2 composer2 = (P.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                L4.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    app.player.ui.C_2.b(s0.c_2.S(2131230923, composer2), androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), null, null, 0.0f, null, composer2, 432);
                    z.d_2.b(composer2, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 10));
                    // The states are checked in priority order. If the title state is true, the
                    // text is "Conectando con Google…" whatever else holds. Otherwise a true
                    // subtitle state gives "Google vinculado". With both false, the flag picks
                    // "Vincular Google" when true or "Continuar con Google" when false.
                    String strConcat = ((Boolean) ((P.Y_2) title).getValue()).booleanValue() ? "Conectando con Google\u2026"
                            : ((Boolean) ((P.Y_2) obj4).getValue()).booleanValue() ? "Google vinculado"
                            : passwordVisible ? "Vincular Google" : "Continuar con Google";
                    O0.z_2 fontWeight = O0.z_2.q;
                    // A single font entry with the chosen weight is wrapped into a family, and the
                    // same weight is also passed to the text directly.
                    O0.C_2[] fonts = {new O0.C_2(fontWeight, 0, new O0.y_2(), 0)};
                    O0.r_2 fontFamily = new O0.r_2(y4.l_2.z(fonts));
                    M.S1_2.b(strConcat, null, 0L, Z3.a_2.N(14), null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130966);
                }
                return unit;
            }
            default: {
                z.g0_2 buttonScope2 = (z.g0_2) obj;
                P.p_2 composer3 = (P.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                L4.k_2.e(buttonScope2, "$this$TextButton");
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.Q();
                } else {
                    b0.q_2 modifierF = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                    b0.h_2 centerVertically = b0.b_2.v;
                    z.f0_2 rowMeasurePolicy = z.e0_2.b(z.j_2.a, centerVertically, composer3, 48);
                    int keyHash3 = composer3.P_3;
                    P.i0_2 localMap3 = composer3.m();
                    b0.q_2 modifierMaterialize3 = b0.a_2.d(composer3, modifierF);
                    A0.k_2.a.getClass();
                    A0.i constructor2 = A0.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(constructor2);
                    } else {
                        composer3.j0();
                    }
                    P.d_2.c0(A0.j_2.f, composer3, rowMeasurePolicy);
                    P.d_2.c0(A0.j_2.e, composer3, localMap3);
                    A0.h_2 setCompositeKeyHash2 = A0.j_2.g;
                    if (composer3.O || !L4.k_2.a(composer3.L(), Integer.valueOf(keyHash3))) {
                        t2.E_2.o(keyHash3, composer3, keyHash3, setCompositeKeyHash2);
                    }
                    P.d_2.c0(A0.j_2.d, composer3, modifierMaterialize3);
                    // The flag is passed to M.r1_2 as its first argument, then an 8-unit spacer
                    // separates it from the title.
                    M.r1_2.a(this.passwordVisible, null, false, null, null, composer3, 48);
                    z.d_2.b(composer3, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8));
                    b0.q_2 modifierWeight2 = rowArrangement.a(modifierCompanion, 1.0f, true);
                    // The colour read sits in its own W/p(false) group because it conditionally
                    // reads a theme value through k().
                    composer3.W(1663634595);
                    // A true subtitle state gives i0.u_2.c; otherwise the theme entry's q colour
                    // is used.
                    long color = ((Boolean) ((P.Y_2) obj4).getValue()).booleanValue() ? i0.u_2.c : ((M.e0_2) composer3.k(M.g0_2.a)).q;
                    composer3.p(false);
                    M.S1_2.b((String) title, modifierWeight2, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131064);
                    composer3.p(true);
                }
                return unit;
            }
        }
    }
}
