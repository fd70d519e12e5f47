/*
 * Draws the header of a catalog browse grid. It has a row with the category title and subtitle, an
 * optional filter toggle and the "En línea →" button to the online catalogue. Below that come a search field, an anime-only row, a
 * filter row with type, sort and year selectors, a count label and a loading element. Layout nodes
 * are emitted by hand through the composer, and every callback is cached in the composer's slots
 * and rebuilt only when the values it captures change. The compact flag of layout removes the
 * subtitle, hides filters behind the toggle and shrinks paddings.
 */
package app.ui2;

import app.credentials.dispatch.ActionBlock;
import app.iptv.AppConfig;
import app.iptv.SortOrder;
import app.ui.main.PlayerScreensKt;
import app.checkout.CheckoutHelpers;
import app.ui.PortalScreenContent;
import app.ui.StateSetter;
import app.ui.UiEventHandler;

import java.util.List;

public final class BrowseGridContent2 implements K4.f_2 {
    public final float spacing;
    public final AppConfig layout;
    public final SourceCategory category;
    public final P.c0_2 genre;
    public final P.c0_2 year;
    public final P.Y_2 showFilters;
    public final K4.a_2 onCatalog;
    public final g0.g focusManager;
    public final P.Y_2 query;
    public final P.Y_2 sort;
    public final P.Y_2 loading;
    public final P.Y_2 items;
    public final P.c0_2 total;

    public BrowseGridContent2(float v, AppConfig appConfig, g0.g listScrollState,
            P.Y_2 query, SourceCategory category,
            P.c0_2 genre, P.c0_2 year, P.Y_2 showFilters, K4.a_2 clock, P.Y_2 sort,
            P.Y_2 loading, P.Y_2 items, P.c0_2 total) {
        this.spacing = v;
        this.layout = appConfig;
        this.focusManager = listScrollState;
        this.query = query;
        this.category = category;
        this.genre = genre;
        this.year = year;
        this.showFilters = showFilters;
        this.onCatalog = clock;
        this.sort = sort;
        this.loading = loading;
        this.items = items;
        this.total = total;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Extraemos todos los parámetros necesarios desde el contexto
        z.v_2 JanBrowseGrid = (z.v_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int intValue = ((Number) obj3).intValue();

        // Usamos las variables capturadas explícitamente
        float spacing = this.spacing;
        AppConfig layout = this.layout;
        SourceCategory category = this.category;
        g0.g focusManager = this.focusManager;

        L4.k_2.e(JanBrowseGrid, "$this$JanBrowseGrid");
        // The body runs unless the change flags masked with 17 equal 16 and composer.B() allows
        // skipping; in that case composer.Q() is called instead.
        if ((intValue & 17) != 16 || !composer.B()) {
            b0.n_2 modifier = b0.n_2.a;
            b0.q_2 modifier2 = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f);
            // Full width, padded by spacing and by 4 in compact layouts or 10 otherwise.
            b0.q_2 modifier3 = androidx.compose.foundation.layout.a_2.i(modifier2, spacing, layout.compact ? 4 : 10);
            z.f0_2 measurePolicy = z.e0_2.b(z.j_2.a, b0.b_2.v, composer, 48);
            // The compound key hash is read before the node starts and later compared with the
            // stored one to decide whether it must be set again.
            int hash = composer.P_3;
            P.i0_2 compositionLocal = composer.m();
            b0.q_2 modifier4 = b0.a_2.d(composer, modifier3);

            A0.k_2.a.getClass();
            A0.i factory = A0.j_2.b;
            // Every layout here uses the same node emission. It starts a node, then creates it
            // from factory when inserting or reuses the existing one. Next it sets measure policy,
            // locals, the key hash (only on insert or when the stored hash differs) and the
            // modifier. A matching composer.p(true) closes the node.
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            A0.h_2 SetMeasurePolicy = A0.j_2.f;
            P.d_2.c0(SetMeasurePolicy, composer, measurePolicy);
            A0.h_2 SetLocalMap = A0.j_2.e;
            P.d_2.c0(SetLocalMap, composer, compositionLocal);
            A0.h_2 SetCompositeKeyHash = A0.j_2.g;
            if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(hash))) {
                t2.E_2.o(hash, composer, hash, SetCompositeKeyHash);
            }
            A0.h_2 SetModifier = A0.j_2.d;
            P.d_2.c0(SetModifier, composer, modifier4);

