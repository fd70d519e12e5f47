/*
 * Emits the header and control area of a browse grid from captured state holders, as a
 * three-argument Compose content function. It lays out a saved-catalogue notice, a search field
 * bound to $searchText and media-type chips bound to filterText. A row follows, holding a sidebar
 * button with its category menu and an optional highlight button, and a results summary comes last
 * when showResults is set. Callbacks are cached in the composer's slots and rebuilt only when
 * their captured inputs change, so recomposition does not allocate new lambdas each pass.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.iptv.BrowseResult;
import app.player.CatalogScreensKt;

public final class BrowseGridContent4 implements K4.f_2 {
    /**
     * Passed to YearButtonContent for the highlight button, which appears only when showFilters is
     * true.
     */
    public final Integer badge;
    public final List categories;
    public final g0.g focusManager;
    public final boolean showFilters;
    public final boolean showResults;
    public final P.Y_2 $selectedCategory;
    public final P.Y_2 $showSidebar;
    /**
     * result and pageInfo hold x4.l_2 values whose l field is either the payload or an x4.k_2, and
     * the code below reads an x4.k_2 as no value.
     */
    public final P.Y_2 result;
    public final P.Y_2 $highlighted;
    public final P.Y_2 $searchText;
    public final float padding;
    public final P.Y_2 pageInfo;
    public final B0.j1_2 focusOwner;
    public final P.Y_2 filterText;

    public BrowseGridContent4(float padding, P.Y_2 filterText, boolean showResults, B0.j1_2 focusOwner, g0.g focusManager, P.Y_2 searchText, boolean showFilters, P.Y_2 showSidebar, List categories, P.Y_2 selectedCategory, P.Y_2 highlighted, P.Y_2 result, Integer badge, P.Y_2 pageInfo) {
        this.padding = padding;
        this.filterText = filterText;
        this.showResults = showResults;
        this.focusOwner = focusOwner;
        this.focusManager = focusManager;
        this.$searchText = searchText;
        this.showFilters = showFilters;
        this.$showSidebar = showSidebar;
        this.categories = categories;
        this.$selectedCategory = selectedCategory;
        this.$highlighted = highlighted;
        this.result = result;
        this.badge = badge;
        this.pageInfo = pageInfo;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        z.v_2 $this$JanBrowseGrid = (z.v_2) arg1;
        P.p_2 $composer = (P.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        L4.k_2.e($this$JanBrowseGrid, "$this$JanBrowseGrid");
        // When $changed & 17 equals 16 (bit 4 set, bit 0 clear) and composer.B() is true,
        // composer.Q() runs and nothing is emitted for this pass.
        if (($changed & 17) == 16 && $composer.B()) {
            $composer.Q();
            return x4.y_2.a;
        }
        b0.n_2 companion = b0.n_2.a;
        float f = this.padding;
        b0.q_2 modifier = androidx.compose.foundation.layout.a_2.l(companion, f, 16, f, 0.0f, 8);
        z.g spacedBy = new z.g(4);
        z.c_2 arrangement = z.j_2.a;
        z.u_2 horizontal = z.s_2.a(spacedBy, b0.b_2.x, $composer, 6);
        P.p_2 composer = $composer;
        int compositeKeyHash = composer.P_3;
        P.i0_2 composed$iv = composer.m();
        b0.q_2 modifier$iv = b0.a_2.d(composer, modifier);
        A0.k_2.a.getClass();
        A0.i factory$iv = A0.j_2.b;
        // Each container below is emitted in the same fixed order: start the node, create it with
        // the factory when composer.O is true or reuse it otherwise, then store horizontal or
        // measurePolicy$iv, then composed$iv. The key hash is stored next, only when inserting or
        // when the stored hash differs, and modifier$iv is stored last.
        composer.a0();
        if ($composer.O) {
            $composer.l(factory$iv);
        } else {
            $composer.j0();
        }
        P.d_2.c0(A0.j_2.f, $composer, horizontal);
        P.d_2.c0(A0.j_2.e, $composer, composed$iv);
        A0.h_2 setCompositeKeyHash2 = A0.j_2.g;
        if ($composer.O || !L4.k_2.a($composer.L(), compositeKeyHash)) {
            t2.E_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash2);
        }
        P.d_2.c0(A0.j_2.d, $composer, modifier$iv);
        M.X1_2 appColors = (M.X1_2) composer.k(M.Y1_2.a);
        // Colours come from the value provided for M.Y1_2.a: field e for this line and l for the
        // next; l also colours the results summary.
        M.S1_2.b("Catálogo guardado", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appColors.e, $composer, 6, 0, 65534);
        M.X1_2 appColors2 = (M.X1_2) composer.k(M.Y1_2.a);
        M.S1_2.b("Puede diferir del catálogo actual", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appColors2.l, $composer, 6, 0, 65534);
        String value = (String) this.$searchText.getValue();
        b0.q_2 modifierMatchingHeight = androidx.compose.foundation.layout.c_2.f(companion, 1.0f);

        G.W_2 keyboardOptions = new G.W_2(null, 0, 3, !this.showResults, 87);
        composer.W(1551054045);
        boolean $dirty2 = composer.f(this.focusOwner);
        boolean $dirty3 = $dirty2 | composer.h(this.focusManager);
        Object value2 = composer.L();
        P.S_2 empty = P.l_2.a;
        Object value3 = value2;
        // The IME action callback is rebuilt when focusOwner or focusManager has changed since the
        // last pass, or when the slot still holds the empty marker on first composition.
        if ($dirty3 || value3 == empty) {
            value3 = new SearchState(this.focusOwner, this.focusManager, 2);
            $composer.g0(value3);
        }
        K4.c_2 onFocus = (K4.c_2) value3;
        composer.p(false);
        G.V_2 keyboardActions2 = new G.V_2(null, null, onFocus, 47);
        composer.W(1551042434);
        boolean $dirty4 = composer.f(this.$searchText);
        Object value4 = composer.L();
        Object value5 = value4;
        if ($dirty4 || value5 == empty) {
            // Cached and keyed on the $searchText holder object.
            value5 = new StateSetterAction(this.$searchText, 0);
            $composer.g0(value5);
        }
        K4.c_2 onQueryChange = (K4.c_2) value5;
        composer.p(false);
        M.d1_2.a(value, onQueryChange, modifierMatchingHeight, false, false, null, ProviderException.label, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions2, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8159160);
        // Closes the outer container, so the chips below sit outside it as siblings.
        composer.p(true);
        Iterable $this$map$iv = ContentBrowserKt.mediaTypes;
        ArrayList destination$iv$iv = new ArrayList(y4.o_2.Q($this$map$iv, 10));
        Iterator iterator = $this$map$iv.iterator();
        while (iterator.hasNext()) {
            kotlin.Pair it = (kotlin.Pair) iterator.next();
            // Chips show only the label (first) of each mediaTypes entry, in list order; an empty
            // mediaTypes gives an empty chip list.
            destination$iv$iv.add((String) it.getFirst());
        }
        ArrayList list = destination$iv$iv;
        String value6 = (String) this.filterText.getValue();
        z.Z_2 contentPadding = androidx.compose.foundation.layout.a_2.a(2, this.padding);
        composer.W(202331502);
        boolean $dirty5 = composer.f(this.filterText);
        Object value7 = composer.L();
        if ($dirty5 || value7 == empty) {
            value7 = new StateSetterAction(this.filterText, 1);
            $composer.g0(value7);
        }
        K4.c_2 onSelect = (K4.c_2) value7;
        composer.p(false);
        // The selected chip is whatever string filterText holds; StateSetterAction kind 1 is cached on
        // the filterText holder, like the query setter.
        CatalogScreensKt.GroupSelector(list, value6, false, contentPadding, onSelect, composer, 384, 0);
        b0.q_2 modifierMatchingHeight2 = androidx.compose.foundation.layout.c_2.f(companion, 1.0f);
        b0.q_2 p0 = androidx.compose.foundation.layout.a_2.j(modifierMatchingHeight2, this.padding, 0.0f, 2);
        b0.h_2 vertical = b0.b_2.v;
        z.c_2 arrangement2 = z.j_2.a;
        z.f0_2 measurePolicy$iv = z.e0_2.b(new z.g(8), vertical, $composer, 54);
        int compositeKeyHash2 = composer.P_3;
        P.i0_2 composed$iv2 = composer.m();
        b0.q_2 modifier$iv2 = b0.a_2.d(composer, p0);
        A0.k_2.a.getClass();
        A0.i factory$iv2 = A0.j_2.b;
        composer.a0();
        if ($composer.O) {
            $composer.l(factory$iv2);
        } else {
            $composer.j0();
        }
        P.d_2.c0(A0.j_2.f, $composer, measurePolicy$iv);
        P.d_2.c0(A0.j_2.e, $composer, composed$iv2);
        if ($composer.O || !L4.k_2.a($composer.L(), compositeKeyHash2)) {
            t2.E_2.o(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash2);
        }
        P.d_2.c0(A0.j_2.d, $composer, modifier$iv2);
        b0.q_2 modifierWithWeight = z.h0_2.a.a(companion, 1.0f, true);
        y0.F_2 measurePolicy$iv2 = z.o_2.e(b0.b_2.l, false);
        int compositeKeyHash3 = composer.P_3;
        P.i0_2 composed$iv3 = composer.m();
        b0.q_2 modifier$iv3 = b0.a_2.d(composer, modifierWithWeight);
        composer.a0();
        if ($composer.O) {
            $composer.l(factory$iv2);
        } else {
            $composer.j0();
        }
        P.d_2.c0(A0.j_2.f, $composer, measurePolicy$iv2);
        P.d_2.c0(A0.j_2.e, $composer, composed$iv3);
        if ($composer.O || !L4.k_2.a($composer.L(), compositeKeyHash3)) {
            t2.E_2.o(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash2);
        }
        P.d_2.c0(A0.j_2.d, $composer, modifier$iv3);
        composer.W(1703516834);
        Object value8 = composer.L();
        Object value9 = value8;
        if (value8 == empty) {
            // Sidebar toggles are built only while the slot is empty, with no input check, so they
            // keep the holder captured on first composition.
            value9 = new FlagToggleAction(this.$showSidebar, 11);
            $composer.g0(value9);
        }
        K4.a_2 onToggleSidebar = (K4.a_2) value9;
        composer.p(false);
        // The button's content receives categories and $selectedCategory through
        // OrderDetailsLambda kind 11.
        M.t1_2.h(onToggleSidebar, null, false, null, null, null, null, null, null, X.g.b(108678021, new OrderDetailsLambda(this.categories, 11, this.$selectedCategory), composer), composer, 805306374, 510);
        boolean showSidebar = ((Boolean) this.$showSidebar.getValue()).booleanValue();
        composer.W(1703521283);
        Object value10 = composer.L();
        Object value11 = value10;
        if (value10 == empty) {
            value11 = new FlagToggleAction(this.$showSidebar, 12);
            $composer.g0(value11);
        }
        K4.a_2 onToggle = (K4.a_2) value11;
        composer.p(false);
        // Receives the current $showSidebar value and FlagToggleAction kind 12; its content,
        // GuideData kind 7, captures $selectedCategory, categories and $showSidebar.
        M.n_2.a(showSidebar, onToggle, androidx.compose.foundation.layout.c_2.i(companion, 0.0f, 320, 1), 0L, null, null, null, 0L, 0.0f, 0.0f, null, X.g.b(-1708252174, new GuideData(this.$selectedCategory, this.categories, this.$showSidebar, 7), composer), composer, 432, 48, 2040);
        composer.p(true);
        composer.W(1551084125);
        if (this.showFilters) {
            composer.W(1551085161);
            Object value12 = composer.L();
            Object value13 = value12;
            if (value12 == empty) {
                value13 = new FlagToggleAction(this.$highlighted, 13);
                $composer.g0(value13);
            }
            K4.a_2 onToggleHighlight = (K4.a_2) value13;
            composer.p(false);
            x4.l_2 value14 = (x4.l_2) this.result.getValue();
            // Enabled only when result holds a value whose l is not an x4.k_2; a null result also
            // disables it.
            boolean status = value14 != null && !(value14.l instanceof x4.k_2);
            M.t1_2.h(onToggleHighlight, null, status, null, null, null, null, null, null, X.g.b(-521341232, new YearButtonContent(this.badge, 1), composer), composer, 805306374, 506);
        }
        // The group opened before the showFilters check is closed here on both branches, so the
        // slot structure is the same either way.
        composer.p(false);
        // Ends the row that holds the weighted box; the summary that follows is outside it.
        composer.p(true);
        if (this.showResults) {
            BrowseResult value15 = null;
            x4.l_2 value16 = (x4.l_2) this.pageInfo.getValue();
            if (value16 != null) {
                Object value17 = value16.l;
                // An x4.k_2 payload counts as no result, so nothing is drawn for it, the same as
                // for a null pageInfo.
                value15 = (BrowseResult) (value17 instanceof x4.k_2 ? null : value17);
            }
            if (value15 != null) {
                int totalCount = value15.total;
                // Shows a one-based range: offset 20, 20 items and total 57 give 21–40 de 57; a
                // zero total shows Sin resultados whatever the offset.
                String summary = totalCount == 0 ? "Sin resultados" : (value15.offset + 1) + "–" + (value15.items.size() + value15.offset) + " de " + totalCount;
                M.X1_2 appColors3 = (M.X1_2) composer.k(M.Y1_2.a);
                M.S1_2.b(summary, androidx.compose.foundation.layout.a_2.j(companion, 24, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appColors3.l, $composer, 48, 0, 65532);
            }
        }
        return x4.y_2.a;
    }
}
