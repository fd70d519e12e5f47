/*
 * One class serves as many label slots, choosing by variant which scope it expects and how it
 * draws label. Variants 1, 3, 4 and 6 draw it in the palette's mutedColor inside a lazy item, and
 * 0 uses the theme's itemTextStyle. Variant 5 builds a weighted label plus a spacer and a "▾" mark
 * for an outlined button, 7 pads it inside a card, and 2 and every unlisted value draw a button
 * label. Each branch casts the first argument to its own scope type, so a variant paired with the
 * wrong scope throws ClassCastException.
 */
package app.ui2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import L4.Intrinsics;
import core.Unit;
import functions.ActionWithArg;
import layout.ButtonScope;
import layout.ColumnScope;
import layout.SpacerKt;
import lazyitems.LazyItemScope;
import material.AppColors;
import material.AppColorsLocal;
import material.CardColorsLocal;
import material.ColorPalette;
import material.TextKt;
import runtime.Composer;
import ui.ModifierCompanion;

public final class ButtonLabelContent implements ActionWithArg {
    /**
     * Fixed at construction; any value outside 0 to 7 falls to the default text-button branch.
     */
    public final int variant;
    public final String label;

    /**
     * The label comes first and the variant second, the reverse of the field order.
     */
    public ButtonLabelContent(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope, "$this$item");
                // In every branch, the text is skipped and Q() called instead when the flag bits
                // masked with 17 equal 16 and B() returns true.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Case 0 takes its style from AppColorsLocal's itemTextStyle and leaves the
                    // colour at its default.
                    TextKt.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) composer.k(AppColorsLocal.local)).itemTextStyle, composer, 0, 0, 65534);
                }
                return Unit.a;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Cases 1, 3, 4 and 6 are identical: the label in CardColorsLocal's
                    // mutedColor.
                    long mutedColor = ((ColorPalette) composer.k(CardColorsLocal.local)).mutedColor;
                    TextKt.b(this.label, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.a;
            }
            case 2: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(buttonScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Case 2 draws the plain label with every other argument at its default.
                    TextKt.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    long mutedColor = ((ColorPalette) composer.k(CardColorsLocal.local)).mutedColor;
                    TextKt.b(this.label, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.a;
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    long mutedColor = ((ColorPalette) composer.k(CardColorsLocal.local)).mutedColor;
                    TextKt.b(this.label, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.a;
            }
            case 5: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(buttonScope, "$this$OutlinedButton");
                // Case 5 first folds in the scope's own state: when bits 6 are clear, it adds 4 if
                // f(buttonScope) is true and 2 otherwise, then tests mask 19 against 18. For
                // example, intValue 0 with f false becomes 2, and 2 & 19 is 2, so the body runs.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(buttonScope) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
                    composer.Q();
                } else {
                    b0.q_2 base = ModifierCompanion.INSTANCE;
                    // The label gets weight 1 within the button scope, with the 2 and 1 text
                    // arguments, followed by a spacer of 9 and the mark.
                    b0.q_2 weighted = buttonScope.weight(base, 1.0F, false);
                    TextKt.b(this.label, weighted, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828);
                    SpacerKt.b(composer, c_2.q(base, 9));
                    // The mark uses ErrorStyle.color, the same colour BrowseGridContent7 gives its
                    // field colours and indicator.
                    TextKt.b("▾", null, ErrorStyle.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return Unit.a;
            }
            case 6: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    long mutedColor = ((ColorPalette) composer.k(CardColorsLocal.local)).mutedColor;
                    TextKt.b(this.label, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.a;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(columnScope, "$this$Card");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Case 7 pads the label by 14 and colours it with the card palette's
                    // cardContentColor.
                    b0.q_2 padded = a_2.h(ModifierCompanion.INSTANCE, 14);
                    long contentColor = ((ColorPalette) composer.k(CardColorsLocal.local)).cardContentColor;
                    TextKt.b(this.label, padded, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                }
                return Unit.a;
            }
            default: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The text-button label passes the same 2 and 1 text arguments as the outlined
                    // label in case 5, but without weight or a mark.
                    TextKt.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                }
                return Unit.a;
            }
        }
    }
}
