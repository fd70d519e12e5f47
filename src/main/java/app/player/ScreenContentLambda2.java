/*
 * Renders one fixed piece of Spanish-language screen content, either a text label or a named icon,
 * as a two-argument function of a composer and an int flags value. Thirty shared constants each
 * fix a variant number from 0 to 29, and invoke switches on that number. Every branch except
 * variant 1 emits its text through J.X1_2.b or its icon through PlaybackUtilsKt.NamedIcon, unless
 * the flags and composer.B() allow skipping, in which case it calls composer.Q() instead. No
 * instance keeps any state beyond its variant.
 */
package app.player;

import app.playback.PlaybackUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {

    /**
     * Each constant differs only in the variant passed here; that number's case in the switch, not
     * the constant's name, decides what is drawn.
     */
    public static final ScreenContentLambda2 ALL_LABEL = new ScreenContentLambda2(0);
    /**
     * Variant 1 draws nothing in either path.
     */
    public static final ScreenContentLambda2 EMPTY_CONTENT = new ScreenContentLambda2(1);
    public static final ScreenContentLambda2 SETTINGS_ICON = new ScreenContentLambda2(2);
    public static final ScreenContentLambda2 SEARCH_EPISODE_LABEL = new ScreenContentLambda2(3);
    public static final ScreenContentLambda2 EPISODE_QUERY_HINT = new ScreenContentLambda2(4);
    public static final ScreenContentLambda2 FAVORITES_SEARCH_HINT = new ScreenContentLambda2(5);
    /**
     * Variants 6 and 11 run identical code, so this constant and SEARCH_ICON_ALT render the same
     * search icon.
     */
    public static final ScreenContentLambda2 SEARCH_ICON = new ScreenContentLambda2(6);
    public static final ScreenContentLambda2 FAVORITES_TITLE = new ScreenContentLambda2(7);
    public static final ScreenContentLambda2 ONLINE_NEW_RELEASES_TITLE = new ScreenContentLambda2(8);
    public static final ScreenContentLambda2 ONLINE_CLASSICS_TITLE = new ScreenContentLambda2(9);
    public static final ScreenContentLambda2 NOVELS_BY_YEAR_TITLE = new ScreenContentLambda2(10);
    public static final ScreenContentLambda2 SEARCH_ICON_ALT = new ScreenContentLambda2(11);
    public static final ScreenContentLambda2 CHANNEL_SEARCH_HINT = new ScreenContentLambda2(12);
    /**
     * Variants 13 and 16 both draw the ⌕ glyph but pass different arguments to the text call.
     */
    public static final ScreenContentLambda2 SEARCH_GLYPH = new ScreenContentLambda2(13);
    public static final ScreenContentLambda2 PLAYER_SETTINGS_TITLE = new ScreenContentLambda2(14);
    public static final ScreenContentLambda2 NAME_CHANNEL_TITLE_HINT = new ScreenContentLambda2(15);
    public static final ScreenContentLambda2 SEARCH_GLYPH_LARGE = new ScreenContentLambda2(16);
    public static final ScreenContentLambda2 CATALOG_SEARCH_HINT = new ScreenContentLambda2(17);
    public static final ScreenContentLambda2 ALL_CATEGORIES_LABEL = new ScreenContentLambda2(18);
    public static final ScreenContentLambda2 CONTINUE_WATCHING_TITLE = new ScreenContentLambda2(19);
    public static final ScreenContentLambda2 EXPLORE_CATEGORIES_TITLE = new ScreenContentLambda2(20);
    public static final ScreenContentLambda2 GENRE_YEAR_HINT = new ScreenContentLambda2(21);
    public static final ScreenContentLambda2 PIN_HINT = new ScreenContentLambda2(22);
    /**
     * Variants 23 and 24 emit the same word, so NAME_LABEL and NAME_FIELD_LABEL look identical.
     */
    public static final ScreenContentLambda2 NAME_LABEL = new ScreenContentLambda2(23);
    public static final ScreenContentLambda2 NAME_FIELD_LABEL = new ScreenContentLambda2(24);
    public static final ScreenContentLambda2 M3U_LIST_LABEL = new ScreenContentLambda2(25);
    public static final ScreenContentLambda2 XTREAM_CODES_LABEL = new ScreenContentLambda2(26);
    public static final ScreenContentLambda2 USERNAME_LABEL = new ScreenContentLambda2(27);
    public static final ScreenContentLambda2 PASSWORD_LABEL = new ScreenContentLambda2(28);
    /**
     * Variant 29 has no case of its own and is served by the default branch.
     */
    public static final ScreenContentLambda2 XMLTV_GUIDE_LABEL = new ScreenContentLambda2(29);

    /**
     * Fixed at construction. Values 0 to 28 each pick their own case, and any other value, such as
     * 29 or a negative number, reaches default.
     */
    public final int variant;

    /**
     * The constructor is public, so further instances with any variant can be created, and they
     * share the same switch.
     */
    public ScreenContentLambda2(int variant) {
        this.variant = variant;
    }

    /**
     * Returns Unit.INSTANCE on every path; the rendered content is the side effect on the
     * composer.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both casts throw ClassCastException if the caller passes a different composer type or a
        // flags value that is not a Number.
        M.p_2 composer = (M.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // (changed & 3) == 2 together with B() means the group can be skipped
        switch (this.variant) {
            case 0:
                // For example, changed 6 gives 6 & 3 = 2, so the text is skipped only if B() is
                // also true; changed 7 gives 3, and the text is emitted regardless of B().
                if ((changed & 3) != 2 || !composer.B()) {
                    // Apart from the string, these arguments are the ones repeated by most text
                    // cases: nulls and zeros in the optional slots, then 6, 0 and 131070 at the
                    // end.
                    J.X1_2.b("Todos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Q() is the call made when the group is skipped; every branch with content
                    // uses this same if/else shape.
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                // The condition is inverted here: Q() runs only on the skip path, and otherwise
                // the branch returns without emitting anything.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 3) != 2 || !composer.B()) {
                    // Draws an icon looked up by the name settings instead of text; the trailing
                    // 6, 6 pair is passed to NamedIcon unchanged.
                    PlaybackUtilsKt.NamedIcon("settings", null, 0L, composer, 6, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 3:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Buscar capítulo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 4:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Número o nombre del capítulo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 5:
                if ((changed & 3) != 2 || !composer.B()) {
                    // Literals ending in an ellipsis character are passed exactly as written; no
                    // formatting is applied to them.
                    J.X1_2.b("Buscar en favoritos…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 6:
                // Same call as variant 11.
                if ((changed & 3) != 2 || !composer.B()) {
                    PlaybackUtilsKt.NamedIcon("search", null, 0L, composer, 6, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 7:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("★ Favoritos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 8:
                // Longer titles use the same call shape as short labels; only the literal differs.
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Novedades en línea", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 9:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Clásicos en línea", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 10:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Novelas por año", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 11:
                if ((changed & 3) != 2 || !composer.B()) {
                    PlaybackUtilsKt.NamedIcon("search", null, 0L, composer, 6, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 12:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Busca ESPN, un canal o un país", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 13:
                if ((changed & 3) != 2 || !composer.B()) {
                    // Unlike the other text cases, this one passes field f of the value read
                    // through composer.k(J.d2_2.a) where the others pass null, and it ends with
                    // 65534 rather than 131070.
                    J.X1_2.b("⌕", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).f, composer, 6, 0, 65534);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 14:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Configuración del reproductor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 15:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Nombre, canal o título…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 16:
                if ((changed & 3) != 2 || !composer.B()) {
                    // textSize is computed from 28 by g0 on each emission. It is passed, together
                    // with the result of f0.J_2.c, in the two long slots that other cases leave at
                    // 0L, and the int arguments 3462 and 131058 also differ from the usual 6 and
                    // 131070.
                    long textSize = android.support.v4.media.session.b_2.g0(28);
                    J.X1_2.b("⌕", null, f0.J_2.c(4280739546L), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 17:
                if ((changed & 3) != 2 || !composer.B()) {
                    // Labels are emitted verbatim with no lookup, so changing a label means
                    // editing this literal.
                    J.X1_2.b("Buscar en el catálogo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 18:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Todas las categorías", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 19:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Continuar viendo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 20:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Explorar categorías", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 21:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Anime, novelas, un año…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 22:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Ingresa el PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 23:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Nombre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 24:
                if ((changed & 3) != 2 || !composer.B()) {
                    // Same literal as variant 23, but the two cases can be changed independently.
                    J.X1_2.b("Nombre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 25:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Lista M3U", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 26:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Xtream Codes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 27:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Usuario", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 28:
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Contraseña", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                // Each case returns directly, so no branch falls through to the next.
                return Unit.INSTANCE;
            default:
                // Reached for variant 29 and for any variant outside 0 to 28, so an unexpected
                // number renders this guide hint instead of failing.
                if ((changed & 3) != 2 || !composer.B()) {
                    J.X1_2.b("Guía XMLTV (opcional; se detecta sola si la lista la indica)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
