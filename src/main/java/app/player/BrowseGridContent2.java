/*
 * Emits a browse grid header: a column with two fixed captions and a search field bound to
 * summaryState, then a selector over the labels of BrowseOptions.entries bound to titleState. Next
 * comes a row holding a menu button and a dropdown over items, whose open flag lives in
 * selectedState. When showTotals is set, a line describing the current page range follows.
 * Callbacks are cached in the composer's slots and rebuilt only when the objects they capture
 * change. Each layout node is opened, given its policy, locals, hash and modifier, and later
 * closed with p(true).
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v0.h_2;

public final class BrowseGridContent2 implements G3.f_2 {
    public final float padding;
    public final M.c0_2 titleState;
    public final boolean showTotals;
    public final w0.L0_2 lazyState;
    public final d0.g focusManager;
    public final M.c0_2 summaryState;
    public final M.c0_2 selectedState;
    public final List items;
    public final M.c0_2 selectedIndex;
    public final M.c0_2 pageInfoState;

    public BrowseGridContent2(float padding, M.c0_2 titleState, boolean showTotals, w0.L0_2 lazyState, d0.g focusManager, M.c0_2 summaryState, M.c0_2 selectedState, List items, M.c0_2 selectedIndex, M.c0_2 pageInfoState) {
        this.padding = padding;
        this.titleState = titleState;
        this.showTotals = showTotals;
        this.lazyState = lazyState;
        this.focusManager = focusManager;
        this.summaryState = summaryState;
        this.selectedState = selectedState;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.pageInfoState = pageInfoState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        w.w_2 gridScope = (w.w_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        H3.k_2.e(gridScope, "$this$JanBrowseGrid");
        // The body runs when the changed bits masked with 17 differ from 16, or when composer.B()
        // returns false; otherwise composer.Q() is called and nothing is emitted.
        if ((changed & 17) != 16 || !composer.B()) {
            Y.n_2 modifier = Y.n_2.a;
            Y.q_2 columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, this.padding, 16, this.padding, 0.0f, 8);
            w.c_2 arrangement = w.j_2.a;
            w.u columnPolicy = w.s_2.a(new w.g(4), Y.b_2.w, composer, 6);
            // The group hash is read before the node is opened so it can be compared with the
            // stored value once the node exists.
            int columnHash = composer.P;
            M.n0_2 columnLocals = composer.m();
            Y.q_2 columnMaterialized = Y.a_2.d(composer, columnModifier);
            v0.j_2.j.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            composer.a0();
            // When composer.O is true a new node is created from nodeFactory; otherwise j0 is
            // called and the existing node is kept.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, columnPolicy);
            M.d_2.c0(v0.i_2.d, composer, columnLocals);
            h_2 setHash = v0.i_2.f;
            // The hash is written only for a new node or when the stored value differs from
            // columnHash, so an unchanged pass skips the write.
            if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(columnHash))) {
                V1.G_2.S(columnHash, composer, columnHash, setHash);
            }
            M.d_2.c0(v0.i_2.c, composer, columnMaterialized);
            E0.K_2 titleStyle = ((J.c2) composer.k(J.d2_2.a)).e;
            // Both captions use the theme read through J.d2_2.a, the first with field e and the
            // second with field l.
            J.X1_2.b("Catálogo guardado", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
            J.X1_2.b("Puede diferir del catálogo actual", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).l, composer, 6, 0, 65534);
            M.c0_2 queryState = this.summaryState;
            String query = (String) queryState.getValue();
            Y.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            // The third argument is the negation of showTotals, so this option differs between the
            // header with totals and the one without.
            D.h0_2 keyboardOptions = new D.h0_2(0, 3, !this.showTotals, 87);
            composer.W(1550995101);
            final w0.L0_2 keyboard = this.lazyState;
            // The single | runs both comparisons on every call, so lazyState and focusManager are
            // each checked even when the first has already changed.
            boolean keyboardChanged = composer.f(keyboard);
            final d0.g focus = this.focusManager;
            boolean invalid = keyboardChanged | composer.h(focus);
            Object keyboardAction = composer.L();
            M.W_2 empty = M.l_2.a;
            // The empty marker M.l_2.a also forces creation, which covers the first pass when the
            // slot holds nothing yet.
            if (invalid || keyboardAction == empty) {
                keyboardAction = new KeyboardDismissLambda(keyboard, focus, 2);
                composer.g0(keyboardAction);
            }
            composer.p(false);
            D.g0_2 keyboardActions = new D.g0_2(47, (G3.c_2) keyboardAction);
            composer.W(1550983490);
            boolean queryChanged = composer.f(queryState);
            Object onQueryChange = composer.L();
            if (queryChanged || onQueryChange == empty) {
                // Rebuilt only when queryState itself differs from the last call; variant 11 of
                // StateUpdateLambda captures that state.
                onQueryChange = new StateUpdateLambda(queryState, 11);
                composer.g0(onQueryChange);
            }
            composer.p(false);
            // The field shows the current query, calls the cached change callback and uses the
            // keyboard options and actions built above.
            J.e1_2.a(query, (G3.c_2) onQueryChange, fieldModifier, false, false, null, BrowseComposables.searchLabel, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8159160);
            composer.p(true);
            // Labels are the first element of each option pair.
            ArrayList optionLabels = new ArrayList(u3.o_2.L(BrowseOptions.entries, 10));
            Iterator it = BrowseOptions.entries.iterator();
            while (it.hasNext()) {
                optionLabels.add((String) ((t3.i_2) it.next()).k);
            }
            M.c0_2 optionState = this.titleState;
            String selectedOption = (String) optionState.getValue();
            w.N_2 optionPadding = androidx.compose.foundation.layout.a_2.a(this.padding, 2);
            composer.W(202272558);
            boolean optionChanged = composer.f(optionState);
            Object onOptionChange = composer.L();
            if (optionChanged || onOptionChange == empty) {
                // Same caching rule as the query callback, but with variant 12 and titleState.
                onOptionChange = new StateUpdateLambda(optionState, 12);
                composer.g0(onOptionChange);
            }
            composer.p(false);
            // The selector receives every label and the currently selected one, and the cached
            // callback handles a new choice.
            r4.e_2.b(optionLabels, selectedOption, false, optionPadding, (G3.c_2) onOptionChange, composer, 384, 0);
            // Full width with the grid padding applied horizontally; this row holds the menu
            // button and its dropdown.
            Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), this.padding, 0.0f, 2);
            Y.h_2 verticalAlignment = Y.b_2.u;
            w.U_2 rowPolicy = w.T_2.a(arrangement, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.q_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, rowPolicy);
            M.d_2.c0(v0.i_2.d, composer, rowLocals);
            if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(rowHash))) {
                V1.G_2.S(rowHash, composer, rowHash, setHash);
            }
            M.d_2.c0(v0.i_2.c, composer, rowMaterialized);
            // A box inside the row groups the menu button with the dropdown.
            t0.H_2 boxPolicy = w.o_2.e(Y.b_2.k, false);
            int boxHash = composer.P;
            M.n0_2 boxLocals = composer.m();
            Y.q_2 boxMaterialized = Y.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, boxPolicy);
            M.d_2.c0(v0.i_2.d, composer, boxLocals);
            if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(boxHash))) {
                V1.G_2.S(boxHash, composer, boxHash, setHash);
            }
            M.d_2.c0(v0.i_2.c, composer, boxMaterialized);
            composer.W(1703455234);
            Object openMenu = composer.L();
            final M.c0_2 menuState = this.selectedState;
            // This callback is keyed only on the empty slot, so the N2.W_2 built on the first pass
            // is reused afterwards without comparing menuState.
            if (openMenu == empty) {
                openMenu = new N2.W_2(menuState, 15);
                composer.g0(openMenu);
            }
            G3.a_2 onOpenMenu = (G3.a_2) openMenu;
            composer.p(false);
            final M.c0_2 selectedItem = this.selectedIndex;
            final List entries = this.items;
            // The button content is built by ComposableContentLambda variant 12 from items and
            // selectedIndex, and U.f_2.b wraps it under a fixed key.
            J.v1_2.g(onOpenMenu, null, false, null, null, null, null, null, null, U.f_2.b(-41261313, new ComposableContentLambda(entries, 12, selectedItem), composer), composer, 805306374, 510);
            // The open flag is read from selectedState on every pass, so a write by either cached
            // callback shows here on the next run.
            boolean expanded = ((Boolean) menuState.getValue()).booleanValue();
            composer.W(1703459683);
            Object dismissMenu = composer.L();
            // Created once like the open callback, with variant 16 on the same state.
            if (dismissMenu == empty) {
                dismissMenu = new N2.W_2(menuState, 16);
                composer.g0(dismissMenu);
            }
            G3.a_2 onDismissMenu = (G3.a_2) dismissMenu;
            composer.p(false);
            // The dropdown items receive selectedIndex, items and selectedState, so a pick can
            // update the chosen index and the open flag together.
            J.q_2.a(expanded, onDismissMenu, androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 320, 1), 0L, null, null, null, 0L, 0.0f, 0.0f, null, U.f_2.b(-578095124, new DropdownItemsContent(selectedItem, entries, menuState), composer), composer, 432, 48, 2040);
            // These two closings end the box and then the row, in reverse order of opening.
            composer.p(true);
            composer.p(true);
            if (this.showTotals) {
                // A null value means no result has arrived yet, which leaves resultValue null and
                // emits no range line.
                t3.l_2 pageResult = (t3.l_2) this.pageInfoState.getValue();
                O2.p1_2 page = null;
                Object resultValue = pageResult != null ? pageResult.k : null;
                // A failed result holds a failure marker instead of the page.
                if (!(resultValue instanceof t3.k_2)) {
                    page = (O2.p1_2) resultValue;
                }
                if (page != null) {
                    // With c = 20, a.a() = 10 and b = 50 the text is "21–30 de 50"; when b is 0
                    // the fixed no-results text is shown instead.
                    String rangeText = page.b == 0 ? "Sin resultados" : (page.c + 1) + "–" + (page.a.a() + page.c) + " de " + page.b;
                    E0.K_2 rangeStyle = ((J.c2) composer.k(J.d2_2.a)).l;
                    J.X1_2.b(rangeText, androidx.compose.foundation.layout.a_2.j(modifier, 24, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rangeStyle, composer, 48, 0, 65532);
                }
            }
        } else {
            composer.Q();
        }
        // Both the emitting and the skipping path return the unit value t3.y_2.a.
        return t3.y_2.a;
    }
}
