/*
 * Renders a category screen as a Compose content lambda. It shows a header with the current
 * CatalogKind label and a fixed description, then a chooser listing every CatalogKind label. An
 * optional row is built from the category and channel name lists, followed by a row of two
 * buttons. When a requested category is absent, a notice appears, with a search button if a query
 * callback is present. All inputs arrive through the constructor as final fields that h reads on
 * each call, and h issues its W/p(false) and a0/p(true) calls in matched pairs in the order shown.
 */
package app.player;

import app.iptv2.CategoryOption;
import app.playback.PlaybackUtilsKt;
import app.portal2.CatalogKind;
import app.portal2.ChannelEntry;
import app.ui.CategorySelectAction;
import app.ui.ScreenContent2;
import app.ui.StateUpdateAction;
import app.ui.UiActions;

import java.util.ArrayList;
import java.util.List;

import v0.h_2;

public final class CategoryScreenContent implements G3.f_2 {
    public final float padding;
    public final CatalogKind category;
    /**
     * Target of the chooser callback through StateSetterLambda, and also the key that decides when
     * that lambda is rebuilt.
     */
    public final M.c0_2 selectedState;
    /**
     * An empty list omits the horizontal row entirely, so selection and onSelect then go unused;
     * channelNames is still read for the retry button's enabled flag.
     */
    public final List categoryNames;
    public final ChannelEntry selection;
    public final List channelNames;
    public final M.c0_2 onSelect;
    /**
     * A non-null value makes h append a notice row naming this category; null skips that row and
     * its group calls.
     */
    public final CategoryOption missingCategory;
    public final M.g0_2 refreshAction;
    public final M.c0_2 onRetry;
    /**
     * Its value is read on every call to h, and a non-null value enables the refresh button.
     */
    public final M.c0_2 errorState;
    /**
     * Only tested against null. A non-null value changes the notice's ending and adds a search
     * button that calls it through CategorySelectAction.
     */
    public final G3.c_2 query;

    public CategoryScreenContent(final float padding, final CatalogKind category, final M.c0_2 selectedState, final List categoryNames, final ChannelEntry selection, final List channelNames, final M.c0_2 onSelect, final CategoryOption missingCategory, final M.g0_2 refreshAction, final M.c0_2 onRetry, final M.c0_2 errorState, final G3.c_2 query) {
        this.padding = padding;
        this.category = category;
        this.selectedState = selectedState;
        this.categoryNames = categoryNames;
        this.selection = selection;
        this.channelNames = channelNames;
        this.onSelect = onSelect;
        this.missingCategory = missingCategory;
        this.refreshAction = refreshAction;
        this.onRetry = onRetry;
        this.errorState = errorState;
        this.query = query;
    }

