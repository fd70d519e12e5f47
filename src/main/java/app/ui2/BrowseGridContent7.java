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

import L4.Intrinsics;
import composables.ComposableLambdaFactory;
import core.Unit;
import draw.IconDrawKt;
import fonts.TextColors;
import functions.ActionWithArg;
import functions.Transform;
import helpers.JsonBuilderKt;
import input.KeyboardActions;
import input.KeyboardOptions;
import layout.Arrangements;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.SpacedArrangement;
import lists.ListScrollState;
import material.AppColors;
import material.AppColorsLocal;
import material.CardColorsState;
import material.DividerComponent;
import material.FieldDefaults;
import material.TextFieldBlock;
import material.TextKt;
import platform.FocusHandler;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptySlot;
import runtime.MutableState;
import shapes.TextFieldDefaultsFactory;
import ui.Modifier;
import ui.ModifierCompanion;

public final class BrowseGridContent7 implements ActionWithArg {
    public final float padding;
    /**
     * compact sets the header's top offset to 8 instead of 12, passes false where the keyboard
     * options get !compact, and adds the title at the end.
     */
    public final boolean compact;
    public final FocusHandler listState;
    public final ListScrollState sharedContext;
    public final MutableState queryState;
    public final MutableState sideState;
    public final boolean showProgress;
    public final MutableState leadingIcon;

    public BrowseGridContent7(float f, boolean z, FocusHandler focusHandler, ListScrollState listScrollState, MutableState mutableState, MutableState mutableState2, boolean z2, MutableState mutableState3) {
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
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e(columnScope, "$this$JanBrowseGrid");
        if ((intValue & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            Modifier base = ModifierCompanion.INSTANCE;
            float f2 = this.padding;
            Modifier headerModifier = a_2.l(a_2.j(base, f2, 0.0F, 2), 0.0F, this.compact ? (float) 8 : 12, 0.0F, 0.0F, 13);
            TextKt.b("Buscar", headerModifier, 0L, 0L, null, TextColors.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) composer.k(AppColorsLocal.local)).sectionTitleStyle, composer, 196614, 0, 65500);
            MutableState mutableState = this.queryState;
            String str = (String) mutableState.getValue();
            // The field modifier combines full width, padding and a height of 56, and is then
            // passed with compact to CheckoutHelpers.focusStyle.
            Modifier fieldModifier = CheckoutHelpers.focusStyle(c_2.i(a_2.j(c_2.f(base, 1.0F), f2, 0.0F, 2), 56, 0.0F, 2), this.compact, composer);
            KeyboardOptions keyboardOptions = new KeyboardOptions(null, 0, 3, !this.compact, 87);
            composer.W(1858648908);
            FocusHandler focusHandler = this.listState;
            // SearchState is recreated only when f or h returns true for its two inputs, or when
            // the slot value from L is EMPTY. Otherwise the instance handed to g0 earlier is
            // reused, so the keyboard action keeps the same object across passes.
            boolean handlerChanged = composer.f(focusHandler);
            ListScrollState listScrollState = this.sharedContext;
            boolean changed = handlerChanged | composer.h(listScrollState);
            Object remembered = composer.L();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (changed || remembered == empty) {
                remembered = new SearchState(focusHandler, listScrollState, 1);
                composer.g0(remembered);
            }
            Transform onSearch = (Transform) remembered;
            composer.p(false);
            // onSearch fills the third KeyboardActions argument; the first two stay null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, onSearch, 47);
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            CardColorsState fieldColors = FieldDefaults.colors(0L, 0L, ErrorStyle.color, composer, 2147481599);
            composer.W(1858628412);
            boolean queryChanged = composer.f(mutableState);
            Object rememberedQuery = composer.L();
            // The query setter follows the same reuse rule: a StateSetterLambda over queryState
            // with 24, rebuilt only when f(mutableState) is true or the slot is EMPTY.
            if (queryChanged || rememberedQuery == empty) {
                rememberedQuery = new StateSetterLambda(mutableState, 24);
                composer.g0(rememberedQuery);
            }
            Transform onQueryChange = (Transform) rememberedQuery;
            composer.p(false);
            // DialogContent captures the same query state, focus handler and scroll state, so the
            // composable lambda given to the field can act on all three.
            TextFieldBlock.render(str, onQueryChange, fieldModifier, false, false, null, null, ButtonStyles.searchPlaceholder, ButtonStyles.searchIcon, ComposableLambdaFactory.remember(805920213, new DialogContent(mutableState, focusHandler, listScrollState, 1), composer), null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, TextFieldDefaultsFactory.shape(14), fieldColors, composer, 918552576, 12582912, 0, 1866872);
            PaddingValues contentPadding = a_2.a(2, f2);
            HorizontalArrangement arrangement = Arrangements.defaultArrangement;
            SpacedArrangement spacing = IconDrawKt.spacedArrangement(8, composer, 1858657630);
            MutableState mutableState2 = this.sideState;
            boolean sideChanged = composer.f(mutableState2);
            Object rememberedSide = composer.L();
            // The row's change callback is a StateSetterLambda over sideState with 25, reused
            // under the same rule as the other two callbacks.
            if (sideChanged || rememberedSide == empty) {
                rememberedSide = new StateSetterLambda(mutableState2, 25);
                composer.g0(rememberedSide);
            }
            Transform onSideChange = (Transform) rememberedSide;
            composer.p(false);
            JsonBuilderKt.lazyRow(null, null, contentPadding, false, spacing, null, null, false, onSideChange, composer, 24576, 235);
            composer.W(1858670747);
            // W and p bracket this check whether or not the indicator is drawn; the indicator uses
            // the same full-width, padded modifier as the field.
            if (this.showProgress) {
                DividerComponent.indicator(0.0F, 0, 48, 28, ErrorStyle.color, 0L, composer, a_2.j(c_2.f(base, 1.0F), f2, 0.0F, 2));
            }
            composer.p(false);
            // Only compact layouts show the leadingIcon title, inset by the same padding.
            if (this.compact) {
                Modifier titleModifier = a_2.j(base, f2, 0.0F, 2);
                CatalogScreensKt.showTitle(this.leadingIcon, titleModifier, composer, 0, 0);
            }
        }
        return Unit.a;
    }
}
