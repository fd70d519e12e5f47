/*
 * Composes the column content of a search screen. It draws a "Buscar" header, a full-width text
 * field bound to queryState, a lazyRow whose change callback writes into sideState, an optional
 * indicator, and in compact mode a title driven by leadingIcon. The callbacks for the field and
 * the row are stored in composer slots and rebuilt only when their captured inputs change, so
 * later passes reuse them. padding goes into every part's modifier and into the row's content
 * padding.
 */
package app.ui2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import app.checkout.CheckoutHelpers;
import app.player.CatalogScreensKt;
import app.ui.StateSetterLambda;

import functions.ActionWithArg;
import runtime.Composer;
import runtime.MutableState;

public final class BrowseGridContent7 implements ActionWithArg {
    public final float padding;
    /**
     * compact sets the header's top offset to 8 instead of 12, passes false where the keyboard
     * options get !compact, and adds the title at the end.
     */
    public final boolean compact;
    public final B0.j1_2 listState;
    public final g0.g sharedContext;
    public final MutableState queryState;
    public final MutableState sideState;
    public final boolean showProgress;
    public final MutableState leadingIcon;

    public BrowseGridContent7(float f, boolean z, B0.j1_2 focusHandler, g0.g listScrollState, MutableState mutableState, MutableState mutableState2, boolean z2, MutableState mutableState3) {
        this.padding = f;
        this.compact = z;
        this.listState = focusHandler;
        this.sharedContext = listScrollState;
        this.queryState = mutableState;
        this.sideState = mutableState2;
        this.showProgress = z2;
        this.leadingIcon = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object columnScope = obj; // z.v_2 in a grid item (HeaderContent), layout.ColumnScope above the grid
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        L4.k_2.e(columnScope, "$this$JanBrowseGrid");
        if ((intValue & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            b0.n_2 base = b0.n_2.a;
            float f2 = this.padding;
            b0.q_2 headerModifier = a_2.l(a_2.j(base, f2, 0.0F, 2), 0.0F, this.compact ? (float) 8 : 12, 0.0F, 0.0F, 13);
            M.S1_2.b("Buscar", headerModifier, 0L, 0L, null, O0.z_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).e, composer, 196614, 0, 65500);
            MutableState mutableState = this.queryState;
            String str = (String) mutableState.getValue();
            // The field modifier combines full width, padding and a height of 56, and is then
            // passed with compact to CheckoutHelpers.focusStyle.
            b0.q_2 fieldModifier = b0.q_2.of(CheckoutHelpers.dpadNavigable(c_2.i(a_2.j(c_2.f(base, 1.0F), f2, 0.0F, 2), 56, 0.0F, 2), this.compact, composer));
            G.W_2 keyboardOptions = new G.W_2(null, 0, 3, !this.compact, 87);
            composer.W(1858648908);
            B0.j1_2 focusHandler = this.listState;
            // SearchState is recreated only when f or h returns true for its two inputs, or when
            // the slot value from L is EMPTY. Otherwise the instance handed to g0 earlier is
            // reused, so the keyboard action keeps the same object across passes.
            boolean handlerChanged = composer.f(focusHandler);
            g0.g listScrollState = this.sharedContext;
            boolean changed = handlerChanged | composer.h(listScrollState);
            Object remembered = composer.L();
            P.S_2 empty = P.l_2.a;
            if (changed || remembered == empty) {
                remembered = new SearchState(focusHandler, listScrollState, 1);
                composer.g0(remembered);
            }
            K4.c_2 onSearch = (K4.c_2) remembered;
            composer.p(false);
            // onSearch fills the third KeyboardActions argument; the first two stay null.
            G.V_2 keyboardActions = new G.V_2(null, null, onSearch, 47);
                        M.O1_2 fieldColors = M.W0_2.c(0L, 0L, ErrorStyle.primary, composer, 2147481599);
            composer.W(1858628412);
            boolean queryChanged = composer.f(mutableState);
            Object rememberedQuery = composer.L();
            // The query setter follows the same reuse rule: a StateSetterLambda over queryState
            // with 24, rebuilt only when f(mutableState) is true or the slot is EMPTY.
            if (queryChanged || rememberedQuery == empty) {
                rememberedQuery = new StateSetterLambda((P.Y_2) mutableState, 24);
                composer.g0(rememberedQuery);
            }
            K4.c_2 onQueryChange = (K4.c_2) rememberedQuery;
            composer.p(false);
            // DialogContent captures the same query state, focus handler and scroll state, so the
            // composable lambda given to the field can act on all three.
            M.d1_2.a(str, onQueryChange, fieldModifier, false, false, null, null, ButtonStyles.movieSeriesChannelLabelContent, ButtonStyles.searchTitleLabelContent, X.g.b(805920213, new DialogContent(mutableState, focusHandler, listScrollState, 1), composer), null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, F.e_2.a(14), fieldColors, composer, 918552576, 12582912, 0, 1866872);
            z.Z_2 contentPadding = a_2.a(2, f2);
                        z.g spacing = U0.l_2.O(8, composer, 1858657630);
            MutableState mutableState2 = this.sideState;
            boolean sideChanged = composer.f(mutableState2);
            Object rememberedSide = composer.L();
            // The row's change callback is a StateSetterLambda over sideState with 25, reused
            // under the same rule as the other two callbacks.
            if (sideChanged || rememberedSide == empty) {
                rememberedSide = new StateSetterLambda((P.Y_2) mutableState2, 25);
                composer.g0(rememberedSide);
            }
            K4.c_2 onSideChange = (K4.c_2) rememberedSide;
            composer.p(false);
            N4.a_2.f(null, null, contentPadding, false, spacing, null, null, false, onSideChange, composer, 24576, 235);
            composer.W(1858670747);
            // W and p bracket this check whether or not the indicator is drawn; the indicator uses
            // the same full-width, padded modifier as the field.
            if (this.showProgress) {
                M.o1_2.c(0.0F, 0, 48, 28, ErrorStyle.primary, 0L, composer, a_2.j(c_2.f(base, 1.0F), f2, 0.0F, 2));
            }
            composer.p(false);
            // Only compact layouts show the leadingIcon title, inset by the same padding.
            if (this.compact) {
                b0.q_2 titleModifier = a_2.j(base, f2, 0.0F, 2);
                CatalogScreensKt.showTitle(this.leadingIcon, titleModifier, composer, 0, 0);
            }
        }
        return x4.y_2.a;
    }
}
