/*
 * Draws the body of a live channels screen inside a layout scope: a title, a search field with
 * filter and retry controls, a row of filter chips, the channel count with clear and action
 * buttons, and an error line. Every input arrives through the constructor, and f reads the state
 * holders each time it runs, so what it draws follows their current values. The isTv flag from
 * AppConfig picks between two arrangements. On TV the title, filter button and retry button share
 * the search row, and the count and buttons share the chips row. Elsewhere the title and the
 * count-and-buttons group each get a row of their own.
 */
package app.ui2;

import app.checkout.CheckoutHelpers;
import app.checkout.UiComponents;
import app.iptv.AppConfig;
import p5.ComposeScreensKt;
import co.privinor.iptv.App;

import java.util.List;

/**
 * Holds only final references, so the same instance can run f many times. The lambdas that f
 * builds are stored through the composer, not in fields.
 */
public final class ChannelsScreen implements K4.f_2 {
    public final AppConfig uiState;
    public final K4.a_2 onRetryClick;
    public final g0.g listState;
    public final P.Y_2 searchQuery;
    /**
     * Despite its name, this holder is read as a Filter and compared with Filter.ALL. It feeds the
     * chip list, the text field's value handler and the clear-button rule.
     */
    public final P.Y_2 isSearchOpen;
    public final String filterTitle;
    /**
     * Passed to StateSetter to build the filter-button click, which sets it to true.
     */
    public final P.Y_2 selectedCategory;
    /**
     * Holds the category as a String. Any value other than "ALL" marks the filter button active
     * and shows the clear button.
     */
    public final P.Y_2 categoryFilter;
    public final List channels;
    /**
     * Used as the click handler of the clear button, not for paging.
     */
    public final K4.a_2 onLoadMore;
    public final P.Y_2 isLoadingMore;
    public final App app;
    public final P.c0_2 onFilterSelected;
    public final P.Y_2 isUpdating;
    public final P.Y_2 isRefreshing;
    /**
     * Read as a Boolean. When true it shows the action button and replaces any error text with the
     * fixed update-failure message.
     */
    public final P.Y_2 hasPendingChanges;
    /**
     * While this reads true, the action button is drawn disabled.
     */
    public final P.Y_2 showLoading;
    public final P.c0_2 onChannelSelected;
    /**
     * A nullable String; a non-null value shows the error line at the bottom.
     */
    public final P.Y_2 errorMessage;

