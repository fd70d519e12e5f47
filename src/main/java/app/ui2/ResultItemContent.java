/*
 * Supplies four composable bodies from one class, and index picks which one runs. The bodies are a
 * status message in a list item, a query row in an outlined card, a search-result card with an
 * image and text lines, and a result counter for a grid. Both constructors fill the same three
 * fields and nothing changes after construction. Each call to f gets a scope, a composer and an
 * int of flags, passes the scope with its receiver name to L4.k_2.e, then either calls
 * composer.Q() or emits content. What data must hold depends on index, and a wrong type fails with
 * ClassCastException at its cast.
 */
package app.ui2;


import app.iptv.ManagedAccess;
import app.iptv.SearchItem;

import java.util.List;

public final class ResultItemContent implements K4.f_2 {
    /**
     * Selects the branch in f: 0, 1 and 2 have their own cases, and every other value falls
     * through to the counter.
     */
    public final int index;
    /**
     * Read as a P.Y_2 holding a ManagedAccess for index 0, a Query for 1, a SearchItem for 2 and a
     * List for any other index.
     */
    public final Object data;
    /**
     * Its effect depends on index: it picks the waiting text (0), shows a check mark (1), changes
     * the card value plus the title and detail line limits (2), or adds the load-more suffix to
     * the counter (default).
     */
    public final boolean flag;

    public ResultItemContent(Object data, boolean flag, int index) {
        this.index = index;
        this.data = data;
        this.flag = flag;
    }

