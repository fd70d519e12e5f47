/*
 * Supplies thirty fixed UI slots, each an instance of one class told apart only by an int index;
 * the texts they show concern accounts, the catalog, countries and channels. The single entry
 * point f takes a receiver scope, a composer and a changed-flags value, switches on index, and
 * either skips or emits that slot's content, always returning y_2.a. Most slots pass one fixed
 * Spanish label to S1_2.b. A few call o1_2.a or ScreenHeader.Header, or build a row of icons and
 * text through the composer. The only state is the final index, so the static instances can be
 * shared.
 */
package app.ui2;

import A.c_2;
import A0.j_2;
import K4.f_2;
import L4.k_2;
import M.S1_2;
import M.X1_2;
import M.Y1_2;
import M.o1_2;
import P.d_2;
import P.i0_2;
import P.p_2;
import b0.b_2;
import b0.n_2;
import b0.q_2;
import components.ScreenHeader;
import app.player.CatalogScreensKt;
import t2.E_2;
import x4.y_2;
import z.e0_2;
import z.f0_2;
import z.g0_2;
import z.h0_2;
import z.v_2;

/**
 * Implements f_2 so every instance can be passed wherever an f_2 is expected; all behaviour is
 * chosen by index alone.
 */
public final class AccountScreenSlots2 implements f_2 {
    /**
     * Each constant's argument is the case number f runs, and its name describes the label or item
     * that case emits; when renaming or reordering constants, keep each number paired with its
     * case.
     */
    public static final AccountScreenSlots2 HAVE_ACCOUNT_SIGN_IN_LABEL = new AccountScreenSlots2(0);
    public static final AccountScreenSlots2 CREATION_IN_PROGRESS_ITEM = new AccountScreenSlots2(1);
    public static final AccountScreenSlots2 BACK_WITHOUT_CHANGES_LABEL = new AccountScreenSlots2(2);
    public static final AccountScreenSlots2 KEEP_WATCHING_LABEL = new AccountScreenSlots2(3);
    public static final AccountScreenSlots2 LOADING_INDICATOR_ITEM = new AccountScreenSlots2(4);
    public static final AccountScreenSlots2 SIGN_IN_OR_CREATE_TITLE_ITEM = new AccountScreenSlots2(5);
    public static final AccountScreenSlots2 CREATE_WITH_EMAIL_LABEL = new AccountScreenSlots2(6);
    public static final AccountScreenSlots2 SIGN_IN_WITH_EMAIL_LABEL = new AccountScreenSlots2(7);
    public static final AccountScreenSlots2 UPDATES_LABEL = new AccountScreenSlots2(8);
    public static final AccountScreenSlots2 LOADING_INDICATOR_ALT_ITEM = new AccountScreenSlots2(9);
    public static final AccountScreenSlots2 SIGN_IN_OR_CREATE_LABEL = new AccountScreenSlots2(10);
    public static final AccountScreenSlots2 CREATE_ACCOUNT_HEADER_ITEM = new AccountScreenSlots2(11);
    public static final AccountScreenSlots2 SEARCH_CARD_CONTENT = new AccountScreenSlots2(12);
    public static final AccountScreenSlots2 LOADING_CATALOG_ITEM = new AccountScreenSlots2(13);
    public static final AccountScreenSlots2 LIVE_TV_CARD_CONTENT = new AccountScreenSlots2(14);
    public static final AccountScreenSlots2 SEE_ALL_LABEL = new AccountScreenSlots2(15);
    public static final AccountScreenSlots2 ONLINE_LABEL = new AccountScreenSlots2(16);
    public static final AccountScreenSlots2 DELETE_LABEL = new AccountScreenSlots2(17);
    public static final AccountScreenSlots2 RETRY_LOAD_LABEL = new AccountScreenSlots2(18);
    public static final AccountScreenSlots2 CLOSE_LABEL = new AccountScreenSlots2(19);
    public static final AccountScreenSlots2 COUNTRY_NOT_FOUND_ITEM = new AccountScreenSlots2(20);
    public static final AccountScreenSlots2 SOURCES_LABEL = new AccountScreenSlots2(21);
    public static final AccountScreenSlots2 CHOOSE_SOURCE_LABEL = new AccountScreenSlots2(22);
    public static final AccountScreenSlots2 COUNTRIES_AND_CHANNELS_LABEL = new AccountScreenSlots2(23);
    public static final AccountScreenSlots2 SEE_ALL_CHANNELS_LABEL = new AccountScreenSlots2(24);
    public static final AccountScreenSlots2 CLOSE_ALT_LABEL = new AccountScreenSlots2(25);
    public static final AccountScreenSlots2 DIRECT_SOURCES_TITLE_ITEM = new AccountScreenSlots2(26);
    public static final AccountScreenSlots2 DELETE_ALT_LABEL = new AccountScreenSlots2(27);
    public static final AccountScreenSlots2 COUNTRIES_AND_CHANNELS_ALT_LABEL = new AccountScreenSlots2(28);
    /**
     * Index 29 has no case of its own and reaches the default branch, which emits "Limpiar".
     */
    public static final AccountScreenSlots2 CLEAR_LABEL = new AccountScreenSlots2(29);
    /**
     * Read only by the switch in f; any value outside 0–28, including negatives or values above 29
     * from a direct constructor call, falls to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking; see index for how out-of-range values behave.
     */
    public AccountScreenSlots2(int index) {
        this.index = index;
    }

