/*
 * Renders one of thirty fixed labels or small layouts, chosen by the integer index each instance
 * carries, whenever h is called with a scope object, a composer and a Number of change flags. Most
 * cases pass one Spanish string to J.X1_2.b. Cases 11, 17 and 18 instead make a sequence of
 * composer calls and then place icons and several texts. Each branch first tests the flags and
 * composer.B(), and calls composer.Q() instead of emitting when that test passes. Cases 27 and 28
 * hand off to the two private helpers, and any index other than 0 to 28 reaches the default case.
 */
package app.player;

import Y.h_2;

/**
 * Each instance holds only its final index and no other state, so one constant can be shared by
 * any number of callers. The constants below differ only in the index they pass, and h reads
 * nothing else.
 */
public final class ExploreContent implements G3.f_2 {

    // === SINGLETON INSTANCES ===
    public static final ExploreContent PLAY_LABEL = new ExploreContent(0);
    public static final ExploreContent CLOSE_LABEL = new ExploreContent(1);
    /**
     * Index 2, like 3, 18 and 28, expects an x.c_2 scope object rather than w.V_2; passing the
     * other type makes the cast in h throw ClassCastException.
     */
    public static final ExploreContent NO_GUIDE_ITEM = new ExploreContent(2);
    public static final ExploreContent OTHER_CHANNELS_HEADER = new ExploreContent(3);
    public static final ExploreContent DELETE_LABEL = new ExploreContent(4);
    public static final ExploreContent REWIND_LABEL = new ExploreContent(5);
    public static final ExploreContent FORWARD_LABEL = new ExploreContent(6);
    /**
     * Index 7 renders the same "Borrar" text as index 4 and index 21 through three separate,
     * identical switch cases, so a change to one of these labels must be repeated in the other
     * two.
     */
    public static final ExploreContent DELETE_LABEL_2 = new ExploreContent(7);
    public static final ExploreContent RETRY_LABEL = new ExploreContent(8);
    public static final ExploreContent EXPLORE_CONTENT_LABEL = new ExploreContent(9);
    public static final ExploreContent REMOVE_FAVORITE_LABEL = new ExploreContent(10);
    /**
     * Index 11 expects a w.w_2 scope, as index 17 does; each of these two cases builds its own
     * sequence of composer calls instead of a single text.
     */
    public static final ExploreContent SEARCH_PROMPT_CARD = new ExploreContent(11);
    public static final ExploreContent SEARCH_LABEL = new ExploreContent(12);
    public static final ExploreContent EXPLORE_BUTTON_CONTENT = new ExploreContent(13);
    public static final ExploreContent SEARCH_BUTTON_CONTENT = new ExploreContent(14);
    public static final ExploreContent SEE_ALL_LABEL = new ExploreContent(15);
    public static final ExploreContent SEE_SERIES_LABEL = new ExploreContent(16);
    /**
     * Index 17 has the largest case in h: it makes the composer call sequence twice, one inside
     * the other, with a gradient background and three texts.
     */
    public static final ExploreContent SPORTS_CARD = new ExploreContent(17);
    public static final ExploreContent LOADING_ITEM = new ExploreContent(18);
    public static final ExploreContent EXPLORE_LABEL = new ExploreContent(19);
    public static final ExploreContent ONLINE_LABEL = new ExploreContent(20);
    public static final ExploreContent DELETE_LABEL_3 = new ExploreContent(21);
    public static final ExploreContent LOAD_ERROR_RETRY_LABEL = new ExploreContent(22);
    public static final ExploreContent CATALOG_LABEL = new ExploreContent(23);
    public static final ExploreContent DISMISS_LABEL = new ExploreContent(24);
    public static final ExploreContent CATALOG_TV_LABEL = new ExploreContent(25);
    /**
     * Index 26 emits the same "Reintentar" text as index 8 from a separate case.
     */
    public static final ExploreContent RETRY_LABEL_2 = new ExploreContent(26);
    /**
     * Index 27 reaches renderCloseButton, whose output matches case 1, so CLOSE_LABEL and
     * CLOSE_LABEL_2 look alike but are edited in two places.
     */
    public static final ExploreContent CLOSE_LABEL_2 = new ExploreContent(27);
    public static final ExploreContent SIGNAL_PROMPT_ITEM = new ExploreContent(28);
    /**
     * Index 29 has no case of its own and is handled by the default branch. Any other index
     * outside 0 to 28 goes there too, so new ExploreContent(-1) or new ExploreContent(42) also
     * renders "Señales".
     */
    public static final ExploreContent SIGNALS_LABEL = new ExploreContent(29);

