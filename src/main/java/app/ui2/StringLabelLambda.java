/*
 * Supplies thirty fixed label callbacks, one shared instance per index, each of which receives two
 * arguments through h and emits one hard-coded Spanish string or icon name. The index stored at
 * construction selects the branch in h, so the constants differ only in that number. Every branch
 * casts its first argument to P.p_2 and its second to Number. It then checks the low two bits of
 * that number together with B() on the first argument, and either emits its label or only calls
 * Q(). All branches return the same x4.y_2.a object, so callers get nothing back beyond the side
 * effect.
 */
package app.ui2;

import app.player.CatalogScreensKt;

/**
 * Implements the two-argument h of K4.e_2, and the class keeps no mutable state, so each shared
 * constant can be reused from any number of call sites.
 */
public final class StringLabelLambda implements K4.e_2 {
    /**
     * Each constant is built with a distinct index from 0 to 29 in declaration order. A constant's
     * index must match the case in h that produces its label, so reordering or renumbering these
     * lines changes which text appears where.
     */
    public static final StringLabelLambda inviteCodeLabel = new StringLabelLambda(0);
    public static final StringLabelLambda allLabel = new StringLabelLambda(1);
    public static final StringLabelLambda emptyContent = new StringLabelLambda(2);
    public static final StringLabelLambda releaseYearLabel = new StringLabelLambda(3);
    public static final StringLabelLambda emailLabel = new StringLabelLambda(4);
    public static final StringLabelLambda searchChapterLabel = new StringLabelLambda(5);
    public static final StringLabelLambda chapterNumberLabel = new StringLabelLambda(6);
    public static final StringLabelLambda searchMyListLabel = new StringLabelLambda(7);
    public static final StringLabelLambda searchIconLabel = new StringLabelLambda(8);
    public static final StringLabelLambda recoverAccessLabel = new StringLabelLambda(9);
    public static final StringLabelLambda passwordResetLabel = new StringLabelLambda(10);
    public static final StringLabelLambda optionalInviteLabel = new StringLabelLambda(11);
    public static final StringLabelLambda guestWatchLabel = new StringLabelLambda(12);
    public static final StringLabelLambda infoIconLabel = new StringLabelLambda(13);
    public static final StringLabelLambda searchFieldLabel = new StringLabelLambda(14);
    public static final StringLabelLambda countriesLabel = new StringLabelLambda(15);
    public static final StringLabelLambda searchCountryLabel = new StringLabelLambda(16);
    public static final StringLabelLambda searchLabel = new StringLabelLambda(17);
    public static final StringLabelLambda searchChannelOrCountryLabel = new StringLabelLambda(18);
    public static final StringLabelLambda searchPlaceholderLabel = new StringLabelLambda(19);
    public static final StringLabelLambda refreshIconLabel = new StringLabelLambda(20);
    public static final StringLabelLambda refreshLabel = new StringLabelLambda(21);
    public static final StringLabelLambda playerSettingsLabel = new StringLabelLambda(22);
    public static final StringLabelLambda movieSeriesChannelLabel = new StringLabelLambda(23);
    public static final StringLabelLambda searchTitleLabel = new StringLabelLambda(24);
    public static final StringLabelLambda catalogSearchLabel = new StringLabelLambda(25);
    public static final StringLabelLambda allCategoriesLabel = new StringLabelLambda(26);
    public static final StringLabelLambda continueWatchingLabel = new StringLabelLambda(27);
    public static final StringLabelLambda animeNovelasLabel = new StringLabelLambda(28);
    public static final StringLabelLambda exploreCategoriesLabel = new StringLabelLambda(29);
    /**
     * Read only by the switch in h. Values 0 to 28 each hit their own case, and every other value,
     * including 29 and anything out of range, lands in the default branch.
     */
    public final int labelIndex;

    /**
     * The constructor is public and does not check its argument, so new StringLabelLambda(30) or a
     * negative index is accepted and behaves exactly like exploreCategoriesLabel.
     */
    public StringLabelLambda(int i) {
        this.labelIndex = i;
    }