    // Renders the composable slot selected by index; skips when recomposition allows it.
    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        // These three values are fetched once before the switch: rowScopeInstance is used only by
        // cases 12 and 14, modifier is the base of every derived modifier in cases 12, 13, 14 and
        // 20, and unit is what every case returns.
        h0_2 rowScopeInstance = h0_2.a;
        n_2 modifier = n_2.a;
        y_2 unit = y_2.a;
        // Every case reads its arguments the same way: receiver is cast to that case's scope type
        // (g0_2 for button labels, c_2 for list items, v_2 for card content), composerArg to p_2
        // and changedArg to Number; a receiver of another type throws ClassCastException and a
        // null changedArg throws NullPointerException.
        switch (this.index) {
            case 0:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The string passed with the scope names the kind of receiver in that case;
                    // every case repeats this pattern with its matching name.
                    k_2.e(buttonScope, "$this$TextButton");
                    // Skipping needs both tests: 17 masks bits 0 and 4, and composer.B() is asked
                    // only when the result is 16 (bit 4 set, bit 0 clear). For example, changed =
                    // 16 gives 16 & 17 = 16 and defers to B(), while changed = 17 gives 17 and
                    // changed = 0 gives 0, and both of those render without calling B().
                    if ((changed & 17) == 16 && composer.B()) {
                        // On the skip path Q() is called in place of any content, and the case
                        // still returns unit.
                        composer.Q();
                    } else {
                        // Every plain label case calls S1_2.b with its label first, null, zero or
                        // false for the arguments in between, then the composer and 6, 0, 131070;
                        // only the first argument changes between them, so a new label case can
                        // copy this call.
                        S1_2.b("Ya tengo una cuenta · Iniciar sesión", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    // Every case returns the same unit object whether it skipped or rendered, so a
                    // caller cannot tell the two apart from the result.
                    return unit;
                }
            // Cases 1, 4, 5, 9, 11, 13, 20 and 26 take a c_2 item receiver, cases 12 and 14 take a
            // v_2, and every other case, including default, takes a g0_2.
            case 1:
                {
                    c_2 itemScope = (c_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Creación en curso. Espera la confirmación para volver.", null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$OutlinedButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Volver sin cambiar mi acceso", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$Button");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Seguir viendo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    c_2 itemScope = (c_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // Emits no text; o1_2.a is called with fixed arguments and a null last
                        // argument, and case 9 repeats the exact call, so LOADING_INDICATOR_ITEM
                        // and LOADING_INDICATOR_ALT_ITEM render alike.
                        o1_2.a(0.0F, 0, 0, 31, 0L, 0L, composer, null);
                    }
                    return unit;
                }
            case 5:
                {
                    c_2 itemScope = (c_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // Unlike the plain labels, this call passes the h field of the X1_2 read
                        // from composer.k(Y1_2.a) and ends with 65534 instead of 131070; the
                        // lookup runs again on every call that is not skipped.
                        S1_2.b("Entrar o crear mi cuenta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((X1_2) composer.k(Y1_2.a)).h, composer, 6, 0, 65534);
                    }
                    return unit;
                }
            case 6:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$OutlinedButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Crear cuenta con correo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Iniciar sesión con correo", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Actualizaciones", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    c_2 itemScope = (c_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        o1_2.a(0.0F, 0, 0, 31, 0L, 0L, composer, null);
                    }
                    return unit;
                }
            case 10:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Entrar o crear una cuenta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 11:
                {
                    c_2 itemScope = (c_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // The only case that goes through ScreenHeader.Header, which takes a title
                        // string, a subtitle string, the composer and 54.
                        ScreenHeader.Header("Crea tu cuenta", "Conserva tus favoritos y sigue donde ibas.", composer, 54);
                    }
                    return unit;
                }
            case 12:
                {
                    v_2 columnScope = (v_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(columnScope, "$this$Card");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // The row modifier is built inside out: c_2.f(modifier, 1.0F) is applied
                        // first, then a_2.i wraps it with 16 and 15. Case 14 does the same with
                        // a_2.h and a single 16, while case 13 applies a_2.j to the bare modifier.
                        q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 16, 15);
                        b0.h_2 verticalAlignment = b_2.v;
                        z.c_2 arrangement = z.j_2.a;
                        // The measure policy comes from e0_2.b with a z.g built from 12 and the
                        // vertical alignment b_2.v; case 13 passes 10 to z.g instead of 12.
                        f0_2 measurePolicy = e0_2.b(new z.g(12), verticalAlignment, composer, 54);
                        // keyHash, locals and materializedModifier are all read from the composer
                        // before a0() is called, and are then written through d_2.c0 and E_2.o
                        // below.
                        int keyHash = composer.P_3;
                        i0_2 locals = composer.m();
                        q_2 materializedModifier = b0.a_2.d(composer, rowModifier);
                        A0.k_2.a.getClass();
                        A0.i nodeFactory = j_2.b;
                        // Emit the row layout node, then apply its measure policy, locals and modifier.
                        composer.a0();
                        // composer.O picks one of two paths: when it is true the node is created
                        // through l(nodeFactory), otherwise j0() is called; the same flag later
                        // forces the keyHash write.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        // The keyHash step sits between the locals write and the modifier write;
                        // all three row cases keep this exact order of j_2.f, j_2.e, keyHash,
                        // j_2.d.
                        d_2.c0(j_2.f, composer, measurePolicy);
                        d_2.c0(j_2.e, composer, locals);
                        A0.h_2 setKeyHash = j_2.g;
                        // E_2.o runs when composer.O is true or when k_2.a(composer.L(), keyHash)
                        // returns false; otherwise the keyHash write is left out on the j0() path.
                        if (composer.O || !k_2.a(composer.L(), keyHash)) {
                            E_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        d_2.c0(j_2.d, composer, materializedModifier);
                        // Children follow the setup in order: first the "search" icon, sized
                        // through c_2.m(modifier, 23) and given ThemeColors.colorBackground, then
                        // the text.
                        CatalogScreensKt.TintedLabel("search", androidx.compose.foundation.layout.c_2.m(modifier, 23),
                                ThemeColors.colorBackground, composer, 438, 0);
                        long hintColor = ThemeColors.colorError;
                        // The text gets rowScopeInstance.a(modifier, 1.0F, true) instead of a
                        // plain modifier, hintColor as its third argument and the k field of the
                        // looked-up X1_2; its trailing values are 390, 0, 65528 rather than the
                        // plain-label 6, 0, 131070.
                        S1_2.b("Buscar películas, series o canales", rowScopeInstance.a(modifier, 1.0F, true),
                                hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((X1_2) composer.k(Y1_2.a)).k, composer, 390, 0, 65528);
                        // p(true) is paired with the a0() above: every path in cases 12, 13 and 14
                        // that is not skipped reaches it before returning unit, and the skip path
                        // calls neither.
                        composer.p(true);
                    }
                    return unit;
                }
            case 13:
                {
                    c_2 itemScope = (c_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // This row starts from the bare modifier via a_2.j(modifier, 16, 0.0F, 2),
                        // with no c_2.f step, unlike the card rows in cases 12 and 14.
                        q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 16, 0.0F, 2);
                        z.c_2 arrangement = z.j_2.a;
                        f0_2 measurePolicy = e0_2.b(new z.g(10), b_2.v, composer, 54);
                        int keyHash = composer.P_3;
                        i0_2 locals = composer.m();
                        q_2 materializedModifier = b0.a_2.d(composer, rowModifier);
                        A0.k_2.a.getClass();
                        A0.i nodeFactory = j_2.b;
                        // Emit the row layout node, then apply its measure policy, locals and modifier.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        d_2.c0(j_2.f, composer, measurePolicy);
                        d_2.c0(j_2.e, composer, locals);
                        A0.h_2 setKeyHash = j_2.g;
                        if (composer.O || !k_2.a(composer.L(), keyHash)) {
                            E_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        d_2.c0(j_2.d, composer, materializedModifier);
                        // The first child is o1_2.a with c_2.m(modifier, 18) as its last argument,
                        // where cases 4 and 9 pass null; the label after it uses
                        // ThemeColors.colorError and the l field of the looked-up X1_2.
                        o1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.m(modifier, 18));
                        S1_2.b("Cargando catálogo…", null, ThemeColors.colorError, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(Y1_2.a)).l, composer, 390, 0, 65530);
                        composer.p(true);
                    }
                    return unit;
                }
            case 14:
                {
                    v_2 columnScope = (v_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(columnScope, "$this$Card");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // Same card row setup as case 12, except that after c_2.f the modifier is
                        // wrapped by a_2.h with a single 16.
                        q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 16);
                        b0.h_2 verticalAlignment = b_2.v;
                        z.c_2 arrangement = z.j_2.a;
                        f0_2 measurePolicy = e0_2.b(new z.g(12), verticalAlignment, composer, 54);
                        int keyHash = composer.P_3;
                        i0_2 locals = composer.m();
                        q_2 materializedModifier = b0.a_2.d(composer, rowModifier);
                        A0.k_2.a.getClass();
                        A0.i nodeFactory = j_2.b;
                        // Emit the row layout node, then apply its measure policy, locals and modifier.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        d_2.c0(j_2.f, composer, measurePolicy);
                        d_2.c0(j_2.e, composer, locals);
                        A0.h_2 setKeyHash = j_2.g;
                        if (composer.O || !k_2.a(composer.L(), keyHash)) {
                            E_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        d_2.c0(j_2.d, composer, materializedModifier);
                        // Three children in order: the "live" icon sized with 25, the "TV en vivo"
                        // text with rowScopeInstance.a(modifier, 1.0F, true), then the "arrow"
                        // icon sized with 22 in ThemeColors.colorError. The text passes 0L as its
                        // color argument and the h field of the looked-up X1_2.
                        CatalogScreensKt.TintedLabel("live", androidx.compose.foundation.layout.c_2.m(modifier, 25),
                                ThemeColors.colorBackground, composer, 438, 0);
                        S1_2.b("TV en vivo", rowScopeInstance.a(modifier, 1.0F, true), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(Y1_2.a)).h, composer, 6, 0,
                                65532);
                        CatalogScreensKt.TintedLabel("arrow", androidx.compose.foundation.layout.c_2.m(modifier, 22),
                                ThemeColors.colorError, composer, 438, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            case 15:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Ver todo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 16:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("En línea →", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 17:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Borrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 18:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("No se pudo cargar. Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 19:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 20:
                {
                    c_2 itemScope = (c_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // The only plain label case that passes a modifier, a_2.h(modifier, 12),
                        // and a color, ThemeColors.colorError; its trailing values change to 438,
                        // 0, 131064.
                        S1_2.b("No encontramos ese país", androidx.compose.foundation.layout.a_2.h(modifier, 12),
                                ThemeColors.colorError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 438, 0, 131064);
                    }
                    return unit;
                }
            case 21:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Señales", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 22:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Elegir señal", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 23:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Países y canales", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 24:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$OutlinedButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Ver todos los canales", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 25:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // Same label and call as case 19, so CLOSE_LABEL and CLOSE_ALT_LABEL
                        // render alike.
                        S1_2.b("Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 26:
                {
                    c_2 itemScope = (c_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // The only case that uses the i field of the looked-up X1_2; its trailing
                        // values are 6, 0, 65534, as in case 5.
                        S1_2.b("Señales directas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((X1_2) composer.k(Y1_2.a)).i, composer, 6, 0, 65534);
                    }
                    return unit;
                }
            case 27:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // Same label and call as case 17, so DELETE_LABEL and DELETE_ALT_LABEL
                        // render alike.
                        S1_2.b("Borrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 28:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // Same label and call as case 23, so both countries-and-channels constants
                        // render alike.
                        S1_2.b("Países y canales", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Reached by index 29 and by every index outside 0–28, so an unknown index still
            // renders the "Limpiar" label rather than throwing.
            default:
                {
                    g0_2 buttonScope = (g0_2) receiver;
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    k_2.e(buttonScope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        S1_2.b("Limpiar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