    // === FIELDS ===
    public final int index;

    // === CONSTRUCTOR ===
    public ExploreContent(int index) { this.index = index; }

    // === HANDLERS ===

    /**
     * Close button label.
     */
    private final Object renderCloseButton(Object scopeRaw, Object composerRaw, Object changedRaw) {
        // The arguments arrive as Object because h receives them that way. A scope of another type
        // throws ClassCastException, and a null or non-Number changedRaw fails when it is cast or
        // unboxed.
        w.V_2 scope = (w.V_2) scopeRaw;
        M.p_2 composer = (M.p_2) composerRaw;
        int changed = ((Number) changedRaw).intValue();
        // 0x11 keeps bits 0 and 4 of the flags, and the result equals 16 only when bit 4 is set
        // and bit 0 is clear. For changed = 18 (binary 10010) the mask gives 16, so composer.B()
        // is checked and, if it returns true, composer.Q() runs and no text is emitted. For
        // changed = 6 the mask gives 0, so the text call runs without consulting B().
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            // Same text and arguments as case 1 of h; this copy is reached only through index 27.
            J.X1_2.b("Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        // Returns the shared t3.y_2.a object on both paths, the same object h returns from every
        // case, so the caller cannot tell which path ran.
        return t3.y_2.a;
    }

    /**
     * Signal prompt list item.
     */
    private final Object renderSignalPrompt(Object scopeRaw, Object composerRaw, Object changedRaw) {
        // This helper casts its scope to x.c_2, not w.V_2, so index 28 must be called with that
        // scope type.
        x.c_2 scope = (x.c_2) scopeRaw;
        M.p_2 composer = (M.p_2) composerRaw;
        int changed = ((Number) changedRaw).intValue();
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            // Unlike the close label, this call also passes field k of the object that
            // composer.k(J.d2_2.a) returns, cast to J.c2. The lookup runs each time this branch
            // emits, so it picks up whatever that object holds at that moment.
            J.X1_2.b("Elige una señal de tus fuentes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).k, composer, 6, 0, 65534);
        }
        return t3.y_2.a;
    }

    /**
     * obj is the scope, obj2 the composer and obj3 the flags, and each case casts them just as the
     * helpers do. rowScope, modifier and unit are read once before the switch. unit is what every
     * case returns, modifier is the start of each size, padding or background chain, and rowScope
     * feeds w.v_2.h in cases 11 and 17.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        w.V_2 rowScope = w.V_2.a;
        Y.n_2 modifier = Y.n_2.a;
        t3.y_2 unit = t3.y_2.a;
        // No case falls through, since each block ends in a return or in a return of a helper
        // call.
        switch (this.index) {
            case 0: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // This test repeats in every case. composer.Q() replaces all output for the case,
                // including the layout sequences in cases 11, 17 and 18.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Only the text, the composer and the three trailing ints are set here; every
                    // other argument is null, zero or false.
                    J.X1_2.b("▶ Reproducir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 1: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 2: {
                x.c_2 scope = (x.c_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // This call fills the color slot with f0.s_2.c and the style slot with field l
                    // of the J.c2 object. The trailing ints also differ from the plain label
                    // calls: 390, 0, 65530 here against 6, 0, 131070 there. Across this file those
                    // ints change together with which arguments are filled.
                    J.X1_2.b("Este canal no tiene guía de programación en tus fuentes.", null, f0.s_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).l, composer, 390, 0, 65530);
                }
                return unit;
            }
            case 3: {
                x.c_2 scope = (x.c_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    long color = f0.s_2.c;
                    E0.K_2 style = ((J.c2) composer.k(J.d2_2.a)).i;
                    // The modifier is built from Y.n_2.a by a_2.k, with 8 in its second position
                    // and zeros in the other float slots. The color and the style are read into
                    // locals before the call.
                    J.X1_2.b("Otros canales ahora", androidx.compose.foundation.layout.a_2.k(Y.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 438, 0, 65528);
                }
                return unit;
            }
            case 4: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Borrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Cases 5 and 6 differ only in their strings, "← 10" and "10 →".
                    J.X1_2.b("← 10", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("10 →", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Borrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 8: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 9: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Explorar contenido", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 10: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // This call passes ThemeColors.colorError in the color slot, and its last int
                    // becomes 131066 instead of 131070.
                    J.X1_2.b("★ Quitar", null, ThemeColors.colorError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 11: {
                w.w_2 scope = (w.w_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The row modifier chains c_2.e(modifier, 1.0F) and then a_2.h(..., 17) around
                    // the shared modifier, so it starts from Y.n_2.a and not from anything passed
                    // in.
                    Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 17);
                    h_2 verticalAlignment = Y.b_2.u;
                    w.c_2 arrangement = w.j_2.a;
                    // The policy is built from a new w.g(13) and Y.b_2.u. Case 17 uses w.g(18) and
                    // case 18 uses w.g(12) in the same position.
                    w.U_2 rowPolicy = w.T_2.a(new w.g(13), verticalAlignment, composer, 54);
                    // composer.P is read before Y.a_2.d runs, and this saved value is the one
                    // compared and written further down.
                    int keyHash = composer.P;
                    M.n0_2 locals = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, rowModifier);
                    // The result is discarded. The call still throws NullPointerException if
                    // v0.j_2.j is null, and it loads v0.j_2 if that class is not yet initialized.
                    v0.j_2.j.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    // Emit the row layout node
                    composer.a0();
                    // composer.O chooses between composer.l(nodeFactory) and composer.j0(). The
                    // same flag also forces the key-hash write below, whatever H3.k_2.a returns.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    // M.d_2.c0 is called with the v0.i_2 fields in a fixed order: e with the
                    // policy, d with the locals, f with the key hash only when needed, then c with
                    // the materialized modifier. Cases 17 and 18 keep the same order.
                    M.d_2.c0(v0.i_2.e, composer, rowPolicy);
                    M.d_2.c0(v0.i_2.d, composer, locals);
                    v0.h_2 setKeyHash = v0.i_2.f;
                    // The hash is written through V1.G_2.S when composer.O is true or when
                    // H3.k_2.a(composer.L(), keyHash) returns false; otherwise this step is
                    // skipped.
                    if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
                        V1.G_2.S(keyHash, composer, keyHash, setKeyHash);
                    }
                    M.d_2.c0(v0.i_2.c, composer, materialized);
                    long iconColor;
                    // The chained assignment gives the search icon and the "BUSCAR" text the same
                    // ThemeColors.colorError value, while the prompt text uses colorTextSecondary.
                    long labelColor = iconColor = ThemeColors.colorError;
                    icons.AppIcons.icon("search", null, iconColor, composer, 6, 2);
                    long promptColor = ThemeColors.colorTextSecondary;
                    // The prompt's modifier comes from w.v_2.h with the shared w.V_2.a instance,
                    // not with the w.w_2 object cast from obj, and weight value 1.0F.
                    J.X1_2.b("¿Qué quieres ver hoy?", w.v_2.h(rowScope, modifier, 1.0F), promptColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                    E0.K_2 labelStyle = ((J.c2) composer.k(J.d2_2.a)).o;
                    // "BUSCAR" passes J0.k_2.p in the sixth slot and field o of the J.c2 object as
                    // its style, with its own set of trailing ints.
                    J.X1_2.b("BUSCAR", null, labelColor, 0L, null, J0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196614, 0, 65498);
                    // This matches the single composer.a0() in this case. The icon and both texts
                    // are emitted between those two calls, in that order.
                    composer.p(true);
                }
                return unit;
            }
            case 12: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Buscar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 13: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The order is icon "play" sized with c_2.l(modifier, 17), then a w.d_2.b call
                    // with c_2.p(modifier, 8), then the text. Case 14 copies this order with the
                    // "search" icon.
                    icons.AppIcons.icon("play", androidx.compose.foundation.layout.c_2.l(modifier, 17), 0L, composer, 54, 4);
                    w.d_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8));
                    J.X1_2.b("Explorar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 14: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    icons.AppIcons.icon("search", androidx.compose.foundation.layout.c_2.l(modifier, 17), 0L, composer, 54, 4);
                    w.d_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8));
                    // Unlike case 13, this text passes f0.s_2.c as its color, which is why its
                    // ints read 390 and 131066.
                    J.X1_2.b("Buscar", null, f0.s_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return unit;
            }
            case 15: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Case 15 reverses the order of case 13: the text comes first, then a w.d_2.b
                    // call with 5, then the "arrow" icon.
                    J.X1_2.b("Ver todo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    w.d_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 5));
                    icons.AppIcons.icon("arrow", androidx.compose.foundation.layout.c_2.l(modifier, 17), 0L, composer, 54, 4);
                }
                return unit;
            }
            case 16: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Ver serie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 17: {
                w.w_2 scope = (w.w_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // c_2.e(modifier, 1.0F) is the base that the background call and a_2.h(...,
                    // 20) then wrap.
                    Y.q_2 fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    // The start color is built by f0.J_2.c from a fixed literal and wrapped in
                    // f0.s_2. The end color, ThemeColors.colorSurface, is wrapped the same way,
                    // and the two form the array given to u3.n_2.E and then X0.c_2.t.
                    long startColor = f0.J_2.c(4281735729L);
                    f0.s_2 startColorValue = new f0.s_2(startColor);
                    long endColor = ThemeColors.colorSurface;
                    // Gradient background with padding
                    Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(fillModifier,
                            X0.c_2.t(u3.n_2.E(new f0.s_2[]{startColorValue, new f0.s_2(endColor)})), null, 6), 20);
                    h_2 verticalAlignment = Y.b_2.u;
                    w.c_2 arrangement = w.j_2.a;
                    // This step builds the outer policy from w.g(18) and Y.b_2.u. The inner node
                    // below gets its own policy from w.s_2.a.
                    w.U_2 rowPolicy = w.T_2.a(new w.g(18), verticalAlignment, composer, 54);
                    int rowKeyHash = composer.P;
                    M.n0_2 rowLocals = composer.m();
                    Y.q_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
                    v0.j_2.j.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    // Emit the row layout node
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    // The four v0.i_2 fields are kept in locals here so the inner node reuses the
                    // same ones, in the same order, as the outer node.
                    v0.h_2 setPolicy = v0.i_2.e;
                    M.d_2.c0(setPolicy, composer, rowPolicy);
                    v0.h_2 setLocals = v0.i_2.d;
                    M.d_2.c0(setLocals, composer, rowLocals);
                    v0.h_2 setKeyHash = v0.i_2.f;
                    if (composer.O || !H3.k_2.a(composer.L(), rowKeyHash)) {
                        V1.G_2.S(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    v0.h_2 setModifier = v0.i_2.c;
                    M.d_2.c0(setModifier, composer, rowMaterialized);
                    // The inner modifier uses w.v_2.h with the shared rowScope and 1.0F, just as
                    // the prompt text in case 11 does.
                    Y.q_2 columnModifier = w.v_2.h(rowScope, modifier, 1.0F);
                    // The inner policy uses w.s_2.a with new w.g(5), Y.b_2.w and int 6, not the
                    // w.T_2.a call used for the outer node.
                    w.u columnPolicy = w.s_2.a(new w.g(5), Y.b_2.w, composer, 6);
                    int columnKeyHash = composer.P;
                    M.n0_2 columnLocals = composer.m();
                    Y.q_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
                    // Emit the nested column layout node
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    M.d_2.c0(setPolicy, composer, columnPolicy);
                    M.d_2.c0(setLocals, composer, columnLocals);
                    // columnKeyHash is read from composer.P after the outer node's calls, so it
                    // can differ from rowKeyHash. Each value is compared and written only for its
                    // own node.
                    if (composer.O || !H3.k_2.a(composer.L(), columnKeyHash)) {
                        V1.G_2.S(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    M.d_2.c0(setModifier, composer, columnMaterialized);
                    long accentColor = ThemeColors.colorAccent;
                    M.a1_2 typographyLocal = J.d2_2.a;
                    E0.K_2 titleStyle = ((J.c2) composer.k(typographyLocal)).o;
                    J0.k_2 bold = J0.k_2.p;
                    // "TU CANCHA" uses accentColor, the bold value, the result of b_2.g0(2) in the
                    // eighth slot, and style field o, and its ints change to match.
                    J.X1_2.b("TU CANCHA", null, accentColor, 0L, null, bold, null, android.support.v4.media.session.b_2.g0(2),
                            null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 12779526, 0, 65370);
                    // Only the bold value and style field f are set here; the color slot stays 0L.
                    J.X1_2.b("ESPN, a un toque", null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((J.c2) composer.k(typographyLocal)).f, composer, 196614, 0, 65502);
                    E0.K_2 bodyStyle = ((J.c2) composer.k(typographyLocal)).k;
                    J.X1_2.b("Encuentra las señales y variantes de tus fuentes.", null, ThemeColors.colorTextSecondary, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    // This composer.p(true) matches the inner composer.a0(), closing the group
                    // that holds the three texts. The arrow icon after it falls between this call
                    // and the final one.
                    composer.p(true);
                    // The arrow reuses accentColor from the title and is sized with
                    // c_2.l(modifier, 28), larger than the 17 used by the other icons here.
                    icons.AppIcons.icon("arrow", androidx.compose.foundation.layout.c_2.l(modifier, 28), accentColor, composer, 54, 0);
                    // This second composer.p(true) matches the outer composer.a0(); removing
                    // either one would leave the calls unbalanced.
                    composer.p(true);
                }
                return unit;
            }
            case 18: {
                x.c_2 scope = (x.c_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The modifier comes from a_2.j(modifier, 24, 0.0F, 2), and there is no width
                    // step before it, unlike cases 11 and 17.
                    Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 24, 0.0F, 2);
                    w.c_2 arrangement = w.j_2.a;
                    w.U_2 rowPolicy = w.T_2.a(new w.g(12), Y.b_2.u, composer, 54);
                    int keyHash = composer.P;
                    M.n0_2 locals = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, rowModifier);
                    v0.j_2.j.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    // Emit the row layout node
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer, rowPolicy);
                    M.d_2.c0(v0.i_2.d, composer, locals);
                    v0.h_2 setKeyHash = v0.i_2.f;
                    if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
                        V1.G_2.S(keyHash, composer, keyHash, setKeyHash);
                    }
                    M.d_2.c0(v0.i_2.c, composer, materialized);
                    // J.q1_2.a takes its modifier last, c_2.l(modifier, 18), and runs before the
                    // text, so it comes first between the paired calls.
                    J.q1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.l(modifier, 18));
                    J.X1_2.b("Preparando tus descubrimientos…", null, ThemeColors.colorTextSecondary, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).l, composer, 6, 0, 65530);
                    // This matches this case's single composer.a0(). The J.q1_2.a call and the
                    // text sit between the two.
                    composer.p(true);
                }
                return unit;
            }
            case 19: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Explorar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 20: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The arrow is part of the string itself, not a separate icon call as in case
                    // 15.
                    J.X1_2.b("En línea →", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 21: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Borrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 22: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The error message and the retry word form one string in a single text call.
                    J.X1_2.b("No se pudo cargar. Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 23: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Ver catálogo →", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 24: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("×", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 25: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The string has two spaces before the arrow, unlike "Ver catálogo →" in case
                    // 23.
                    J.X1_2.b("Ver TV del catálogo  →", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 26: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // The raw arguments are passed through unchanged, and each helper does its own casts
            // and flag test.
            case 27:
                return renderCloseButton(obj, obj2, obj3);
            case 28:
                return renderSignalPrompt(obj, obj2, obj3);
            // This branch handles index 29 and also any index that no case lists, so a mistyped
            // index shows "Señales" instead of throwing.
            default: {
                w.V_2 scope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.X1_2.b("Señales", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
