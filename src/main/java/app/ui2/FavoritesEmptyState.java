/*
 * Draws the empty state of the favorites screen inside a list item: a padded column with a title,
 * a fixed hint line and a button. The title is chosen at draw time from the query, the saved items
 * and the filter, so a change to any of them redraws it with a new message. The button's
 * action (PlayerContinuation label 2) runs the long-click action only while the profile id
 * (searchText), the profile key (currentSectionTitle) and the policy (dataSource) still match the
 * app. It is remembered across redraws until one of those inputs changes.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.iptv.FavoritesSnapshot;
import app.iptv.ObservedPolicy;
import app.ui.PlayerContinuation;
import ui.Palette;

import java.util.List;
import java.util.Locale;

public final class FavoritesEmptyState implements K4.f_2 {
    public final String searchText;
    public final App app;
    public final String currentSectionTitle;
    public final ObservedPolicy dataSource;
    public final K4.a_2 longClickAction;
    public final P.Y_2 queryState;
    public final P.Y_2 favoritesState;
    public final P.Y_2 filterState;

    public FavoritesEmptyState(
            String searchText,
            App app,
            String currentSectionTitle,
            ObservedPolicy dataSource,
            K4.a_2 longClickAction,
            P.Y_2 queryState,
            P.Y_2 favoritesState,
            P.Y_2 filterState) {
        this.searchText = searchText;
        this.app = app;
        this.currentSectionTitle = currentSectionTitle;
        this.dataSource = dataSource;
        this.longClickAction = longClickAction;
        this.queryState = queryState;
        this.favoritesState = favoritesState;
        this.filterState = filterState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        B.l_2 item = (B.l_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        L4.k_2.e(item, "$this$item");
        // The body is skipped only when bit 16 is set, bit 1 is clear and composer.B() is true.
        // Flags of 16 give 16 & 17 = 16 and lead to Q(), while flags of 0 or 17 always run the
        // body.
        if ((changedFlags & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            b0.q_2 modifier = androidx.compose.foundation.layout.a_2.h(b0.n_2.a, 16);
            z.c_2 verticalArrangement = z.j_2.a;
            z.u_2 columnMeasurePolicy = z.s_2.a(new z.g(12), b0.b_2.x, composer, 6);
            int compositeKeyHash = composer.P_3;
            P.i0_2 compositionLocalMap = composer.m();
            b0.q_2 finalModifier = b0.a_2.d(composer, modifier);
            A0.k_2.a.getClass();
            A0.i factory = A0.j_2.b;
            // The node starts here and is filled in a fixed order: policy, local map, key hash,
            // then modifier. The p(true) after the button closes it, so the title, hint and button
            // are all emitted between the start and that close.
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, columnMeasurePolicy);
            P.d_2.c0(A0.j_2.e, composer, compositionLocalMap);
            A0.h_2 setCompositeKeyHash = A0.j_2.g;
            // The key hash is written only for a new node or when the value read from the slot
            // does not match it.
            if (composer.O || !L4.k_2.a(composer.L(), compositeKeyHash)) {
                t2.E_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            P.d_2.c0(A0.j_2.d, composer, finalModifier);
            String titleText;
            // The query is checked first. Whenever K0 is false for the query, the no-match message
            // is shown even if nothing is saved at all.
            if (!T4.r_2.K0((String) this.queryState.getValue())) {
                // CASO 1: El usuario está buscando y no hay resultados
                titleText = "No hay títulos con ese nombre en tu lista";
            } else if (((List) ((FavoritesSnapshot) this.favoritesState.getValue()).entries).isEmpty()) {
                // CASO 2: No ha buscado, pero tampoco tiene nada guardado en absoluto
                titleText = "Guarda lo que más te gusta";
            } else {
                // CASO 3: No ha buscado, pero su filtro actual está vacío
                String currentTab = ((FavoritesFilter) this.filterState.getValue()).label.toLowerCase(Locale.ROOT);
                // Locale.ROOT keeps the lower-casing the same on every device language. A label of
                // "Películas" gives "Todavía no guardaste películas".
                titleText = "Todavía no guardaste ".concat(currentTab);
            }

            // 1. TEXTO PRINCIPAL DINÁMICO
            M.S1_2.b(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).g, composer, 0, 0, 65534);

            // 2. SUBTEXTO
            M.S1_2.b("Pulsa la estrella de un canal o guarda una película o serie desde su ficha. Se guardan para este perfil.", null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);

            // 3. BOTÓN
            composer.W(-1075066644);
            // The bitwise | runs every check on each pass instead of stopping at the first change.
            boolean changed = composer.f(this.searchText) | composer.h(this.app) | composer.f(this.currentSectionTitle) | composer.h(this.dataSource) | composer.f(this.longClickAction);
            Object nextSlot = composer.L();

            // A new action is built and stored with g0 only when an input changed or the slot read
            // back is P.l_2.a. Otherwise the instance from the earlier pass is reused.
            if (changed || nextSlot == P.l_2.a) {
                nextSlot = new PlayerContinuation(
                        this.longClickAction,
                        this.searchText,
                        this.app,
                        this.currentSectionTitle,
                        this.dataSource,
                        2
                );
                composer.g0(nextSlot);
            }
            K4.a_2 navigateAction = (K4.a_2) nextSlot;
            composer.p(false);

            // The button gets the remembered action and the shared "Explorar contenido" label.
            M.t1_2.h(navigateAction, null, false, null, null, null, null, null, null, ComposeCacheKeys.lambda10, composer, 805306368, 510);
            composer.p(true);
        }
        return x4.y_2.a;
    }
}