    /**
     * Casts the three untyped arguments to the scope, the composer and the changed mask, and
     * returns t3.y_2.a on both paths.
     */
    @Override
    public final Object h(final Object o, final Object o2, final Object o3) {
        final w.w_2 columnScope = (w.w_2)o;
        final M.p_2 composer = (M.p_2)o2;
        final int changed = ((Number)o3).intValue();
        H3.k_2.e(columnScope, "<this>");
        // The body is skipped through Q() only when the mask has bit 0x10 set and bit 0x01 clear
        // and composer.B() is true. For example, changed = 0x10 gives 0x10 & 0x11 = 0x10, while
        // 0x11 or 0x00 always render.
        if ((changed & 0x11) == 0x10 && composer.B()) {
            composer.Q();
        }
        else {
            final Y.n_2 modifier = Y.n_2.a;
            // Used both in the header's padding call and as the button row's w.g arrangement value
            // further down.
            final float spacing = 10;
            final float padding = this.padding;
            final Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding, spacing);
            final w.u measurePolicy = w.s_2.a(new w.g(4), Y.b_2.w, composer, 0x6);
            final int localHash = composer.P;
            final M.n0_2 composerSetter = composer.m();
            final Y.q_2 modifierChecksum = Y.a_2.d(composer, paddedModifier);
            v0.j_2.j.getClass();
            final v0.n_2 constructor = v0.i_2.b;
            // Node setup runs in a fixed order: a0, then l(constructor) when O is true or j0
            // otherwise, then the policy, locals, hash and modifier setters. The hash setter runs
            // only when O is true or L() differs from localHash.
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            }
            else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, measurePolicy);
            M.d_2.c0(v0.i_2.d, composer, composerSetter);
            final h_2 hashSetter = v0.i_2.f;
            if (composer.O || !H3.k_2.a(composer.L(), localHash)) {
                V1.G_2.S(localHash, composer, localHash, hashSetter);
            }
            M.d_2.c0(v0.i_2.c, composer, modifierChecksum);
            final CatalogKind category = this.category;
            final String title = category.label;
            final M.a1_2 typographyKey = J.d2_2.a;
            final E0.K_2 titleStyle = ((J.c2)composer.k(typographyKey)).e;
            J.X1_2.b(title, null, 0L, 0L, null, J0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
            final E0.K_2 bodyStyle = ((J.c2)composer.k(typographyKey)).l;
            J.X1_2.b("Descubre más títulos y sigue explorando sin perder tu lugar.", null, ((J.g0_2)composer.k(J.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            // Matches the a0 above that opened the header node; the later a0 blocks close with
            // their own p(true) at the end of each block.
            composer.p(true);
            final u3.e_2 entries = CatalogKind.entries;
            // Collects the label of every CatalogKind entry in declaration order, so the chooser
            // lists all kinds regardless of the current one.
            final ArrayList list = new ArrayList<>(u3.o_2.L(entries, 10));
            for (final CatalogKind kind : (Iterable<CatalogKind>)entries) {
                list.add(kind.label);
            }
            final w.N_2 chooserPadding = androidx.compose.foundation.layout.a_2.a(padding, 2);
            composer.W(767523196);
            final M.c0_2 selectedState = this.selectedState;
            final boolean selectedChanged = composer.f(selectedState);
            Object remembered = composer.L();
            final M.W_2 emptyValue = M.l_2.a;
            // The callback is rebuilt only when selectedState differs from the cached key or L()
            // returns the M.l_2.a marker; otherwise the cached StateSetterLambda is reused across
            // calls.
            if (selectedChanged || remembered == emptyValue) {
                remembered = new StateSetterLambda(selectedState, 15);
                composer.g0(remembered);
            }
            final G3.c_2 onCategorySelected = (G3.c_2)remembered;
            composer.p(false);
            // The current label is passed alongside the list; both come from the label field, so
            // the current kind's entry is always among the listed values.
            PlaybackUtilsKt.TrackChooser(list, category.label, false, chooserPadding, onCategorySelected, composer, 384, 0);
            composer.W(767527871);
            final List categoryNames = this.categoryNames;
            final boolean noCategories = categoryNames.isEmpty();
            final List channelNames = this.channelNames;
            final ChannelEntry selection = this.selection;
            // With no category names the row is not emitted, but the W/p(false) pair around this
            // block is still issued in both cases.
            if (!noCategories) {
                final w.N_2 rowPadding = androidx.compose.foundation.layout.a_2.a(padding, 2);
                final w.g rowArrangement = B1.n0_2.u(8, composer, 767532397);
                // The row content is rebuilt when any list, the selection (checked with h) or
                // onSelect (checked with f) changes, or when the slot holds the empty marker.
                final boolean listsChanged = ((composer.h(categoryNames) | composer.h(selection)) | composer.h(channelNames));
                final M.c0_2 onSelect = this.onSelect;
                final boolean inputsChanged = listsChanged | composer.f(onSelect);
                Object rowContent = composer.L();
                if (inputsChanged || rowContent == emptyValue) {
                    rowContent = new UiActions(categoryNames, selection, channelNames, onSelect, 5);
                    composer.g0(rowContent);
                }
                final G3.c_2 rowItems = (G3.c_2)rowContent;
                composer.p(false);
                i3.c_2.d(null, null, rowPadding, false, rowArrangement, null, null, false, rowItems, composer, 24576, 235);
            }
            composer.p(false);
            final Y.q_2 buttonRowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), padding, 0.0f, 2);
            final Y.h_2 centerVertically = Y.b_2.u;
            final w.U_2 rowPolicy = w.T_2.a(new w.g(spacing), centerVertically, composer, 54);
            final int rowHash = composer.P;
            final M.n0_2 rowLocals = composer.m();
            final Y.q_2 modifierChecksum2 = Y.a_2.d(composer, buttonRowModifier);
            v0.j_2.j.getClass();
            final v0.n_2 rowConstructor = v0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(rowConstructor);
            }
            else {
                composer.j0();
            }
            final h_2 setMeasurePolicy = v0.i_2.e;
            M.d_2.c0(setMeasurePolicy, composer, rowPolicy);
            final h_2 setLocals = v0.i_2.d;
            M.d_2.c0(setLocals, composer, rowLocals);
            final h_2 setHash = v0.i_2.f;
            if (composer.O || !H3.k_2.a(composer.L(), rowHash)) {
                V1.G_2.S(rowHash, composer, rowHash, setHash);
            }
            final h_2 setModifier = v0.i_2.c;
            M.d_2.c0(setModifier, composer, modifierChecksum2);
            final w.V_2 rowScope = w.V_2.a;
            // Retry stays disabled while channelNames is empty, even when categoryNames has
            // entries and the row above is shown.
            final boolean hasChannels = !channelNames.isEmpty();
            final Y.q_2 weightedModifier = w.v_2.h(rowScope, modifier, 1.0f);
            composer.W(1157890391);
            // The retry action has no input key: it is created once when the slot is empty and
            // then reused, keeping the onRetry captured at that time.
            Object retryAction = composer.L();
            if (retryAction == emptyValue) {
                retryAction = new StateUpdateAction(this.onRetry, 26);
                composer.g0(retryAction);
            }
            final G3.a_2 onRetryClick = (G3.a_2)retryAction;
            composer.p(false);
            J.v1_2.g(onRetryClick, weightedModifier, hasChannels, null, null, null, null, null, null, U.f_2.b(445358366, new ScreenContent2(6, selection), composer), composer, 805306374, 504);
            composer.W(1157901587);
            final M.g0_2 refreshAction = this.refreshAction;
            final boolean refreshChanged = composer.f(refreshAction);
            Object counterAction = composer.L();
            if (refreshChanged || counterAction == emptyValue) {
                counterAction = new CounterAction(8, refreshAction);
                composer.g0(counterAction);
            }
            final G3.a_2 onRefreshClick = (G3.a_2)counterAction;
            composer.p(false);
            // Refresh is enabled only while errorState holds a non-null value; its label comes
            // from ComposableSingletons.importButtonLambda.
            J.v1_2.i(onRefreshClick, null, this.errorState.getValue() != null, null, null, null, null, null, null, ComposableSingletons.importButtonLambda, composer, 805306368, 506);
            composer.p(true);
            final CategoryOption missingCategory = this.missingCategory;
            // Notice row for a category the source does not offer; it reuses rowConstructor and
            // the setters taken for the button row.
            if (missingCategory != null) {
                final Y.q_2 noticeModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding, 0.0f, 2);
                final w.U_2 noticePolicy = w.T_2.a(w.j_2.a, centerVertically, composer, 48);
                final int noticeHash = composer.P;
                final M.n0_2 noticeLocals = composer.m();
                final Y.q_2 modifierChecksum3 = Y.a_2.d(composer, noticeModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(rowConstructor);
                }
                else {
                    composer.j0();
                }
                M.d_2.c0(setMeasurePolicy, composer, noticePolicy);
                M.d_2.c0(setLocals, composer, noticeLocals);
                if (composer.O || !H3.k_2.a(composer.L(), noticeHash)) {
                    V1.G_2.S(noticeHash, composer, noticeHash, setHash);
                }
                M.d_2.c0(setModifier, composer, modifierChecksum3);
                final G3.c_2 query = this.query;
                String s = ".";
                // Example: for a missing category named Anime and a null query, the text ends with
                // "Puedes elegir otra categoría."; with a query it ends with "Puedes elegir otra
                // categoría o buscar un título." instead.
                if (query != null) {
                    s = " o buscar un título.";
                }
                final String s2 = "Esta fuente no ofrece una categoría «" + missingCategory.name + "». Puedes elegir otra categoría" + s;
                final Y.q_2 noticeTextModifier = w.v_2.h(rowScope, modifier, 1.0f);
                final E0.K_2 noticeStyle = ((J.c2)composer.k(J.d2_2.a)).l;
                J.X1_2.b(s2, noticeTextModifier, ((J.g0_2)composer.k(J.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0, 0, 65528);
                // This group opens whether or not query is set and closes at the p(false) after
                // the query check, so the group count is the same in both cases.
                composer.W(1157923681);
                if (query != null) {
                    composer.W(1157925304);
                    final boolean queryChanged = composer.f(query);
                    Object searchAction = composer.L();
                    if (queryChanged || searchAction == emptyValue) {
                        searchAction = new CategorySelectAction(20, query);
                        composer.g0(searchAction);
                    }
                    final G3.a_2 onSearchClick = (G3.a_2)searchAction;
                    composer.p(false);
                    J.v1_2.i(onSearchClick, null, false, null, null, null, null, null, null, ComposableSingletons.saveButtonLambda, composer, 805306368, 510);
                }
                composer.p(false);
                composer.p(true);
            }
        }
        return t3.y_2.a;
    }
}