    /**
     * Every branch uses the same guard: only when bits 0x11 of arg3 equal exactly 16 and
     * composer.B() returns true does it call Q() and emit nothing. Flag values such as 0 or 17
     * always emit.
     */
    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        x4.y_2 unit = x4.y_2.a;
        boolean flag = this.flag;
        Object data = this.data;
        switch (this.index) {
            case 0: {
                A.c_2 scope = (A.c_2) arg1;
                P.p_2 composer = (P.p_2) arg2;
                int intValue = ((Number) arg3).intValue();
                L4.k_2.e(scope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // With flag set, the fixed Spanish text is shown and data is never read.
                    // Otherwise the message comes from whatever ManagedAccess the state holds at
                    // the moment f runs.
                    M.S1_2.b(flag ? "Estamos comprobando tu acceso con Vidara. Espera un momento." : ((ManagedAccess) ((P.Y_2) data).getValue()).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                z.v_2 columnScope = (z.v_2) arg1;
                P.p_2 composer = (P.p_2) arg2;
                int intValue = ((Number) arg3).intValue();
                L4.k_2.e(columnScope, "$this$OutlinedCard");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    b0.n_2 companion = b0.n_2.a;
                    b0.q_2 fillModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.f(companion, 1.0F), 14, 12);
                    b0.h_2 alignment = b0.b_2.v;
                    z.f0_2 rowPolicy = z.e0_2.b(z.j_2.a, alignment, composer, 48);
                    int compositeKeyHash = composer.P_3;
                    P.i0_2 localMap = composer.m();
                    b0.q_2 composedModifier = b0.a_2.d(composer, fillModifier);
                    A0.k_2.a.getClass();
                    A0.i constructor = A0.j_2.b;
                    // Node emission keeps a fixed order: a0(), then l(constructor) when composer.O
                    // is true or j0() otherwise, then the policy, local map, key hash and modifier
                    // setters. The matching p(true) at the end of the branch comes after all child
                    // content.
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    P.d_2.c0(A0.j_2.f, composer, rowPolicy);
                    P.d_2.c0(A0.j_2.e, composer, localMap);
                    A0.h_2 setCompositeKeyHash = A0.j_2.g;
                    // The key hash is written only when composer.O is true or the value from L()
                    // differs from compositeKeyHash, so an unchanged hash is not set again.
                    if (composer.O || !L4.k_2.a(composer.L(), compositeKeyHash)) {
                        t2.E_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    P.d_2.c0(A0.j_2.d, composer, composedModifier);
                    z.h0_2 rowScope = z.h0_2.a;
                    // W(2119627914) and the p(false) after the hint run whether or not the hint is
                    // shown. Keep them paired if the condition changes.
                    composer.W(2119627914);
                    Query query = (Query) data;
                    // The hint is emitted only when T4.r_2.K0 returns false for it, with a
                    // modifier built from 10 and 11 through layout.a_2.l.
                    if (!T4.r_2.K0(query.hint)) {
                        b0.q_2 q_3 = androidx.compose.foundation.layout.a_2.l(companion, 0.0F, 0.0F, 10, 0.0F, 11);
                        M.S1_2.b(query.hint, q_3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                    }
                    composer.p(false);
                    b0.q_2 textModifier = rowScope.a(companion, 1.0F, true);
                    J0.K_2 labelStyle = ((M.X1_2) composer.k(M.Y1_2.a)).j;
                    M.S1_2.b(query.text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
                    composer.W(2119635241);
                    // The check mark is drawn in ThemeColors.colorBackground only when flag is
                    // set. Its W/p(false) pair runs either way.
                    if (flag) {
                        M.S1_2.b("\u2713", null, ThemeColors.colorBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                z.v_2 columnScope = (z.v_2) arg1;
                P.p_2 composer = (P.p_2) arg2;
                int intValue = ((Number) arg3).intValue();
                L4.k_2.e(columnScope, "$this$Card");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    b0.n_2 companion = b0.n_2.a;
                    // The value passed with ThemeColors.colorAccent is 1.5F when flag is set and
                    // 0.73F otherwise. The resulting modifier goes to the first node opened below.
                    b0.q_2 cardModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.f(companion, 1.0F), flag ? 1.5F : 0.73F), ThemeColors.colorAccent, i0.K_2.a_3);
                    y0.F_2 boxPolicy = z.o_2.e(b0.b_2.p, false);
                    int compositeKeyHash = composer.P_3;
                    P.i0_2 localMap = composer.m();
                    b0.q_2 composedModifier = b0.a_2.d(composer, cardModifier);
                    A0.k_2.a.getClass();
                    A0.i constructor = A0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    A0.h_2 setMeasurePolicy = A0.j_2.f;
                    P.d_2.c0(setMeasurePolicy, composer, boxPolicy);
                    A0.h_2 setCompositionLocalMap = A0.j_2.e;
                    P.d_2.c0(setCompositionLocalMap, composer, localMap);
                    A0.h_2 setCompositeKeyHash = A0.j_2.g;
                    if (composer.O || !L4.k_2.a(composer.L(), compositeKeyHash)) {
                        t2.E_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    A0.h_2 setModifier = A0.j_2.d;
                    P.d_2.c0(setModifier, composer, composedModifier);
                    // The kind string decides channel handling and is compared with "Canal"
                    // through equals, so the match is exact and case-sensitive.
                    SearchItem item = (SearchItem) data;
                    String imageUrl = item.poster;
                    b0.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
                    String itemKind = item.kind;
                    // Channel items get 10 for layout.a_2.h around the shared fill element, plus
                    // isChannel true in the call to C_2.c. Every other kind gets 0 and false.
                    b0.q_2 channelModifier = androidx.compose.foundation.layout.a_2.h(fillElement, itemKind.equals("Canal") ? (float) 10 : 0);
                    boolean isChannel = itemKind.equals("Canal");
                    app.player.ui.C_2.c(imageUrl, item.name, channelModifier, isChannel, null, composer, 0, 16);
                    // The first node ends here, before the second starts. The second reuses the
                    // same constructor and setter references.
                    composer.p(true);
                    b0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(companion, 1.0F), 8);
                    z.c_2 arrangement = z.j_2.a;
                    z.u_2 columnPolicy = z.s_2.a(new z.g(4), b0.b_2.x, composer, 6);
                    int compositeKeyHash2 = composer.P_3;
                    P.i0_2 localMap2 = composer.m();
                    b0.q_2 columnComposed = b0.a_2.d(composer, columnModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    P.d_2.c0(setMeasurePolicy, composer, columnPolicy);
                    P.d_2.c0(setCompositionLocalMap, composer, localMap2);
                    if (composer.O || !L4.k_2.a(composer.L(), compositeKeyHash2)) {
                        t2.E_2.o(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    P.d_2.c0(setModifier, composer, columnComposed);
                    // With flag set, the title allows 3 lines and the channel detail 1. Without
                    // it, both allow 2.
                    int titleMaxLines = flag ? 3 : 2;
                    P.V0_2 typographyKey = M.Y1_2.a;
                    J0.K_2 titleStyle = ((M.X1_2) composer.k(typographyKey)).m;
                    O0.z_2 fontWeight = O0.z_2.r;
                    M.S1_2.b(item.name, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, titleMaxLines, 0, null, titleStyle, composer, 196608, 48, 55262);
                    Integer year = item.year;
                    // The meta line is built from the kind and the year's text, or null when year
                    // is null, joined by y4.m_2.j0 with " · " as separator.
                    String meta = y4.m_2.j0(y4.l_2.P(new String[]{itemKind, year != null ? year.toString() : null}), " \u00b7 ", null, null, null, 62);
                    J0.K_2 subtitleStyle = ((M.X1_2) composer.k(typographyKey)).o;
                    long subtitleColorValue;
                    // Both colour variables hold ThemeColors.colorError, so the meta line and the
                    // channel detail always share one colour.
                    long channelColorValue = subtitleColorValue = ThemeColors.colorError;
                    M.S1_2.b(meta, null, subtitleColorValue, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 384, 3120, 55290);
                    composer.W(-1882955684);
                    // Only "Canal" items show item.detail, but the surrounding W/p(false) pair
                    // runs for every item.
                    if (itemKind.equals("Canal")) {
                        int channelMaxLines = flag ? 1 : 2;
                        J0.K_2 channelStyle = ((M.X1_2) composer.k(typographyKey)).o;
                        M.S1_2.b(item.subtitle != null ? item.subtitle : "", null, channelColorValue, 0L, null, null, null, 0L, null, null, 0L, 2, false, channelMaxLines, 0, null, channelStyle, composer, 384, 48, 55290);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                B.l_2 gridScope = (B.l_2) arg1;
                P.p_2 composer = (P.p_2) arg2;
                int intValue = ((Number) arg3).intValue();
                L4.k_2.e(gridScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // A 25-element list gives "25 resultados · puedes cargar más" with flag set
                    // and "25 resultados" without it. An empty list gives "0 resultados".
                    String summary = ((List) data).size() + " resultados" + (flag ? " \u00b7 puedes cargar m\u00e1s" : "");
                    J0.K_2 counterStyle = ((M.X1_2) composer.k(M.Y1_2.a)).n;
                    M.S1_2.b(summary, null, ((M.e0_2) composer.k(M.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle, composer, 0, 0, 65530);
                }
                return unit;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, with data and flag in swapped argument
     * positions.
     */
    public ResultItemContent(boolean flag, Object data, int index) {
        this.index = index;
        this.flag = flag;
        this.data = data;
    }
}
