/*
 * Draws the search header block inside a grid scope, as one column followed by the controls below
 * it. The column shows titles that depend on compact mode. Next come a query text field, a filter
 * row, an optional suggestion row, a status line, an optional progress bar and, in compact mode,
 * an error block. The query, filter, tab and error states are shared M.c0_2 holders read during
 * drawing. The field's search action and the update lambdas are cached through the composer and
 * rebuilt only when their inputs change.
 */
package app.player;

import v0.h_2;

public final class SearchScreenContent3 implements G3.f_2 {
    /**
     * Drawn only in compact mode, through r4.e_2.e.
     */
    public final M.c0_2 errorState;
    public final M.c0_2 queryState;
    public final float padding;
    public final boolean loading;
    /**
     * Its value's d flag, together with loading, picks the wording of the status line.
     */
    public final M.c0_2 tabState;
    public final d0.g focusState;
    public final boolean compact;
    /**
     * Feeds the filter row, and hides the status line while its value is LIVE.
     */
    public final M.c0_2 filterState;
    public final boolean showProgress;
    public final w0.L0_2 textFieldState;

    public SearchScreenContent3(float padding, boolean compact, w0.L0_2 textFieldState, d0.g focusState, M.c0_2 queryState, M.c0_2 filterState, boolean loading, boolean showProgress, M.c0_2 errorState, M.c0_2 tabState) {
        this.padding = padding;
        this.compact = compact;
        this.textFieldState = textFieldState;
        this.focusState = focusState;
        this.queryState = queryState;
        this.filterState = filterState;
        this.loading = loading;
        this.showProgress = showProgress;
        this.errorState = errorState;
        this.tabState = tabState;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        w.w_2 gridScope = (w.w_2) scopeArg;
        M.p_2 composer = (M.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        H3.k_2.e(gridScope, "$this$JanBrowseGrid");
        // The same skip test as elsewhere: bit 16 set, bit 1 clear, and composer.B() true means
        // only composer.Q() runs.
        if ((changed & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            Y.n_2 modifierCompanion = Y.n_2.a;
            float padding = this.padding;
            Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, padding, 0.0f, 2);
            boolean compact = this.compact;
            // Top spacing is 8 in compact mode and 24 otherwise, on top of the horizontal padding.
            Y.q_2 headerModifier = androidx.compose.foundation.layout.a_2.k(paddedModifier, 0.0f, compact ? 8f : 24f, 0.0f, 0.0f, 13);
            w.c_2 arrangement = w.j_2.a;
            w.u columnMeasure = w.s_2.a(new w.g(6), Y.b_2.w, composer, 6);
            int currentCompositeKey = composer.P;
            M.n0_2 localMap = composer.m();
            Y.q_2 columnModifier = Y.a_2.d(composer, headerModifier);
            v0.j_2.j.getClass();
            v0.n_2 factory = v0.i_2.b;
            composer.a0();
            // When composer.O is true the column node is created from factory through l. Otherwise
            // j0 is called instead.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, columnMeasure);
            M.d_2.c0(v0.i_2.d, composer, localMap);
            h_2 setCompositeKey = v0.i_2.f;
            // The composite key is written when composer.O is set or when the remembered value
            // differs from currentCompositeKey.
            if (composer.O || !H3.k_2.a(composer.L(), currentCompositeKey)) {
                V1.G_2.S(currentCompositeKey, composer, currentCompositeKey, setCompositeKey);
            }
            M.d_2.c0(v0.i_2.c, composer, columnModifier);
            // Each branch opens its own composer.W group and closes it with composer.p(false), so
            // both paths leave the same nesting.
            if (compact) {
                composer.W(-620593090);
                // Compact mode shows only "Buscar" ("Search") in the g text style.
                J.X1_2.b("Buscar", null, AppColors.textPrimary, 0L, null, J0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).g, composer, 196998, 0, 65498);
                composer.p(false);
            } else {
                composer.W(-620443205);
                long accent = f0.J_2.c(4280739546L);
                M.a1_2 typography = J.d2_2.a;
                // Wide mode shows the uppercase "BUSCAR" label in a fixed accent colour, then the
                // question "¿Qué quieres ver?" ("What do you want to watch?").
                J.X1_2.b("BUSCAR", null, accent, 0L, null, null, null, android.support.v4.media.session.b_2.g0(2), null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(typography)).m, composer, 12583302, 0, 65402);
                J.X1_2.b("¿Qué quieres ver?", null, 0L, 0L, null, J0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(typography)).d, composer, 196614, 0, 65502);
                composer.p(false);
            }
            composer.W(-20005693);
            if (!compact) {
                // The subtitle "Encuentra un canal, una película o tu próxima serie." ("Find a
                // channel, a film or your next series.") appears only outside compact mode.
                J.X1_2.b("Encuentra un canal, una película o tu próxima serie.", null, ((J.g0_2) composer.k(J.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            }
            composer.p(false);
            // Closes the column opened by composer.a0(). The later controls sit outside it.
            composer.p(true);
            M.c0_2 query = this.queryState;
            String value = (String) query.getValue();
            Y.q_2 queryModifier = android.support.v4.media.session.b_2.q0(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), padding, 0.0f, 2), compact, composer);
            C.d_2 shape = C.e_2.a(18);
            // The third argument is true only when not compact.
            D.h0_2 keyOptions = new D.h0_2(0, 3, !compact, 87);
            composer.W(1858663820);
            w0.L0_2 textField = this.textFieldState;
            boolean textFieldChanged = composer.f(textField);
            d0.g focus = this.focusState;
            boolean changedSearch = textFieldChanged | composer.h(focus);
            Object searchAction = composer.L();
            M.W_2 empty = M.l_2.a;
            // The search action is rebuilt when textField or focus changes, or when nothing is
            // cached yet (M.l_2.a). Otherwise the earlier SearchActionLambda is reused.
            if (changedSearch || searchAction == empty) {
                searchAction = new SearchActionLambda(textField, focus, 1);
                composer.g0(searchAction);
            }
            G3.c_2 onSearch = (G3.c_2) searchAction;
            composer.p(false);
            D.g0_2 keyActions = new D.g0_2(47, onSearch);
            J.X0_2 fieldDefaults = J.X0_2.a;
            J.T1_2 colors = J.X0_2.c(0L, 0L, f0.J_2.c(4280739546L), composer, 2147481599);
            composer.W(1858643420);
            boolean queryChanged = composer.f(query);
            Object queryUpdate = composer.L();
            // The same caching pattern as the search action, keyed on the query state.
            // StateUpdateLambda kind 5 is the field's change handler.
            if (queryChanged || queryUpdate == empty) {
                queryUpdate = new StateUpdateLambda(query, 5);
                composer.g0(queryUpdate);
            }
            G3.c_2 onQueryChange = (G3.c_2) queryUpdate;
            composer.p(false);
            // The trailing ClearQueryButton is built on every pass from query, textField and
            // focus, without caching.
            J.e1_2.a(value, onQueryChange, queryModifier, false, false, null, null, SearchFieldSingletons.placeholder, SearchFieldSingletons.leadingIcon, U.f_2.b(805920213, new ClearQueryButton(query, textField, focus), composer), null, null, null, false, null, keyOptions, keyActions, true, 0, 0, null, shape, colors, composer, 918552576, 12582912, 0, 1866872);
            w.N_2 rowPadding = androidx.compose.foundation.layout.a_2.a(padding, 2);
            // This spacing of 8 is shared by the filter row and the suggestion row.
            float spacing = 8;
            w.g rowArrangement = B1.n0_2.u(spacing, composer, 1858672600);
            M.c0_2 filter = this.filterState;
            boolean filterChanged = composer.f(filter);
            Object filterContent = composer.L();
            if (filterChanged || filterContent == empty) {
                // Kind 6 makes the filter row content from the filter state. It is cached the same
                // way as the query handler.
                filterContent = new StateUpdateLambda(filter, 6);
                composer.g0(filterContent);
            }
            G3.c_2 filterRow = (G3.c_2) filterContent;
            composer.p(false);
            i3.c_2.d(null, null, rowPadding, false, rowArrangement, null, null, false, filterRow, composer, 24576, 235);
            composer.W(1858684782);
            // The suggestion row appears only when P3.o_2.r1 returns true for the current query
            // text. It uses StateUpdateLambda kind 7 on the query.
            if (P3.o_2.r1((String) query.getValue())) {
                w.N_2 suggestionPadding = androidx.compose.foundation.layout.a_2.a(padding, 2);
                w.g suggestionArrangement = B1.n0_2.u(spacing, composer, 1858689091);
                boolean suggestionChanged = composer.f(query);
                Object suggestionContent = composer.L();
                if (suggestionChanged || suggestionContent == empty) {
                    suggestionContent = new StateUpdateLambda(query, 7);
                    composer.g0(suggestionContent);
                }
                G3.c_2 suggestionRow = (G3.c_2) suggestionContent;
                composer.p(false);
                i3.c_2.d(null, null, suggestionPadding, false, suggestionArrangement, null, null, false, suggestionRow, composer, 24576, 235);
            }
            composer.p(false);
            composer.W(1858696673);
            // The status line needs the opposite r1 result and a filter other than LIVE. For
            // example, a query with the LIVE filter shows no status.
            if (!P3.o_2.r1((String) query.getValue()) && (O2.z0_2) filter.getValue() != O2.z0_2.LIVE) {
                // "Buscando en tus fuentes…" ("Searching your sources…") appears only while
                // loading and the tab value's d flag are both true. Otherwise the text is
                // "Catálogo y tus fuentes" ("Catalog and your sources").
                String status = this.loading && ((O2.C0_2) this.tabState.getValue()).d ? "Buscando en tus fuentes…" : "Catálogo y tus fuentes";
                Y.q_2 statusModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, padding, 0.0f, 2);
                E0.K_2 secondary = ((J.c2) composer.k(J.d2_2.a)).m;
                J.X1_2.b(status, statusModifier, ((J.g0_2) composer.k(J.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondary, composer, 0, 0, 65528);
            }
            composer.p(false);
            composer.W(1858708894);
            // Shown independently of the query and filter, driven only by showProgress.
            if (this.showProgress) {
                Y.q_2 progressModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), padding, 0.0f, 2);
                J.q1_2.c(0.0f, 0, 48, 28, f0.J_2.c(4280739546L), 0L, composer, progressModifier);
            }
            composer.p(false);
            // The error block sits outside any composer.W group, since compact is fixed for this
            // instance.
            if (compact) {
                Y.q_2 errorModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, padding, 0.0f, 2);
                r4.e_2.e(this.errorState, errorModifier, composer, 0, 0);
            }
        }
        return t3.y_2.a;
    }
}
