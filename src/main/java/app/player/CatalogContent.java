/*
 * Draws the top of a catalog grid: a title with an optional subtitle, a TV-only filter toggle, a
 * navigate-up button, a search field, an extra row for ANIME, up to three rows of filter chips,
 * and a count line with an optional progress bar. Every value comes from the state holders passed
 * to the constructor. Each callback built here is stored and reused until one of the states it
 * depends on reports a change. On TV profiles (DeviceProfile.tvDevice) the padding is smaller, the
 * subtitle is dropped and the chip rows appear only while the showFilters state is true.
 */
package app.player;

import app.iptv2.DeviceProfile;
import app.iptv2.SortOrder;
import app.playback.PlayerHelpers;
import app.ui.ActionHandler;
import app.ui.PortalScreenContent;
import app.ui.StateUpdateAction;
import app.ui.UiActions;
import Y.h_2;

import java.util.List;

// Header, search field, optional filter chips and item count of a catalog grid.
public final class CatalogContent implements G3.f_2 {
    /**
     * Inset used for the outer column padding and for each full-width child below the header:
     * search field, chip block, count line and progress bar.
     */
    public final float padding;
    /**
     * Only its tvDevice flag is read here. It picks paddings, title color, subtitle, chip
     * visibility and one keyboard option.
     */
    public final DeviceProfile $state;
    public final d0.g $listState;
    public final M.c0_2 $query;
    public final CategoryType $mediaType;
    public final M.g0_2 $typeFilter;
    public final M.g0_2 $yearFilter;
    /**
     * Boolean state. On TV the chip block is drawn only while it is true; on other devices it does
     * not affect visibility.
     */
    public final M.c0_2 $showFilters;
    public final G3.a_2 $onNavigateUp;
    public final M.c0_2 $sortOrder;
    /**
     * Boolean state read twice: it selects the count text and it shows the progress bar.
     */
    public final M.c0_2 $loadingMore;
    /**
     * Holds a List. Its size feeds the count line, and an empty list while loading replaces the
     * count with the opening text.
     */
    public final M.c0_2 $catalogItems;
    /**
     * Read through j() as the total shown after "de" in the count line.
     */
    public final M.g0_2 $totalCount;