    /**
     * Both arguments are cast without checks. If the first is not a P.p_2 or the second is not a
     * Number, a ClassCastException is thrown in whichever branch runs.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        // The same guard is written out in every branch, so changing the skip rule means editing
        // all thirty of them.
        switch (this.labelIndex) {
            case 0:
                P.p_2 composer = (P.p_2) obj;
                // The label is emitted unless the low two bits equal 2 and B() also returns true,
                // and B() is only called when the bits equal 2 because || short-circuits. For
                // example, a second argument of 6 gives 6 & 3 = 2, so if B() is true only Q()
                // runs. A value of 7 gives 3 and a value of 4 gives 0, so in those cases the label
                // call runs without consulting B().
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // Passes the string first and the first argument in the third-from-last object
                    // slot, followed by 6, 0 and 131070. The other plain text branches use this
                    // same argument pattern, except for case 18 and cases 20 and 21.
                    M.S1_2.b("Código de invitación", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Reached only in the skip case. Nothing is emitted for this index on that
                    // path.
                    composer.Q();
                }
                // The return value is the same shared x4.y_2.a object in every branch.
                return x4.y_2.a;
            case 1:
                P.p_2 composer2 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    M.S1_2.b("Todos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.Q();
                }
                return x4.y_2.a;
            case 2:
                P.p_2 composer3 = (P.p_2) obj;
                // Index 2 (emptyContent) has no label call at all. When the skip condition holds
                // it calls Q(), and otherwise it does nothing, so its guard is the reverse of the
                // one in the other branches.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.Q();
                }
                return x4.y_2.a;
            case 3:
                P.p_2 composer4 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.B()) {
                    M.S1_2.b("Año de estreno", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.Q();
                }
                return x4.y_2.a;
            case 4:
                P.p_2 composer5 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.B()) {
                    M.S1_2.b("Correo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.Q();
                }
                return x4.y_2.a;
            case 5:
                P.p_2 composer6 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.B()) {
                    M.S1_2.b("Buscar capítulo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.Q();
                }
                return x4.y_2.a;
            case 6:
                P.p_2 composer7 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.B()) {
                    M.S1_2.b("Número o nombre del capítulo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.Q();
                }
                return x4.y_2.a;
            case 7:
                P.p_2 composer8 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.B()) {
                    M.S1_2.b("Buscar en mi lista…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.Q();
                }
                return x4.y_2.a;
            case 8:
                P.p_2 composer9 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.B()) {
                    // Index 8 passes the icon name "search" to CatalogScreensKt.TintedLabel with
                    // null, 0L and the pair 6, 6. Index 14 makes the identical call, so
                    // searchIconLabel and searchFieldLabel produce the same output.
                    CatalogScreensKt.TintedLabel("search", null, 0L, composer9, 6, 6);
                } else {
                    composer9.Q();
                }
                return x4.y_2.a;
            case 9:
                P.p_2 composer10 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.B()) {
                    M.S1_2.b("Recupera tu acceso", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.Q();
                }
                return x4.y_2.a;
            case 10:
                P.p_2 composer11 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.B()) {
                    // Index 10 emits a full paragraph rather than a short label, but uses the same
                    // call and arguments as the short ones.
                    M.S1_2.b("Por ahora, el restablecimiento de contraseña lo realiza el soporte de Vireo. Solicita ayuda indicando el correo de tu cuenta; nunca compartas tu contraseña. Si ya vinculaste Google, también puedes entrar con ese botón. No necesitas crear otra cuenta.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.Q();
                }
                return x4.y_2.a;
            case 11:
                P.p_2 composer12 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.B()) {
                    M.S1_2.b("Invitación (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.Q();
                }
                return x4.y_2.a;
            case 12:
                P.p_2 composer13 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.B()) {
                    M.S1_2.b("Puedes seguir viendo como invitado durante el plazo restante.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.Q();
                }
                return x4.y_2.a;
            case 13:
                P.p_2 composer14 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.B()) {
                    // Unlike the other TintedLabel branches, index 13 supplies a non-null second
                    // argument built from b0.n_2.a and 22, plus ErrorStyle.infoStyle. It also
                    // passes 438, 0 as its trailing integers.
                    CatalogScreensKt.TintedLabel("info", androidx.compose.foundation.layout.c_2.m(b0.n_2.a, 22), ErrorStyle.infoStyle, composer14, 438, 0);
                } else {
                    composer14.Q();
                }
                return x4.y_2.a;
            case 14:
                P.p_2 composer15 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.B()) {
                    CatalogScreensKt.TintedLabel("search", null, 0L, composer15, 6, 6);
                } else {
                    composer15.Q();
                }
                return x4.y_2.a;
            case 15:
                P.p_2 composer16 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.B()) {
                    M.S1_2.b("Países", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.Q();
                }
                return x4.y_2.a;
            case 16:
                P.p_2 composer17 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.B()) {
                    M.S1_2.b("Buscar país", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                } else {
                    composer17.Q();
                }
                return x4.y_2.a;
            case 17:
                P.p_2 composer18 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.B()) {
                    // Indexes 17, 19 and 24 all make this same call with ErrorStyle.defaultStyle
                    // and 390, 2, so searchLabel, searchPlaceholderLabel and searchTitleLabel
                    // render identically.
                    CatalogScreensKt.TintedLabel("search", null, ErrorStyle.defaultStyle, composer18, 390, 2);
                } else {
                    composer18.Q();
                }
                return x4.y_2.a;
            case 18:
                P.p_2 composer19 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.B()) {
                    // Index 18 is the only text branch that passes 1 in the integer slot after the
                    // false flag. It also ends with 3072 and 122878 instead of 0 and 131070.
                    M.S1_2.b("Buscar canal o país", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer19, 6, 3072, 122878);
                } else {
                    composer19.Q();
                }
                return x4.y_2.a;
            case 19:
                P.p_2 composer20 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.B()) {
                    CatalogScreensKt.TintedLabel("search", null, ErrorStyle.defaultStyle, composer20, 390, 2);
                } else {
                    composer20.Q();
                }
                return x4.y_2.a;
            case 20:
                P.p_2 composer21 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.B()) {
                    // Index 20 passes "↻" with ErrorStyle.defaultStyle in the third slot. In the
                    // slot that is null elsewhere, it passes the f field of the value returned by
                    // k(M.Y1_2.a), cast to M.X1_2. Its trailing integers are 390, 0 and 65530.
                    M.S1_2.b("↻", null, ErrorStyle.defaultStyle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer21.k(M.Y1_2.a)).f, composer21, 390, 0, 65530);
                } else {
                    composer21.Q();
                }
                return x4.y_2.a;
            case 21:
                P.p_2 composer22 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.B()) {
                    // Index 21 repeats the index 20 call exactly, so refreshIconLabel and
                    // refreshLabel are interchangeable.
                    M.S1_2.b("↻", null, ErrorStyle.defaultStyle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer22.k(M.Y1_2.a)).f, composer22, 390, 0, 65530);
                } else {
                    composer22.Q();
                }
                return x4.y_2.a;
            case 22:
                P.p_2 composer23 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.B()) {
                    M.S1_2.b("Configuración del reproductor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                } else {
                    composer23.Q();
                }
                return x4.y_2.a;
            case 23:
                P.p_2 composer24 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.B()) {
                    M.S1_2.b("Película, serie o canal", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                } else {
                    composer24.Q();
                }
                return x4.y_2.a;
            case 24:
                P.p_2 composer25 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer25.B()) {
                    CatalogScreensKt.TintedLabel("search", null, ErrorStyle.defaultStyle, composer25, 390, 2);
                } else {
                    composer25.Q();
                }
                return x4.y_2.a;
            case 25:
                P.p_2 composer26 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer26.B()) {
                    M.S1_2.b("Buscar en el catálogo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                } else {
                    composer26.Q();
                }
                return x4.y_2.a;
            case 26:
                P.p_2 composer27 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer27.B()) {
                    M.S1_2.b("Todas las categorías", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                } else {
                    composer27.Q();
                }
                return x4.y_2.a;
            case 27:
                P.p_2 composer28 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.B()) {
                    M.S1_2.b("Continuar viendo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                } else {
                    composer28.Q();
                }
                return x4.y_2.a;
            case 28:
                P.p_2 composer29 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer29.B()) {
                    M.S1_2.b("Anime, novelas, un año…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                } else {
                    composer29.Q();
                }
                return x4.y_2.a;
            // Covers index 29 and any index outside 0 to 28 given to the constructor, so an
            // unknown index never causes an error.
            default:
                P.p_2 composer30 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer30.B()) {
                    M.S1_2.b("Explorar categorías", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                } else {
                    composer30.Q();
                }
                return x4.y_2.a;
        }
    }
}
