/*
 * Renders one section for browsing a source's catalog. It draws a header with the source label and
 * a fixed Spanish subtitle, a group selector listing every CacheKey label, an optional row of
 * category filters, a row of buttons, an optional notice for the NOVEDADES kind and an optional
 * message when the chosen kind has no category. All inputs arrive through the constructor, and f
 * reads them on each call and builds click handlers that write back into the caller's state
 * holders. The composer.W and composer.p calls appear in matched pairs around each remembered
 * callback and optional block, so adding or removing a branch means moving both calls together.
 */
package app.ui2;

import app.credentials.dispatch.ActionBlock;
import app.iptv.SourceKind;
import app.player.CatalogScreensKt;
import app.ui.CategoryClickAction;
import portal.CacheKey;
import portal.CatalogNode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every input is a final field set once by the constructor, so each call to f reads the same
 * references and only the contents of the state holders vary between calls.
 */
public final class SourceBrowseContent implements K4.f_2 {
    public final float horizontalPadding;
    public final CacheKey source;
    public final P.Y_2 categoryState;
    public final List categories;
    public final CatalogNode selectedCategory;
    public final List sources;
    public final P.Y_2 filterState;
    public final SourceKind sourceType;
    public final boolean showRetry;
    /**
     * Passed to CounterIncrementAction for the third button, and a different object here rebuilds
     * that action.
     */
    public final P.c0_2 scrollState;
    public final P.Y_2 queryState;
    public final P.Y_2 retryState;
    /**
     * May be null, and is handed unchanged to YearButtonContent to build the retry button's
     * content.
     */
    public final Integer errorCode;
    public final P.Y_2 messageState;
    /**
     * Optional: when null, the missing-category message ends with a plain period and no search
     * button is added.
     */
    public final K4.c_2 onSearch;