    public CatalogContent(float padding, DeviceProfile state, d0.g listState, M.c0_2 query$delegate, CategoryType mediaType, M.g0_2 typeFilter$delegate, M.g0_2 yearFilter$delegate, M.c0_2 showFilters$delegate, G3.a_2 onNavigateUp, M.c0_2 sortOrder$delegate, M.c0_2 loadingMore$delegate, M.c0_2 catalogItems$delegate, M.g0_2 totalCount$delegate) {
        this.padding = padding;
        this.$state = state;
        this.$listState = listState;
        this.$query = query$delegate;
        this.$mediaType = mediaType;
        this.$typeFilter = typeFilter$delegate;
        this.$yearFilter = yearFilter$delegate;
        this.$showFilters = showFilters$delegate;
        this.$onNavigateUp = onNavigateUp;
        this.$sortOrder = sortOrder$delegate;
        this.$loadingMore = loadingMore$delegate;
        this.$catalogItems = catalogItems$delegate;
        this.$totalCount = totalCount$delegate;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        w.w_2 gridScope = (w.w_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int $changed = ((Number) obj3).intValue();
        H3.k_2.e(gridScope, "$this$JanBrowseGrid");
        // The body is skipped only when bit 4 of the mask is set, bit 0 is clear, and composer.B()
        // agrees. For example, $changed = 16 gives 16 & 17 = 16.
        if (($changed & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            Y.n_2 modifier2 = Y.n_2.a;
            Y.q_2 modifierE = androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f);
            DeviceProfile deviceProfile = this.$state;
            boolean tvContent = deviceProfile.tvDevice;
            // The second padding value is 4 on TV and 10 on other devices, so TV headers sit
            // tighter.
            float innerPadding = tvContent ? (float) 4 : 10;
            Y.q_2 modifierI = androidx.compose.foundation.layout.a_2.i(modifierE, this.padding, innerPadding);
            h_2 columnHorizontalAlignment = Y.b_2.u;
            w.U_2 columnMeasurePolicy = w.T_2.a(w.j_2.a, columnHorizontalAlignment, composer, 48);
            int compoundKeyHash = composer.P;
            M.n0_2 compositionLocalsM = composer.m();
            Y.q_2 modifierD = Y.a_2.d(composer, modifierI);
            v0.j_2.j.getClass();
            v0.n_2 ComposeUiNode$Companion = v0.i_2.b;
            // When composer.O is set, the node factory is passed to l; otherwise j0 runs. Then the
            // measure policy, composition locals, key hash and modifier are applied through the
            // setters captured here, which the later nodes reuse.
            composer.a0();
            if (composer.O) {
                composer.l(ComposeUiNode$Companion);
            } else {
                composer.j0();
            }
            v0.h_2 finalInstance = v0.i_2.e;
            M.d_2.c0(finalInstance, composer, columnMeasurePolicy);
            v0.h_2 setUpdate = v0.i_2.d;
            M.d_2.c0(setUpdate, composer, compositionLocalsM);
            v0.h_2 setDeactivated = v0.i_2.f;
            // The key hash is written only when composer.O is set or the stored value differs from
            // compoundKeyHash.
            if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(compoundKeyHash))) {
                V1.G_2.S(compoundKeyHash, composer, compoundKeyHash, setDeactivated);
            }
            v0.h_2 setDeactivated2 = v0.i_2.c;
            M.d_2.c0(setDeactivated2, composer, modifierD);
            Y.q_2 headerModifier = w.v_2.h(w.V_2.a, modifier2, 1.0f);
            // The header row goes through the same node sequence as the column, with the same
            // setter instances.
            w.u rowMeasurePolicy = w.s_2.a(new w.g(4), Y.b_2.w, composer, 6);
            int compoundKeyHash2 = composer.P;
            M.n0_2 compositionLocalsM2 = composer.m();
            Y.q_2 modifierD2 = Y.a_2.d(composer, headerModifier);
            composer.a0();
            if (composer.O) {
                composer.l(v0.i_2.b);
            } else {
                composer.j0();
            }
            M.d_2.c0(finalInstance, composer, rowMeasurePolicy);
            M.d_2.c0(setUpdate, composer, compositionLocalsM2);
            if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(compoundKeyHash2))) {
                V1.G_2.S(compoundKeyHash2, composer, compoundKeyHash2, setDeactivated);
            }
            M.d_2.c0(setDeactivated2, composer, modifierD2);
            String label = this.$mediaType.label;
            E0.K_2 color;
            // On TV the title color is field g of the theme object; on other devices it is field
            // e.
            if (tvContent) {
                composer.W(85934422);
                color = ((J.c2) composer.k(J.d2_2.a)).g;
            } else {
                composer.W(85935738);
                color = ((J.c2) composer.k(J.d2_2.a)).e;
            }
            composer.p(false);
            J0.k_2 fontWeight = J0.k_2.p;
            J.X1_2.b(label, null, Dimens.titleColor, 0, null, fontWeight, null, 0, null, null, 0, 0, false, 0, 0, null, color, composer, 196992, 0, 65498);
            composer.W(85938510);
            if (!tvContent) {
                // The subtitle exists only off TV. ANIME gets its own sentence, and every other
                // category shares the second one.
                String subtitle = this.$mediaType == CategoryType.ANIME ? "M\u00e1s mundos, m\u00e1s historias por descubrir." : "Tus historias de siempre y otras por descubrir.";
                E0.K_2 color2 = ((J.c2) composer.k(J.d2_2.a)).l;
                J.X1_2.b(subtitle, null, Dimens.subtitleColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, color2, composer, 384, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            composer.W(689793557);
            M.W_2 empty = M.l_2.a;
            M.c0_2 showFilters$delegate = this.$showFilters;
            // On TV a filter toggle is added. Its action is built from showFilters$delegate with
            // tag 9 and is rebuilt only when that state changes or nothing is stored yet. The icon
            // content reads the same state.
            if (tvContent) {
                composer.W(689794799);
                boolean showFiltersChanged = composer.f(showFilters$delegate);
                Object cachedToggle = composer.L();
                if (showFiltersChanged || cachedToggle == empty) {
                    cachedToggle = new StateUpdateAction(showFilters$delegate, 9);
                    composer.g0(cachedToggle);
                }
                G3.a_2 action = (G3.a_2) cachedToggle;
                composer.p(false);
                U.a_2 porSuFlechitaIcon = U.f_2.b(-926348391, new ActionButtonContent(showFilters$delegate, 2), composer);
                J.v1_2.i(action, null, false, null, null, null, null, null, null, porSuFlechitaIcon, composer, 805306368, 510);
            }
            composer.p(false);
            U.a_2 composableLambdaB = PlaybackRoute.navigateUpContent;
            M.p_2 composer3 = composer;
            // The navigate-up button is drawn on every device and calls onNavigateUp directly, so
            // it needs no stored wrapper.
            J.v1_2.i(this.$onNavigateUp, null, false, null, null, null, null, null, null, composableLambdaB, composer3, 805306368, 510);
            composer3.p(true);
            M.c0_2 catalogQueryState = this.$query;
            CategoryType categoryType = this.$mediaType;
            M.g0_2 typeFilter = this.$typeFilter;
            M.g0_2 yearFilter = this.$yearFilter;
            String strJ = (String) catalogQueryState.getValue();
            // The field fills the width and is inset by padding before b_2.q0 receives the
            // tvDevice flag.
            Y.q_2 fieldModifier = android.support.v4.media.session.b_2.q0(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), this.padding, 0.0f, 2), this.$state.tvDevice, composer3);
            // The third argument is true only when the device is not a TV.
            D.h0_2 keyboardOptions = new D.h0_2(0, 3, !this.$state.tvDevice, 87);
            composer3.W(556617577);
            d0.g listState = this.$listState;
            // The keyboard handler is built from listState with tag 1 and is rebuilt only when
            // composer3.h reports listState as changed.
            boolean listStateChanged = composer3.h(listState);
            Object cachedActions = composer3.L();
            if (listStateChanged || cachedActions == empty) {
                cachedActions = new KeyboardActionHandler2(listState, 1);
                composer3.g0(cachedActions);
            }
            G3.c_2 keyboardActionHandler2 = (G3.c_2) cachedActions;
            composer3.p(false);
            D.g0_2 keyboardActions = new D.g0_2(47, keyboardActionHandler2);
            composer3.W(556596154);
            // The text-change callback depends on query, category and both filters. The bitwise
            // ORs run all four checks, and a change to any one rebuilds the callback.
            boolean z = composer3.f(catalogQueryState) | composer3.f(categoryType);
            boolean z1 = z | composer3.f(typeFilter);
            boolean z2 = z1 | composer3.f(yearFilter);
            Object cachedQueryActions = composer3.L();
            if (z2 || cachedQueryActions == empty) {
                cachedQueryActions = new UiActions(categoryType, catalogQueryState, typeFilter, yearFilter, 3);
                composer3.g0(cachedQueryActions);
            }
            G3.c_2 uiActions = (G3.c_2) cachedQueryActions;
            composer3.p(false);
            // The placeholder content varies with categoryType, and the trailing content reads the
            // query state.
            U.a_2 porSuFlechitaIcon2 = U.f_2.b(26848572, new HitResult(0, categoryType), composer3);
            U.a_2 searchIcon = PlaybackRoute.searchIcon;
            U.a_2 composableLambdaB2 = U.f_2.b(142813118, new PortalScreenContent(catalogQueryState, 3), composer3);
            J.e1_2.a(strJ, uiActions, fieldModifier, false, false, null, null, porSuFlechitaIcon2, searchIcon, composableLambdaB2, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer3, 918552576, 12582912, 0, 8158328);
            composer3.W(556622439);
            // ANIME adds a horizontal row whose content handler reads the query, type and year
            // filters; other categories skip it.
            if (this.$mediaType == CategoryType.ANIME) {
                w.N_2 contentPadding = androidx.compose.foundation.layout.a_2.a(this.padding, 2);
                w.g spacing = B1.n0_2.u(8, composer3, 556627451);
                boolean rowKeysChanged = composer3.f(catalogQueryState) | composer3.f(typeFilter) | composer3.f(yearFilter);
                Object cachedRow = composer3.L();
                if (rowKeysChanged || cachedRow == empty) {
                    cachedRow = new ActionHandler(catalogQueryState, typeFilter, yearFilter);
                    composer3.g0(cachedRow);
                }
                G3.c_2 actionHandler = (G3.c_2) cachedRow;
                composer3.p(false);
                i3.c_2.d(null, null, contentPadding, false, spacing, null, null, false, actionHandler, composer3, 24576, 235);
            }
            composer3.p(false);
            composer3.W(556641139);
            // The chip block always shows off TV. On TV it shows only while showFilters is true;
            // for example, tvDevice false with showFilters false still shows it.
            if (!this.$state.tvDevice || ((Boolean) this.$showFilters.getValue()).booleanValue()) {
                Y.q_2 filtersModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), this.padding, 0.0f, 2);
                w.U_2 filtersMeasurePolicy = w.T_2.a(new w.g(8), Y.b_2.t, composer3, 6);
                int compoundKeyHash3 = composer3.P;
                M.n0_2 filtersLocals = composer3.m();
                Y.q_2 modifierD3 = Y.a_2.d(composer3, filtersModifier);
                composer3.a0();
                if (composer3.O) {
                    composer3.l(v0.i_2.b);
                } else {
                    composer3.j0();
                }
                M.d_2.c0(finalInstance, composer3, filtersMeasurePolicy);
                M.d_2.c0(setUpdate, composer3, filtersLocals);
                if (composer3.O || !H3.k_2.a(composer3.L(), Integer.valueOf(compoundKeyHash3))) {
                    V1.G_2.S(compoundKeyHash3, composer3, compoundKeyHash3, setDeactivated);
                }
                M.d_2.c0(setDeactivated2, composer3, modifierD3);
                composer3.W(689851077);
                // Type chips exist only for ANIME. typeFilter.j() is passed as the selected key
                // next to options keyed 0, 1 and 2.
                if (this.$mediaType == CategoryType.ANIME) {
                    Integer selectedType = typeFilter.j();
                    List options = u3.n_2.E(new t3.i_2[]{new t3.i_2(0, "Todo"), new t3.i_2(1, "Series"), new t3.i_2(2, "Pel\u00edculas")});
                    Y.q_2 typeChipsModifier = w.v_2.h(w.V_2.a, modifier2, 1.0f);
                    composer3.W(689855045);
                    // Each chip handler also depends on $state and $showFilters, so a new device
                    // profile or a toggle change rebuilds it.
                    boolean typeKeysChanged = composer3.f(typeFilter) | composer3.h(this.$state) | composer3.f(this.$showFilters);
                    Object cachedTypeToggle = composer3.L();
                    if (typeKeysChanged || cachedTypeToggle == empty) {
                        cachedTypeToggle = new ToggleHandler(this.$state, typeFilter, this.$showFilters, 0);
                        composer3.g0(cachedTypeToggle);
                    }
                    G3.c_2 toggleHandler = (G3.c_2) cachedTypeToggle;
                    composer3.p(false);
                    PlayerHelpers.SourceChips(selectedType, options, typeChipsModifier, toggleHandler, composer3, 48);
                }
                composer3.p(false);
                // Sort chips are keyed by SortOrder values instead of integers and, unlike the
                // type chips, appear for every category.
                SortOrder selectedSort = (SortOrder) this.$sortOrder.getValue();
                List options2 = u3.n_2.E(new t3.i_2[]{new t3.i_2(SortOrder.YEAR_DESC, "Recientes"), new t3.i_2(SortOrder.YEAR_ASC, "Antiguas"), new t3.i_2(SortOrder.TITLE, "A\u2013Z")});
                Y.q_2 sortChipsModifier = w.v_2.h(w.V_2.a, modifier2, 1.0f);
                composer3.W(689862052);
                boolean sortKeysChanged = composer3.f(this.$sortOrder) | composer3.h(this.$state) | composer3.f(this.$showFilters);
                Object cachedSortAction = composer3.L();
                if (sortKeysChanged || cachedSortAction == empty) {
                    cachedSortAction = new ActionHandler((Object) this.$state, (Object) this.$sortOrder, (Object) this.$showFilters, 11);
                    composer3.g0(cachedSortAction);
                }
                G3.c_2 actionHandler2 = (G3.c_2) cachedSortAction;
                composer3.p(false);
                PlayerHelpers.SourceChips(selectedSort, options2, sortChipsModifier, actionHandler2, composer3, 48);
                Integer selectedYear = yearFilter.j();
                // Year chips use keys 0 to 3, and the selected key comes from yearFilter.j().
                List options3 = u3.n_2.E(new t3.i_2[]{new t3.i_2(0, "Todos los a\u00f1os"), new t3.i_2(1, "Desde 2020"), new t3.i_2(2, "2000\u20132019"), new t3.i_2(3, "Antes de 2000")});
                Y.q_2 yearChipsModifier = w.v_2.h(w.V_2.a, modifier2, 1.0f);
                composer3.W(689868293);
                boolean yearKeysChanged = composer3.f(yearFilter) | composer3.h(this.$state) | composer3.f(this.$showFilters);
                Object cachedYearToggle = composer3.L();
                if (yearKeysChanged || cachedYearToggle == empty) {
                    cachedYearToggle = new ToggleHandler(this.$state, yearFilter, this.$showFilters, 1);
                    composer3.g0(cachedYearToggle);
                }
                G3.c_2 toggleHandler2 = (G3.c_2) cachedYearToggle;
                composer3.p(false);
                PlayerHelpers.SourceChips(selectedYear, options3, yearChipsModifier, toggleHandler2, composer3, 48);
                composer3.p(true);
            }
            composer3.p(false);
            M.c0_2 loadingMore = this.$loadingMore;
            boolean loading = PlayerHelpers.readFlag(loadingMore);
            // While loading with no items, the opening text replaces the count. Otherwise it reads
            // "size de total títulos"; for example, 24 items of 120 gives "24 de 120 títulos",
            // even while loading.
            String countText = loading && ((List) this.$catalogItems.getValue()).isEmpty() ? "Abriendo cat\u00e1logo\u2026" : ((List) this.$catalogItems.getValue()).size() + " de " + this.$totalCount.j() + " t\u00edtulos";
            Y.q_2 countModifier = androidx.compose.foundation.layout.a_2.j(modifier2, this.padding, 0.0f, 2);
            E0.K_2 carrouselTitleColor = ((J.c2) composer3.k(J.d2_2.a)).m;
            J.X1_2.b(countText, countModifier, Dimens.subtitleColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, carrouselTitleColor, composer3, 384, 0, 65528);
            // The progress bar follows loadingMore alone, so it also appears under a real count
            // while more items load.
            if (((Boolean) loadingMore.getValue()).booleanValue()) {
                J.q1_2.c(0.0f, 0, 0, 30, 0, 0, composer3, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), this.padding, 0.0f, 2));
            }
        }
        return t3.y_2.a;
    }
}