            z.h0_2 rowArrangement = z.h0_2.a;
            // Given a 1.0f share of the row through rowArrangement.a, the title column spreads
            // over the space the buttons leave.
            b0.q_2 columnModifier = rowArrangement.a(modifier, 1.0f, true);
            z.u_2 measurePolicy2 = z.s_2.a(new z.g(4), b0.b_2.x, composer, 6);
            int hash2 = composer.P_3;
            P.i0_2 compositionLocal2 = composer.m();
            b0.q_2 modifier5 = b0.a_2.d(composer, columnModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            P.d_2.c0(SetMeasurePolicy, composer, measurePolicy2);
            P.d_2.c0(SetLocalMap, composer, compositionLocal2);
            if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(hash2))) {
                t2.E_2.o(hash2, composer, hash2, SetCompositeKeyHash);
            }
            P.d_2.c0(SetModifier, composer, modifier5);

            String categoryLabel = category.label;
            J0.K_2 titleStyle;
            if (layout.compact) {
                // Each branch opens a group with its own key through composer.W, and the shared
                // composer.p(false) after it closes that group. This keeps the slot structure
                // balanced whichever style is chosen.
                composer.W(85934422);
                titleStyle = ((M.X1_2) composer.k(M.Y1_2.a)).g;
            } else {
                composer.W(85935738);
                titleStyle = ((M.X1_2) composer.k(M.Y1_2.a)).e;
            }
            composer.p(false);
            O0.z_2 fontWeight = O0.z_2.s;
            // The title always uses fontWeight O0.z_2.s and titleColor; only its text style
            // depends on compact.
            M.S1_2.b(categoryLabel, null, ErrorStyle.titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196992, 0, 65498);

            composer.W(85938510);
            if (!layout.compact) {
                // The subtitle appears only in the wide layout, with one text for ANIME and
                // another for every other category.
                String subtitle = category == SourceCategory.ANIME ? "Más mundos, más historias por descubrir." : "Tus historias de siempre y otras por descubrir.";
                J0.K_2 secondaryTextStyle = ((M.X1_2) composer.k(M.Y1_2.a)).l;
                M.S1_2.b(subtitle, null, ErrorStyle.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryTextStyle, composer, 384, 0, 65530);
            }
            // Closes the subtitle group, then the title column node.
            composer.p(false);
            composer.p(true);

            composer.W(689793557);
            P.Y_2 showFilters = this.showFilters;
            if (layout.compact) {
                composer.W(689794799);
                // The toggle's click lambda is kept in the composer's slot and rebuilt only when
                // showFilters changes or the slot is still empty (P.l_2.a). Without this, each
                // recomposition would create a new lambda. The same pattern guards every callback
                // below.
                boolean forward = composer.f(showFilters);
                Object nextValue = composer.L();
                if (forward || nextValue == P.l_2.a) {
                    nextValue = new StateSetter(showFilters, 26);
                    composer.g0(nextValue);
                }
                K4.a_2 action = (K4.a_2) nextValue;
                composer.p(false);

                X.b_2 snackbarLambda = X.g.b(-926348391, new SectionContent2(showFilters, 10), composer);
                // Only compact layouts get this toggle, because the filter row further down is
                // always visible otherwise.
                M.t1_2.k(action, null, false, null, null, null, null, null, null, snackbarLambda, composer, 805306368, 510);
            }
            composer.p(false);

            X.b_2 emptyLambda = DeviceConfig.onlineLinkButtonContent;
            // The online-catalogue button is drawn in both layouts, and the composer.p(true) after it
            // closes the header row.
            M.t1_2.k(this.onCatalog, null, false, null, null, null, null, null, null, emptyLambda, composer, 805306368, 510);
            composer.p(true);

            P.Y_2 query = this.query;
            String queryString = (String) query.getValue();
            // Full width, padded with spacing and 0f, then passed through
            // CheckoutHelpers.dpadNavigable with the compact flag.
            b0.q_2 queryModifier = b0.q_2.of(CheckoutHelpers.dpadNavigable(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), spacing, 0.0f, 2), layout.compact, (runtime.Composer) composer));
            G.W_2 keyboardOptions = new G.W_2(null, 0, 3, !layout.compact, 87);
            composer.W(556617577);
            // The keyboard-action handler depends only on focusManager, so only a change there
            // creates a new F1_2 (it clears the focus).
            boolean inheritValue = composer.h(focusManager);
            Object focusHandler = composer.L();
            if (inheritValue || focusHandler == P.l_2.a) {
                focusHandler = new F1_2(focusManager, 2);
                composer.g0(focusHandler);
            }
            K4.c_2 keyboardActionsLambda = (K4.c_2) focusHandler;
            composer.p(false);
            G.V_2 keyboardActions = new G.V_2(null, null, keyboardActionsLambda, 47);

            composer.W(556596154);
            // The value-change callback captures category, query, genre and year, so a change in
            // any of the four replaces the ActionBlock.
            boolean hasChanges = composer.f(query) | composer.f(category);
            P.c0_2 genreState = this.genre;
            boolean invokeValue = hasChanges | composer.f(genreState);
            P.c0_2 yearState = this.year;
            boolean submitValue = invokeValue | composer.f(yearState);
            Object changeListener = composer.L();
            if (submitValue || changeListener == P.l_2.a) {
                changeListener = new ActionBlock(category, query, genreState, yearState, 3);
                composer.g0(changeListener);
            }
            K4.c_2 finalCallback = (K4.c_2) changeListener;
            composer.p(false);
            // The current text comes from query. The placeholder depends on category, and the
            // trailing content reads query through PortalScreenContent.
            M.d1_2.a(queryString, finalCallback, queryModifier, false, false, null, null, X.g.b(26848572, new SectionContent(2, category), composer), DeviceConfig.searchFieldLabelContent,
                    X.g.b(142813118, new PortalScreenContent(query, 6), composer), null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null,
                    null, null, composer, 918552576, 12582912, 0, 8158328);

            composer.W(556622439);
            // ANIME adds an extra row with spacing 8 and padding of spacing, whose content
            // UiEventHandler captures query, genre and year.
            if (category == SourceCategory.ANIME) {
                z.Z_2 padding = androidx.compose.foundation.layout.a_2.a(2, spacing);
                z.g arrangement = U0.l_2.O(8, composer, 556627451);
                boolean countryValue = composer.f(query) | composer.f(genreState) | composer.f(yearState);
                Object animeCallback = composer.L();
                if (countryValue || animeCallback == P.l_2.a) {
                    animeCallback = new UiEventHandler(query, genreState, yearState, 9);
                    composer.g0(animeCallback);
                }
                K4.c_2 rowContent = (K4.c_2) animeCallback;
                composer.p(false);
                N4.a_2.f(null, null, padding, false, arrangement, null, null, false, rowContent, composer, 24576, 235);
            }
            composer.p(false);

            composer.W(556641139);
            // The filter row always appears in the wide layout, and in compact layouts only while
            // showFilters is true.
            if (!layout.compact || (Boolean) showFilters.getValue()) {
                b0.q_2 filterModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), spacing, 0.0f, 2);
                z.f0_2 filterPolicy = z.e0_2.b(new z.g(8), b0.b_2.u, composer, 6);
                int filterCursor = composer.P_3;
                P.i0_2 filterLocals = composer.m();
                b0.q_2 filterPipeline = b0.a_2.d(composer, filterModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                P.d_2.c0(SetMeasurePolicy, composer, filterPolicy);
                P.d_2.c0(SetLocalMap, composer, filterLocals);
                if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(filterCursor))) {
                    t2.E_2.o(filterCursor, composer, filterCursor, SetCompositeKeyHash);
                }
                P.d_2.c0(SetModifier, composer, filterPipeline);

                composer.W(689851077);
                if (category == SourceCategory.ANIME) {
                    Integer count = genreState.k();
                    List options = y4.n_2.J(new x4.i[]{
                            new x4.i(0, "Todo"),
                            new x4.i(1, "Series"),
                            new x4.i(2, "Películas")
                    });
                    b0.q_2 rowModifier = rowArrangement.a(modifier, 1.0f, true);
                    composer.W(689855045);
                    // The callback is rebuilt when genre, layout or showFilters changes, because
                    // SectionContent captures all three.
                    boolean countChanged = composer.f(genreState) | composer.h(layout) | composer.f(showFilters);
                    Object chipCallback = composer.L();
                    if (countChanged || chipCallback == P.l_2.a) {
                        chipCallback = new SectionContent(layout, genreState, showFilters, 0);

                        composer.g0(chipCallback);
                    }
                    K4.c_2 chipLambda = (K4.c_2) chipCallback;
                    composer.p(false);
                    PlayerScreensKt.ListSection(count, options, rowModifier, chipLambda, composer, 48);
                }
                composer.p(false);
                P.U0_2 sort = this.sort;
                SortOrder sortValue = (SortOrder) sort.getValue();
                x4.i p1 = new x4.i(SortOrder.YEAR_DESC, "Recientes");
                x4.i p2 = new x4.i(SortOrder.YEAR_ASC, "Antiguas");
                x4.i p3 = new x4.i(SortOrder.TITLE, "A–Z");
                List sortOptions = y4.n_2.J(new x4.i[]{ p1, p2, p3 });
                // Each selector takes a 1.0f share of the row, so two selectors split it in half
                // and three in thirds.
                b0.q_2 sortModifier = rowArrangement.a(modifier, 1.0f, true);
                composer.W(689862052);
                boolean sortChanged = composer.f(sort) | composer.h(layout) | composer.f(showFilters);
                Object sortCallback = composer.L();
                if (sortChanged || sortCallback == P.l_2.a) {
                    // Sort changes go through UiEventHandler variant 10, which also captures
                    // layout and showFilters.
                    sortCallback = new UiEventHandler((Object) layout, (Object) sort, (Object) showFilters, 10);
                    composer.g0(sortCallback);
                }
                K4.c_2 sortLambda = (K4.c_2) sortCallback;
                composer.p(false);
                PlayerScreensKt.ListSection(sortValue, sortOptions, sortModifier, sortLambda, composer, 48);
                // Year uses bucket numbers 0 to 3 for all years, from 2020, 2000–2019 and before
                // 2000. Its callback is SectionContent variant 1.
                Integer yearValue = yearState.k();
                x4.i yp1 = new x4.i(0, "Todos los años");
                x4.i yp2 = new x4.i(1, "Desde 2020");
                x4.i yp3 = new x4.i(2, "2000–2019");
                x4.i yp4 = new x4.i(3, "Antes de 2000");
                List yearOptions = y4.n_2.J(new x4.i[]{ yp1, yp2, yp3, yp4 });
                b0.q_2 yearModifier = rowArrangement.a(modifier, 1.0f, true);
                composer.W(689868293);
                boolean yearChanged = composer.f(yearState) | composer.h(layout) | composer.f(showFilters);
                Object yearCallback = composer.L();
                if (yearChanged || yearCallback == P.l_2.a) {
                    yearCallback = new SectionContent(layout, yearState, showFilters, 1);
                    composer.g0(yearCallback);
                }
                K4.c_2 yearLambda = (K4.c_2) yearCallback;
                composer.p(false);
                PlayerScreensKt.ListSection(yearValue, yearOptions, yearModifier, yearLambda, composer, 48);
                // Closes the filter row node.
                composer.p(true);
            }
            composer.p(false);

            P.Y_2 loading = this.loading;
            // While loading with no items yet, the label reads "Abriendo catálogo…". Otherwise it
            // counts loaded items against total, even during a later load: for example, 24 items
            // and a total of 120 give "24 de 120 títulos".
            boolean isLoading = PlayerScreensKt.readFlag(loading);
            P.U0_2 items = this.items;
            String statusLabel = (isLoading && ((List) items.getValue()).isEmpty()) ? "Abriendo catálogo…" : (((List) items.getValue()).size() + " de " + this.total.k() + " títulos");
            b0.q_2 statusModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing, 0.0f, 2);
            J0.K_2 statusStyle = ((M.X1_2) composer.k(M.Y1_2.a)).m;
            M.S1_2.b(statusLabel, statusModifier, ErrorStyle.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 384, 0, 65528);

            // The full-width element from M.o1_2.c, padded like the search field, is drawn only
            // while loading holds true. Here loading is read directly rather than through
            // readFlag.
            if ((Boolean) loading.getValue()) {
                b0.q_2 dividerModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), spacing, 0.0f, 2);
                M.o1_2.c(0.0f, 0, 0, 30, 0L, 0L, composer, dividerModifier);
            }
        } else {
            // On a skipped recomposition, composer.Q() moves past this content unchanged.
            composer.Q();
        }
        return x4.y_2.a;
    }
}