    public SourceBrowseContent(float horizontalPadding, CacheKey source, P.Y_2 categoryState, List categories, CatalogNode selectedCategory, List sources, P.Y_2 filterState, SourceKind sourceType, boolean showRetry, P.c0_2 scrollState, P.Y_2 queryState, P.Y_2 retryState, Integer errorCode, P.Y_2 messageState, K4.c_2 onSearch) {
        this.horizontalPadding = horizontalPadding;
        this.source = source;
        this.categoryState = categoryState;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.sources = sources;
        this.filterState = filterState;
        this.sourceType = sourceType;
        this.showRetry = showRetry;
        this.scrollState = scrollState;
        this.queryState = queryState;
        this.retryState = retryState;
        this.errorCode = errorCode;
        this.messageState = messageState;
        this.onSearch = onSearch;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        z.v_2 columnScope = (z.v_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        L4.k_2.e(columnScope, "<this>");
        // When intValue & 17 equals 16 and composer.B() returns true, only composer.Q() runs and
        // none of the content below is built.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            b0.n_2 modifierCompanion = b0.n_2.a;
            // The value 10 is used twice, as the second value given to a_2.i for the header column
            // and as the z.g spacing of the button row, while horizontalPadding supplies the
            // horizontal value everywhere.
            float f = 10;
            float padding = this.horizontalPadding;
            b0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding, f);
            z.u_2 columnPolicy = z.s_2.a(new z.g(4), b0.b_2.x, composer, 6);
            int keyHash = composer.P_3;
            P.i0_2 localMap = composer.m();
            b0.q_2 materializedColumn = b0.a_2.d(composer, columnModifier);
            A0.k_2.a.getClass();
            A0.i nodeFactory = A0.j_2.b;
            composer.a0();
            // composer.O picks between composer.l(nodeFactory) and composer.j0(), and the button
            // row and the missing-category row repeat this split with the same nodeFactory read
            // here.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, columnPolicy);
            P.d_2.c0(A0.j_2.e, composer, localMap);
            A0.h_2 keyHashSetter = A0.j_2.g;
            // t2.E_2.o runs only when composer.O is true or the value from composer.L() differs
            // from keyHash, and the two later rows use the same check with their own hash.
            if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                t2.E_2.o(keyHash, composer, keyHash, keyHashSetter);
            }
            P.d_2.c0(A0.j_2.d, composer, materializedColumn);
            CacheKey source = this.source;
            String sourceLabel = source.label;
            P.V0_2 typographyLocal = M.Y1_2.a;
            J0.K_2 titleStyle = ((M.X1_2) composer.k(typographyLocal)).e;
            M.S1_2.b(sourceLabel, null, 0L, 0L, null, O0.z_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
            J0.K_2 bodyStyle = ((M.X1_2) composer.k(typographyLocal)).l;
            M.S1_2.b("Descubre más títulos y sigue explorando sin perder tu lugar.", null, ((M.e0_2) composer.k(M.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            composer.p(true);
            // Labels follow the order of CacheKey.ALL, so the selector shows every key even
            // though only source.label is marked as the current one.
            List entries = CacheKey.ALL;
            ArrayList labels = new ArrayList<>(y4.o_2.Q(entries, 10));
            for (CacheKey cacheKey : (Iterable<CacheKey>) entries) {
                labels.add(cacheKey.label);
            }
            z.Z_2 groupPadding = androidx.compose.foundation.layout.a_2.a(2, padding);
            composer.W(767539644);
            P.Y_2 categoryState = this.categoryState;
            boolean categoryChanged = composer.f(categoryState);
            Object remembered = composer.L();
            P.S_2 empty = P.l_2.a;
            // A new StateSetterAction is built only when composer.f reports a change in
            // categoryState or the value from composer.L() is the P.l_2.a marker; otherwise the
            // earlier instance is reused as the selection callback.
            if (categoryChanged || remembered == empty) {
                remembered = new StateSetterAction(categoryState, 4);
                composer.g0(remembered);
            }
            K4.c_2 onGroupSelected = (K4.c_2) remembered;
            composer.p(false);
            CatalogScreensKt.GroupSelector(labels, source.label, false, groupPadding, onGroupSelected, composer, 384, 0);
            composer.W(767544319);
            Collection categories = this.categories;
            boolean noCategories = categories.isEmpty();
            Collection sources = this.sources;
            CatalogNode catalogNode = this.selectedCategory;
            // The filter row exists only when categories is non-empty, and its W/p pair still runs
            // either way, so that pairing stays fixed.
            if (!noCategories) {
                z.Z_2 filterPadding = androidx.compose.foundation.layout.a_2.a(2, padding);
                z.g filterSpacing = U0.l_2.O(8, composer, 767548845);
                // Uses | instead of ||, so every composer.h and composer.f call runs on each pass,
                // and ActionBlock is rebuilt when categories, the selected node, sources or
                // filterState change.
                boolean filterChanged = composer.h(categories) | composer.h(catalogNode) | composer.h(sources);
                P.Y_2 filterState = this.filterState;
                boolean filterStateChanged = filterChanged | composer.f(filterState);
                Object rememberedFilter = composer.L();
                if (filterStateChanged || rememberedFilter == empty) {
                    rememberedFilter = new ActionBlock(categories, catalogNode, sources, filterState, 8);
                    composer.g0(rememberedFilter);
                }
                K4.c_2 filterContent = (K4.c_2) rememberedFilter;
                composer.p(false);
                N4.a_2.f(null, null, filterPadding, false, filterSpacing, null, null, false, filterContent, composer, 24576, 235);
            }
            composer.p(false);
            b0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), padding, 0.0f, 2);
            b0.h_2 centerVertically = b0.b_2.v;
            z.f0_2 rowPolicy = z.e0_2.b(new z.g(f), centerVertically, composer, 54);
            int rowKeyHash = composer.P_3;
            P.i0_2 rowLocalMap = composer.m();
            b0.q_2 materializedRow = b0.a_2.d(composer, rowModifier);
            A0.k_2.a.getClass();
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, rowPolicy);
            P.d_2.c0(A0.j_2.e, composer, rowLocalMap);
            if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                t2.E_2.o(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            P.d_2.c0(A0.j_2.d, composer, materializedRow);
            z.h0_2 rowScope = z.h0_2.a;
            // With an empty sources list the first button receives false as its third argument.
            boolean hasSources = !sources.isEmpty();
            b0.q_2 weightModifier = rowScope.a(modifierCompanion, 1.0f, true);
            composer.W(1157906839);
            // There is no change check here, so the FlagToggleAction built on the first pass, with
            // that pass's queryState, is kept on all later passes.
            Object rememberedQuery = composer.L();
            if (rememberedQuery == empty) {
                rememberedQuery = new FlagToggleAction(this.queryState, 24);
                composer.g0(rememberedQuery);
            }
            K4.a_2 queryAction = (K4.a_2) rememberedQuery;
            composer.p(false);
            M.t1_2.h(queryAction, weightModifier, hasSources, null, null, null, null, null, null, X.g.b(1216386962, new ScreenContentLambda3(9, catalogNode), composer), composer, 805306374, 504);
            composer.W(1157917411);
            // The retry button is added only when showRetry is true, and its action is likewise
            // built once from retryState with no change check.
            if (this.showRetry) {
                composer.W(1157918547);
                Object rememberedRetry = composer.L();
                if (rememberedRetry == empty) {
                    rememberedRetry = new FlagToggleAction(this.retryState, 25);
                    composer.g0(rememberedRetry);
                }
                K4.a_2 retryAction = (K4.a_2) rememberedRetry;
                composer.p(false);
                M.t1_2.h(retryAction, null, false, null, null, null, null, null, null, X.g.b(947251821, new YearButtonContent(this.errorCode, 2), composer), composer, 805306374, 510);
            }
            composer.p(false);
            composer.W(1157922707);
            P.c0_2 counterState = this.scrollState;
            boolean counterChanged = composer.f(counterState);
            Object rememberedCounter = composer.L();
            // CounterIncrementAction is rebuilt only when scrollState changes or nothing was
            // stored yet.
            if (counterChanged || rememberedCounter == empty) {
                rememberedCounter = new CounterIncrementAction(7, counterState);
                composer.g0(rememberedCounter);
            }
            K4.a_2 counterAction = (K4.a_2) rememberedCounter;
            composer.p(false);
            // The third argument is true exactly when messageState currently holds a non-null
            // value.
            M.t1_2.k(counterAction, null, this.messageState.getValue() != null, null, null, null, null, null, null, SourceBrowseSlots.incrementButtonContent, composer, 805306368, 506);
            composer.p(true);
            composer.W(767588562);
            // The notice appears only when the selected node's categoryCode matches
            // SourceKind.NOVEDADES; a null node passes null to the match.
            if (SourceKind.matches(SourceKind.NOVEDADES, catalogNode != null ? catalogNode.categoryCode : null)) {
                String notice = A.w_2.m("Selección de la fuente «", catalogNode != null ? catalogNode.categoryCode : null, "». No informa cuándo se añadió cada título.");
                J0.K_2 noticeStyle = ((M.X1_2) composer.k(M.Y1_2.a)).l;
                long noticeColor = ((M.e0_2) composer.k(M.g0_2.a)).s;
                M.S1_2.b(notice, androidx.compose.foundation.layout.a_2.j(modifierCompanion, padding, 0.0f, 2), noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0, 0, 65528);
            }
            composer.p(false);
            SourceKind sourceKind = this.sourceType;
            // With a null sourceType the whole missing-category row is left out, including the
            // search button.
            if (sourceKind != null) {
                b0.q_2 missingRowModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, padding, 0.0f, 2);
                z.f0_2 missingRowPolicy = z.e0_2.b(z.j_2.a, centerVertically, composer, 48);
                int missingKeyHash = composer.P_3;
                P.i0_2 missingLocalMap = composer.m();
                b0.q_2 materializedMissingRow = b0.a_2.d(composer, missingRowModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                P.d_2.c0(A0.j_2.f, composer, missingRowPolicy);
                P.d_2.c0(A0.j_2.e, composer, missingLocalMap);
                if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(missingKeyHash))) {
                    t2.E_2.o(missingKeyHash, composer, missingKeyHash, keyHashSetter);
                }
                P.d_2.c0(A0.j_2.d, composer, materializedMissingRow);
                K4.c_2 onSearch = this.onSearch;
                // For example, with onSearch set and a label X, the text reads "Esta fuente no
                // ofrece una categoría «X». Puedes elegir otra categoría o buscar un título.";
                // without onSearch it stops after "categoría.".
                String ending = onSearch != null ? " o buscar un título." : ".";
                String missingText = "Esta fuente no ofrece una categoría «" + sourceKind.label + "». Puedes elegir otra categoría" + ending;
                b0.q_2 missingWeight = rowScope.a(modifierCompanion, 1.0f, true);
                J0.K_2 missingStyle = ((M.X1_2) composer.k(M.Y1_2.a)).l;
                M.S1_2.b(missingText, missingWeight, ((M.e0_2) composer.k(M.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, missingStyle, composer, 0, 0, 65528);
                composer.W(1157955937);
                // The search button appears only with a non-null onSearch, and its
                // CategoryClickAction is rebuilt whenever onSearch changes.
                if (onSearch != null) {
                    composer.W(1157957560);
                    boolean searchChanged = composer.f(onSearch);
                    Object rememberedSearch = composer.L();
                    if (searchChanged || rememberedSearch == empty) {
                        rememberedSearch = new CategoryClickAction(21, onSearch);
                        composer.g0(rememberedSearch);
                    }
                    K4.a_2 searchAction = (K4.a_2) rememberedSearch;
                    composer.p(false);
                    M.t1_2.k(searchAction, null, false, null, null, null, null, null, null, SourceBrowseSlots.searchButtonContent, composer, 805306368, 510);
                }
                composer.p(false);
                composer.p(true);
            }
        }
        // Always returns x4.y_2.a, whether the content was built or skipped.
        return x4.y_2.a;
    }
}