    public ChannelsScreen(AppConfig uiState, K4.a_2 onRetryClick, g0.g listState, P.Y_2 searchQuery, P.Y_2 isSearchOpen,
            String filterTitle, P.Y_2 selectedCategory, P.Y_2 categoryFilter, List channels, K4.a_2 onLoadMore,
            P.Y_2 isLoadingMore, App app, P.c0_2 onFilterSelected, P.Y_2 isUpdating, P.Y_2 isRefreshing,
            P.Y_2 hasPendingChanges, P.Y_2 showLoading, P.c0_2 onChannelSelected, P.Y_2 errorMessage) {
        this.uiState = uiState;
        this.onRetryClick = onRetryClick;
        this.listState = listState;
        this.searchQuery = searchQuery;
        this.isSearchOpen = isSearchOpen;
        this.filterTitle = filterTitle;
        this.selectedCategory = selectedCategory;
        this.categoryFilter = categoryFilter;
        this.channels = channels;
        this.onLoadMore = onLoadMore;
        this.isLoadingMore = isLoadingMore;
        this.app = app;
        this.onFilterSelected = onFilterSelected;
        this.isUpdating = isUpdating;
        this.isRefreshing = isRefreshing;
        this.hasPendingChanges = hasPendingChanges;
        this.showLoading = showLoading;
        this.onChannelSelected = onChannelSelected;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        z.v_2 scope = (z.v_2) scopeArg;
        P.p_2 composer = (P.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        L4.k_2.e(scope, "$this$JanLiveChannelsLayout");
        // When the masked changed bits equal 16 and composer.B() is true, only composer.Q() runs
        // and nothing below is read or drawn. For example, changed 0x10 passes the mask test,
        // while 0x11 or 0x01 does not.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            composer.W(-1195008978);
            AppConfig config = this.uiState;
            z.h0_2 rowScope = z.h0_2.a;
            b0.h_2 verticalAlignment = b0.b_2.v;
            b0.n_2 emptyModifier = b0.n_2.a;
            // Read once per run, and every TV-specific branch below tests this same local. A
            // change to config.isTv therefore takes effect on the next run.
            boolean isTv = config.isTv;
            // Outside TV mode the title gets its own row with the retry button
            if (!isTv) {
                b0.q_2 titleRowModifier = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0F);
                z.f0_2 titleRowPolicy = z.e0_2.b(z.j_2.a, verticalAlignment, composer, 48);
                int titleRowKey = composer.P_3;
                P.i0_2 titleRowLocals = composer.m();
                b0.q_2 titleRowMaterialized = b0.a_2.d(composer, titleRowModifier);
                A0.k_2.a.getClass();
                A0.i titleRowConstructor = A0.j_2.b;
                composer.a0();
                // Each row repeats the same sequence. It branches on composer.O to call l with the
                // node constructor or j0. It then sets the measure policy, locals, composite key
                // and materialized modifier through P.d_2.c0, in that order. The key is rewritten
                // only when composer.O is set or the stored value differs from it.
                if (composer.O) {
                    composer.l(titleRowConstructor);
                } else {
                    composer.j0();
                }
                P.d_2.c0(A0.j_2.f, composer, titleRowPolicy);
                P.d_2.c0(A0.j_2.e, composer, titleRowLocals);
                A0.h_2 titleRowSetKey = A0.j_2.g;
                if (composer.O || !L4.k_2.a(composer.L(), titleRowKey)) {
                    t2.E_2.o(titleRowKey, composer, titleRowKey, titleRowSetKey);
                }
                P.d_2.c0(A0.j_2.d, composer, titleRowMaterialized);
                // Weight 1 with fill lets the title take all the width left after the 48-unit
                // retry button.
                b0.q_2 titleModifier = rowScope.a(emptyModifier, 1.0F, true);
                J0.K_2 titleStyle = ((M.X1_2) composer.k(M.Y1_2.a)).f;
                M.S1_2.b("TV en vivo", titleModifier, 0L, 0L, null, O0.z_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 196614, 0, 65500);
                b0.q_2 retryModifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, 48, 0.0F, 2);
                X.b_2 retryContent = j0_2.a;
                // Non-TV placement of the retry button. On TV the same onRetryClick appears in the
                // search row instead, so it is drawn exactly once in either mode.
                M.t1_2.k(onRetryClick, retryModifier, false, null, null, null, null, null, null, retryContent, composer,
                        805306416, 508);
                composer.p(true);
            }
            composer.p(false);
            // Search row
            b0.q_2 searchRowModifier = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0F);
            z.c_2 arrangementStart = z.j_2.a;
            // Children of the search row are spaced 12 apart, unlike the 8 used for the chips row.
            z.f0_2 searchRowPolicy = z.e0_2.b(new z.g(12), verticalAlignment, composer, 54);
            int searchRowKey = composer.P_3;
            P.i0_2 searchRowLocals = composer.m();
            b0.q_2 searchRowMaterialized = b0.a_2.d(composer, searchRowModifier);
            A0.k_2.a.getClass();
            A0.i nodeConstructor = A0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            A0.h_2 setMeasurePolicy = A0.j_2.f;
            P.d_2.c0(setMeasurePolicy, composer, searchRowPolicy);
            A0.h_2 setLocals = A0.j_2.e;
            P.d_2.c0(setLocals, composer, searchRowLocals);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !L4.k_2.a(composer.L(), searchRowKey)) {
                t2.E_2.o(searchRowKey, composer, searchRowKey, setCompositeKey);
            }
            A0.h_2 setModifier = A0.j_2.d;
            P.d_2.c0(setModifier, composer, searchRowMaterialized);
            composer.W(169726740);
            // On TV the title sits at the start of the search row and uses typography slot g
            // instead of f.
            if (isTv) {
                J0.K_2 tvTitleStyle = ((M.X1_2) composer.k(M.Y1_2.a)).g;
                M.S1_2.b("TV en vivo", null, 0L, 0L, null, O0.z_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        tvTitleStyle, composer, 196614, 0, 65502);
            }
            composer.p(false);
            P.Y_2 searchState = this.searchQuery;
            String query = (String) searchState.getValue();
            // The field takes the remaining width by weight and is 56 high. It gets TV focus
            // handling from CheckoutHelpers.dpadNavigable when isTv is set.
            b0.q_2 fieldModifier = b0.q_2.of(CheckoutHelpers.dpadNavigable(androidx.compose.foundation.layout.c_2.i(
                    rowScope.a(emptyModifier, 1.0F, true), 56, 0.0F, 2), isTv, (runtime.Composer) composer));
            F.d_2 fieldShape = F.e_2.a(14);
            // The fourth argument is !isTv, so this keyboard option flips between TV and other
            // devices.
            G.W_2 keyboardOptions = new G.W_2(null, 0, 3, !isTv, 87);
            composer.W(169756823);
            g0.g listState = this.listState;
            boolean listStateChanged = composer.h(listState);
            Object cachedSearchAction = composer.L();
            P.S_2 empty = P.l_2.a;
            // The search action is rebuilt only when listState differs from the last run or the
            // slot still holds the P.l_2.a marker. Otherwise the stored instance is reused, which
            // keeps the field's keyboard actions stable across runs.
            if (listStateChanged || cachedSearchAction == empty) {
                cachedSearchAction = new F1_2(listState, 3);
                composer.g0(cachedSearchAction);
            }
            K4.c_2 onSearch = (K4.c_2) cachedSearchAction;
            composer.p(false);
            G.V_2 keyboardActions = new G.V_2(null, null, onSearch, 47);
            M.W0_2 textFieldDefaults = M.W0_2.a;
            P.V0_2 localColorScheme = M.g0_2.a;
            long surfaceColor = ((M.e0_2) composer.k(localColorScheme)).p;
            M.O1_2 fieldColors = M.W0_2.c(((M.e0_2) composer.k(localColorScheme)).p, surfaceColor, 0L, composer,
                    2147483599);
            composer.W(169731997);
            boolean queryChanged = composer.f(searchState);
            P.Y_2 filterState = this.isSearchOpen;
            boolean stateChanged = queryChanged | composer.f(filterState);
            Object cachedOnValueChange = composer.L();
            // A change in either holder rebuilds the value handler, because InputStateUpdater captures both
            // searchState and the filter holder.
            if (stateChanged || cachedOnValueChange == empty) {
                cachedOnValueChange = new InputStateUpdater(searchState, filterState, 7);
                composer.g0(cachedOnValueChange);
            }
            K4.c_2 onValueChange = (K4.c_2) cachedOnValueChange;
            composer.p(false);
            X.b_2 placeholder = j0_2.b;
            X.b_2 leadingIcon = j0_2.c;
            // The trailing icon captures searchState, so it can react to the current query.
            X.b_2 trailingIcon = X.g.b(-1606549321, new l3.x0(searchState, 9), composer);
            P.U0_2 queryState = searchState;
            M.d1_2.a(query, onValueChange, fieldModifier, false, false, null, null, placeholder, leadingIcon, trailingIcon,
                    null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldShape,
                    fieldColors, composer, 918552576, 12582912, 0, 1866872);
            composer.W(169765275);
            P.U0_2 categoryValue = this.categoryFilter;
            P.Y_2 categoryDialog = this.selectedCategory;
            // TV-only part of the search row: a filter button whose width is held between 160 and
            // 220, followed by the retry button.
            if (isTv) {
                boolean categoryActive = !L4.k_2.a((String) categoryValue.getValue(), "ALL");
                composer.W(169768148);
                boolean dialogChanged = composer.f(categoryDialog);
                Object cachedOnFilterClick = composer.L();
                if (dialogChanged || cachedOnFilterClick == empty) {
                    cachedOnFilterClick = new StateSetter(categoryDialog, 0);
                    composer.g0(cachedOnFilterClick);
                }
                K4.a_2 onFilterClick = (K4.a_2) cachedOnFilterClick;
                composer.p(false);
                b0.q_2 filterModifier = androidx.compose.foundation.layout.c_2.r(emptyModifier, 160, 220);
                UiComponents.filterButton(filterTitle, categoryActive, onFilterClick, filterModifier, composer, 3072);
                b0.q_2 retryModifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, 48, 0.0F, 2);
                X.b_2 retryContent = j0_2.e;
                M.t1_2.k(onRetryClick, retryModifier, false, null, null, null, null, null, null, retryContent, composer,
                        805306416, 508);
            }
            composer.p(false);
            composer.p(true);
            // Filter chips row
            b0.q_2 chipsRowModifier = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0F);
            // Reused both as the chip spacing and as the horizontal padding of the non-TV count
            // text.
            float spacing = 8;
            z.f0_2 chipsRowPolicy = z.e0_2.b(new z.g(spacing), verticalAlignment, composer, 54);
            int chipsRowKey = composer.P_3;
            P.i0_2 chipsRowLocals = composer.m();
            b0.q_2 chipsRowMaterialized = b0.a_2.d(composer, chipsRowModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            P.d_2.c0(setMeasurePolicy, composer, chipsRowPolicy);
            P.d_2.c0(setLocals, composer, chipsRowLocals);
            if (composer.O || !L4.k_2.a(composer.L(), chipsRowKey)) {
                t2.E_2.o(chipsRowKey, composer, chipsRowKey, setCompositeKey);
            }
            P.d_2.c0(setModifier, composer, chipsRowMaterialized);
            // The chip list takes whatever width the TV extras leave in this row.
            b0.q_2 listModifier = rowScope.a(emptyModifier, 1.0F, true);
            z.g chipSpacing = U0.l_2.O(spacing, composer, 169784184);
            boolean filterChanged = composer.f(filterState);
            Object cachedListContent = composer.L();
            // Rebuilt only when the filter holder changes or the slot holds the P.l_2.a marker.
            // The content lambda receives both the holder and onFilterSelected.
            if (filterChanged || cachedListContent == empty) {
                cachedListContent = new SearchFieldHandler(filterState, onFilterSelected, 1);
                composer.g0(cachedListContent);
            }
            K4.c_2 listContent = (K4.c_2) cachedListContent;
            composer.p(false);
            P.U0_2 filterValue = filterState;
            N4.a_2.f(listModifier, null, null, false, chipSpacing, null, null, false, listContent, composer, 24576, 238);
            composer.W(169810421);
            App app = this.app;
            P.Y_2 loadingMore = this.isLoadingMore;
            P.c0_2 channelSelected = onChannelSelected;
            P.U0_2 loadingState = showLoading;
            P.U0_2 refreshing = this.isRefreshing;
            P.U0_2 updating = isUpdating;
            List channelList = this.channels;
            P.Y_2 pendingChanges = hasPendingChanges;
            if (isTv) {
                // Count label: a list of size 1 reads "1 canal", size 0 reads "0 canales" and size
                // 12 reads "12 canales".
                M.S1_2.b(channelList.size() == 1 ? "1 canal" : channelList.size() + " canales", null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).m, composer, 0,
                        0, 65534);
                composer.W(169815323);
                // A 20-unit progress indicator shows while either updating or refreshing is true.
                if ((Boolean) updating.getValue() || (Boolean) refreshing.getValue()) {
                    M.o1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.m(emptyModifier, 20));
                }
                composer.p(false);
                composer.W(169819198);
                // The clear button appears when any filter narrows the list. For category "ALL",
                // filter ALL and query "" it is hidden, while a query of "a" alone shows it.
                if (!L4.k_2.a((String) categoryValue.getValue(), "ALL") || (Filter) filterValue.getValue() != Filter.ALL
                        || ((String) queryState.getValue()).length() > 0) {
                    b0.q_2 clearModifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, 48, 0.0F, 2);
                    X.b_2 clearContent = j0_2.f;
                    M.t1_2.k(this.onLoadMore, clearModifier, false, null, null, null, null, null, null, clearContent,
                            composer, 805306416, 508);
                }
                composer.p(false);
                // The action button shows when loadingMore is true or ComposeScreensKt.isTrue
                // reports pending changes.
                if ((Boolean) loadingMore.getValue() || ComposeScreensKt.isFilterEnabled(pendingChanges)) {
                    boolean enabled = !(Boolean) loadingState.getValue();
                    composer.W(169833863);
                    Object cachedSemantics = composer.L();
                    // This semantics block captures nothing, so it is stored once and never
                    // rebuilt.
                    if (cachedSemantics == empty) {
                        cachedSemantics = new M4_2(0);
                        composer.g0(cachedSemantics);
                    }
                    K4.c_2 semanticsBlock = (K4.c_2) cachedSemantics;
                    composer.p(false);
                    b0.q_2 semanticsModifier = H0.k_2.a(emptyModifier, false, semanticsBlock);
                    composer.W(169828671);
                    boolean retryChanged = composer.f(loadingMore) | composer.h(app);
                    Object cachedRetry = composer.L();
                    // Rebuilt when loadingMore or app changes. N4_2 gets app, both holders and
                    // onChannelSelected, with mode 0 here and 1 in the non-TV row.
                    if (retryChanged || cachedRetry == empty) {
                        composer.g0(cachedRetry = new N4_2(app, loadingMore, pendingChanges, channelSelected, 0));
                    }
                    K4.a_2 onRetry = (K4.a_2) cachedRetry;
                    composer.p(false);
                    M.t1_2.f(onRetry, semanticsModifier, enabled, null, null, j0_2.g, composer, 196608, 24);
                }
            }
            composer.p(false);
            composer.p(true);
            composer.W(-1194875887);
            // Outside TV mode the category filter, channel count and actions get their own row
            if (!isTv) {
                b0.q_2 filterRowModifier = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0F);
                z.f0_2 filterRowPolicy = z.e0_2.b(z.j_2.a, verticalAlignment, composer, 48);
                int filterRowKey = composer.P_3;
                P.i0_2 filterRowLocals = composer.m();
                b0.q_2 filterRowMaterialized = b0.a_2.d(composer, filterRowModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                P.d_2.c0(setMeasurePolicy, composer, filterRowPolicy);
                P.d_2.c0(setLocals, composer, filterRowLocals);
                if (composer.O || !L4.k_2.a(composer.L(), filterRowKey)) {
                    t2.E_2.o(filterRowKey, composer, filterRowKey, setCompositeKey);
                }
                P.d_2.c0(setModifier, composer, filterRowMaterialized);
                // Same visibility rules as the TV branch. Here, though, the filter button takes
                // weight 1 instead of a fixed width range, and the count text is padded 8
                // horizontally.
                boolean categoryActive = !L4.k_2.a((String) categoryValue.getValue(), "ALL");
                composer.W(169846452);
                boolean dialogChanged = composer.f(categoryDialog);
                Object cachedOnFilterClick = composer.L();
                if (dialogChanged || cachedOnFilterClick == empty) {
                    cachedOnFilterClick = new StateSetter(categoryDialog, 0);
                    composer.g0(cachedOnFilterClick);
                }
                K4.a_2 onFilterClick = (K4.a_2) cachedOnFilterClick;
                composer.p(false);
                b0.q_2 filterModifier = rowScope.a(emptyModifier, 1.0F, true);
                UiComponents.filterButton(filterTitle, categoryActive, onFilterClick, filterModifier, composer, 0);
                M.S1_2.b(channelList.size() == 1 ? "1 canal" : channelList.size() + " canales",
                        androidx.compose.foundation.layout.a_2.j(emptyModifier, spacing, 0.0F, 2), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).m, composer, 48,
                        0, 65532);
                composer.W(169854907);
                if ((Boolean) updating.getValue() || (Boolean) refreshing.getValue()) {
                    M.o1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.m(emptyModifier, 20));
                }
                composer.p(false);
                composer.W(169858650);
                if (!L4.k_2.a((String) categoryValue.getValue(), "ALL") || (Filter) filterValue.getValue() != Filter.ALL
                        || ((String) queryState.getValue()).length() > 0) {
                    b0.q_2 clearModifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, 48, 0.0F, 2);
                    X.b_2 clearContent = j0_2.h;
                    M.t1_2.k(this.onLoadMore, clearModifier, false, null, null, null, null, null, null, clearContent,
                            composer, 805306416, 508);
                }
                composer.p(false);
                composer.W(169865548);
                if ((Boolean) loadingMore.getValue() || ComposeScreensKt.isFilterEnabled(pendingChanges)) {
                    boolean enabled = !(Boolean) loadingState.getValue();
                    composer.W(169872679);
                    Object cachedSemantics = composer.L();
                    if (cachedSemantics == empty) {
                        cachedSemantics = new M4_2(1);
                        composer.g0(cachedSemantics);
                    }
                    K4.c_2 semanticsBlock = (K4.c_2) cachedSemantics;
                    composer.p(false);
                    b0.q_2 semanticsModifier = H0.k_2.a(emptyModifier, false, semanticsBlock);
                    composer.W(169867859);
                    boolean retryChanged = composer.f(loadingMore) | composer.h(app);
                    Object cachedRetry = composer.L();
                    if (retryChanged || cachedRetry == empty) {
                        N4_2 retryAction = new N4_2(app, loadingMore, pendingChanges, channelSelected, 1);
                        composer.g0(retryAction);
                        cachedRetry = retryAction;
                    }
                    K4.a_2 onRetry = (K4.a_2) cachedRetry;
                    composer.p(false);
                    M.t1_2.f(onRetry, semanticsModifier, enabled, null, null, j0_2.i, composer, 196608, 24);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            boolean hasPending = ComposeScreensKt.isFilterEnabled(pendingChanges);
            P.U0_2 errorState = errorMessage;
            // The bottom message appears for pending changes or a non-null error. Pending changes
            // take priority, so an error stays hidden while they are flagged.
            if (hasPending || (String) errorState.getValue() != null) {
                String message;
                if ((Boolean) pendingChanges.getValue()) {
                    message = "Algunos canales no se pudieron actualizar.";
                } else {
                    message = (String) errorState.getValue();
                    // Falls back to an empty string so the text call never receives null.
                    if (message == null) {
                        message = "";
                    }
                }
                // Drawn in ThemeColors.colorError with typography slot o.
                M.S1_2.b(message, null, ThemeColors.colorError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                        null, ((M.X1_2) composer.k(M.Y1_2.a)).o, composer, 384, 3072, 57338);
            }
        }
        return x4.y_2.a;
    }
}
