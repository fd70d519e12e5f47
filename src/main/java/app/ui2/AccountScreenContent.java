/*
 * Provides thirty shared Function3 instances whose invoke switches on the stored index and runs
 * one fixed content body against the composer it is given. Each body casts scope and composerObj
 * to the types its case expects, unboxes changed, and checks scope for null. It then either calls
 * composer.Q() when the skip test passes or makes its own calls on the composer. Most bodies pass
 * one fixed label to M.S1_2.b, and a few add UiColors.mutedText and a style read from the
 * composer. Cases 5, 6, 10 and 28 call other helpers or build a node with two children step by
 * step. Nothing is kept between calls except the final index, so the same instance can be invoked
 * any number of times.
 */
package app.ui2;

import app.checkout.UiComponents;
import app.player.CatalogScreensKt;
import compose.Compose;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambdas for the account, plan and catalog screens; {@link #index} selects which body runs.
 */
public final class AccountScreenContent implements Function3<Object, Object, Object, Object> {
    /**
     * Set once in the constructor and never reassigned; values 0 to 28 pick the matching case in
     * invoke, and every other value, including 29 and any negative number, runs the default body.
     */
    public final int index;
    /**
     * Shared instances that hold nothing but their index, so one object can be handed to many call
     * sites; the field names do not follow the labels, e.g. accountLoading (0) passes "Limpiar"
     * and logoutItem (1) passes a message about the account state refreshing.
     */
    public static final AccountScreenContent accountLoading = new AccountScreenContent(0);
    public static final AccountScreenContent logoutItem = new AccountScreenContent(1);
    public static final AccountScreenContent catalogLoading = new AccountScreenContent(2);
    public static final AccountScreenContent continueItem = new AccountScreenContent(3);
    public static final AccountScreenContent createAccountItem = new AccountScreenContent(4);
    public static final AccountScreenContent loginItem = new AccountScreenContent(5);
    public static final AccountScreenContent hintText = new AccountScreenContent(6);
    public static final AccountScreenContent verifyPaymentItem = new AccountScreenContent(7);
    /**
     * signInButton (8) passes the "Ya tengo cuenta · Iniciar sesión" label, while loginItem (5)
     * emits no text at all, only the z.d_2.b call.
     */
    public static final AccountScreenContent signInButton = new AccountScreenContent(8);
    public static final AccountScreenContent clearItem = new AccountScreenContent(9);
    public static final AccountScreenContent clearItem2 = new AccountScreenContent(10);
    public static final AccountScreenContent retryItem2 = new AccountScreenContent(11);
    public static final AccountScreenContent deleteItem = new AccountScreenContent(12);
    public static final AccountScreenContent retryItem3 = new AccountScreenContent(13);
    public static final AccountScreenContent LoadingScreen = new AccountScreenContent(14);
    /**
     * retryItem4 (15) and verifyJanPaymentButton (17) run cases with identical arguments, so both
     * show "Verificar pago con JAN" under a $this$OutlinedButton check.
     */
    public static final AccountScreenContent retryItem4 = new AccountScreenContent(15);
    public static final AccountScreenContent reviewNewOrderButton = new AccountScreenContent(16);
    public static final AccountScreenContent verifyJanPaymentButton = new AccountScreenContent(17);
    public static final AccountScreenContent eraseButton = new AccountScreenContent(18);
    public static final AccountScreenContent retryTextButton = new AccountScreenContent(19);
    public static final AccountScreenContent loadMoreButton = new AccountScreenContent(20);
    public static final AccountScreenContent unavailableItem = new AccountScreenContent(21);
    public static final AccountScreenContent retryQueryButton = new AccountScreenContent(22);
    public static final AccountScreenContent refreshEpisodesButton = new AccountScreenContent(23);
    public static final AccountScreenContent seriesDetailsButton = new AccountScreenContent(24);
    public static final AccountScreenContent playButton = new AccountScreenContent(25);
    public static final AccountScreenContent detailsButton = new AccountScreenContent(26);
    public static final AccountScreenContent relatedHeader = new AccountScreenContent(27);
    public static final AccountScreenContent catalogLoadingRow = new AccountScreenContent(28);
    /**
     * Index 29 has no case of its own and lands in default, which passes "Reintentar" under a
     * $this$Button check, unlike retryTextButton (19), which checks $this$TextButton.
     */
    public static final AccountScreenContent retryButton = new AccountScreenContent(29);

    /**
     * Accepts any int without a range check; an index with no case is not rejected here but falls
     * through to default each time invoke runs.
     */
    public AccountScreenContent(int index) {
        this.index = index;
    }

    /**
     * Function3 lets callers run these bodies as three-argument lambdas: scope must match the
     * selected case's receiver type, composerObj must be a P.p_2 and changed a Number, or the
     * first mismatched cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        // Used only by cases 5, 6 and 28, the bodies that build modifier values from it; every
        // other case ignores it.
        b0.n_2 modifierCompanion = b0.n_2.a;
        // Every case returns this single Unit instance, the only value Function3 callers get back.
        Unit unit = Unit.INSTANCE;
        // Each body skips recomposition when its inputs are unchanged and the composer allows skipping.
        switch (this.index) {
            // Index 0 (accountLoading): casts scope to z.g0_2 and passes only "Limpiar", leaving
            // every other M.S1_2.b argument at 0, 0L, false or null.
            case 0:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    // A null changed fails the unboxing with NullPointerException before any check
                    // below runs.
                    int intValue = ((Number) changed).intValue();
                    // The cast above lets null through, so this check is what throws for a null
                    // scope; a scope of the wrong type has already failed at the cast.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // (changed & 17) == 16 holds only when bit 4 is set and bit 0 is clear:
                    // changed 16 gives 16 and then asks composer.B(), while changed 17 gives 17
                    // and changed 0 gives 0, both of which run the else branch whatever
                    // composer.B() would return. The same test repeats in every case.
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Limpiar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 1 (logoutItem): an A.c_2 item body with a muted message about the account
            // state refreshing.
            case 1:
                {
                    A.c_2 itemScope = (A.c_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // Looks up M.Y1_2.a through composer.k, casts the result to M.X1_2 and
                        // takes its field l; cases 3 and 11 read field k instead, so restyling one
                        // group means editing the right field name.
                        J0.K_2 style = ((M.X1_2) composer.k(M.Y1_2.a)).l;
                        // Compared with the plain-label calls, UiColors.mutedText fills the third
                        // argument, the style fills the seventeenth, and the trailing ints become
                        // 390, 0, 65530; cases 2, 3 and 11 use this same argument pattern.
                        M.S1_2.b("Actualizando el estado de tu cuenta\u2026 Puedes abrir el formulario de correo mientras termina.",
                                null, ui.Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style, composer, 390, 0, 65530);
                    }
                    return unit;
                }
            // Index 2 (catalogLoading): same pattern as case 1 with field l, but the text says
            // that closing a session frees that device.
            case 2:
                {
                    A.c_2 itemScope = (A.c_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        J0.K_2 style = ((M.X1_2) composer.k(M.Y1_2.a)).l;
                        M.S1_2.b("Cerrar una sesi\u00f3n libera ese dispositivo. Tu avance se conserva.", null,
                                ui.Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 390, 0, 65530);
                    }
                    return unit;
                }
            // Index 3 (continueItem): takes field k of the M.X1_2 value rather than l, with a
            // message about syncing favourites and progress across devices.
            case 3:
                {
                    A.c_2 itemScope = (A.c_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        J0.K_2 style = ((M.X1_2) composer.k(M.Y1_2.a)).k;
                        M.S1_2.b("Tu cuenta sincroniza favoritos y avance entre tus dispositivos.", null,
                                ui.Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 390, 0, 65530);
                    }
                    return unit;
                }
            // Index 4 (createAccountItem): a z.g0_2 body labelled "Cerrar sesión".
            case 4:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Cerrar sesi\u00f3n", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 5 (loginItem): the only body with no text; it calls z.d_2.b with c_2.g applied
            // to the shared modifierCompanion and 8.
            case 5:
                {
                    A.c_2 itemScope = (A.c_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        z.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 8));
                    }
                    return unit;
                }
            // Index 6 (hintText): the only body with three calls, made in this order: the "play"
            // named icon with c_2.m(modifierCompanion, 18), then z.d_2.b with
            // c_2.q(modifierCompanion, 10), then the "Seguir viendo" label. Reordering them
            // changes the order in which they are emitted.
            case 6:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        CatalogScreensKt.namedIcon("play", androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18),
                                0L, composer, 54, 4);
                        z.d_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 10));
                        M.S1_2.b("Seguir viendo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 7 (verifyPaymentItem): receiver checked as $this$OutlinedButton, label "Crear
            // cuenta con correo".
            case 7:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Crear cuenta con correo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Ya tengo cuenta \u00b7 Iniciar sesi\u00f3n", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 9 (clearItem): $this$OutlinedButton receiver with the monthly-plans label.
            case 9:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Ver planes mensuales", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 10 (clearItem2): hands two strings and 54 to UiComponents.sectionHeader
            // instead of calling M.S1_2.b directly.
            case 10:
                {
                    A.c_2 itemScope = (A.c_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        UiComponents.TitleWithSubtitle("Elige tu plan", "Pago mensual, sin renovaci\u00f3n autom\u00e1tica.",
                                composer.real(), 54);
                    }
                    return unit;
                }
            // Index 11 (retryItem2): field k style and mutedText, with text stating that creating
            // an order does not charge.
            case 11:
                {
                    A.c_2 itemScope = (A.c_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        J0.K_2 style = ((M.X1_2) composer.k(M.Y1_2.a)).k;
                        M.S1_2.b("Consulta los planes para comprobar los medios de pago disponibles. Crear una orden no realiza un cobro.",
                                null, ui.Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style, composer, 390, 0, 65530);
                    }
                    return unit;
                }
            // Index 12 (deleteItem): outlined label "Consultar planes".
            case 12:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Consultar planes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 13 (retryItem3): passes mutedText but no style, unlike cases 1 to 3 and 11,
            // and ends with 390, 0, 131066.
            case 13:
                {
                    A.c_2 itemScope = (A.c_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("No hay otras sesiones para mostrar. Puedes actualizar tu cuenta.", null,
                                ui.Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 390, 0, 131066);
                    }
                    return unit;
                }
            // Index 14 (LoadingScreen): outlined label about copying a link for another device.
            case 14:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Copiar enlace para otro equipo", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 15:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Verificar pago con JAN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 16 (reviewNewOrderButton): outlined label "Revisar una nueva orden".
            case 16:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Revisar una nueva orden", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 17:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Verificar pago con JAN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 18 (eraseButton): $this$TextButton receiver with "Borrar".
            case 18:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Borrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 19:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 20 (loadMoreButton): outlined label asking for more results.
            case 20:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Cargar m\u00e1s resultados", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 21 (unavailableItem): an A.c_2 item body with a plain label and no color or
            // style, unlike the other A.c_2 message cases.
            case 21:
                {
                    A.c_2 itemScope = (A.c_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Esta ficha no est\u00e1 disponible para este perfil.", null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 22 (retryQueryButton): $this$Button receiver with "Reintentar consulta".
            case 22:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Reintentar consulta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 23 (refreshEpisodesButton): outlined label "Actualizar episodios".
            case 23:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Actualizar episodios", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 24 (seriesDetailsButton): outlined label "Ver ficha de la serie".
            case 24:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Ver ficha de la serie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 25 (playButton): $this$Button receiver with "Reproducir".
            case 25:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Reproducir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 26 (detailsButton): outlined label "Ver ficha".
            case 26:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Ver ficha", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Index 27 (relatedHeader): reads field g inline as the style, keeps color at 0L, and
            // ends with 6, 0, 65534.
            case 27:
                {
                    A.c_2 itemScope = (A.c_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Fichas relacionadas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, ((M.X1_2) composer.k(M.Y1_2.a)).g, composer, 6, 0, 65534);
                    }
                    return unit;
                }
            // Index 28 (catalogLoadingRow): the only body whose scope is a B.l_2 rather than an
            // A.c_2 or z.g0_2, so passing an A.c_2 item scope here fails at the cast.
            case 28:
                {
                    B.l_2 itemScope = (B.l_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // Emits a padded row node holding a progress indicator and a loading label.
                        b0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 24);
                        b0.g verticalAlignment = b0.b_2.y;
                        z.c_2 arrangement = z.j_2.a;
                        // measurePolicy comes from a z.g built with 12, the verticalAlignment
                        // above and 54, and is written into the node under A0.j_2.f at the first
                        // c0 call.
                        z.u_2 measurePolicy = z.s_2.a(new z.g(12), verticalAlignment, composer, 54);
                        // Captured before composer.a0(), then compared against composer.L() and
                        // passed to Compose.updateCompositeKeyHash at the key-hash step.
                        int compositeKeyHash = composer.P_3;
                        // composer.m() and b0.a_2.d are both called before a0(); their results are
                        // written into the node only after it.
                        P.i0_2 localMap = composer.m();
                        b0.q_2 materializedModifier = b0.a_2.d(composer, paddedModifier);
                        A0.i nodeFactory = A0.j_2.b;
                        // From here the calls run in a fixed sequence that ends with
                        // composer.p(true), and both children belong inside it.
                        composer.a0();
                        // composer.O picks the branch: true passes nodeFactory to composer.l,
                        // while false calls composer.j0() and leaves the factory unused.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        // Each P.d_2.c0 call pairs one A0.j_2 key with a value: f with
                        // measurePolicy, e with localMap, and d with the materialized modifier
                        // after the hash step.
                        P.d_2.c0(A0.j_2.f, composer, measurePolicy);
                        P.d_2.c0(A0.j_2.e, composer, localMap);
                        A0.h_2 keyHashSetter = A0.j_2.g;
                        // Runs Compose.updateCompositeKeyHash only when composer.O is true or
                        // composer.L() differs from the captured hash; with O false and L()
                        // already equal to it, the step is skipped.
                        if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                            Compose.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                        }
                        // The materialized modifier is written only after the key-hash step and
                        // before any child is emitted.
                        P.d_2.c0(A0.j_2.d, composer, materializedModifier);
                        // First child: M.o1_2.a with 0.0F, 0, 0, 31, two 0L values and a null last
                        // argument; the label call follows, so it comes second.
                        M.o1_2.a(0.0F, 0, 0, 31, 0L, 0L, composer, null);
                        M.S1_2.b("Cargando cat\u00e1logo local\u2026", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        // Comes after both children and ends the sequence started at
                        // composer.a0(); any new child must go above this line.
                        composer.p(true);
                    }
                    return unit;
                }
            // Catches every index without a case, so a new instance given an unused number shows
            // "Reintentar" instead of failing.
            default:
                {
                    z.g0_2 rowScope = (z.g0_2) scope;
                    P.p_2 composer = (P.p_2) composerObj;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        M.S1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
