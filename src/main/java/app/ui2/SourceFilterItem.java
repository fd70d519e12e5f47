/*
 * Draws one of two filter chips in a list item, chosen by variant. Variant 0 draws the
 * countries-and-channels chip, which is selected when sourceMode holds SourceMode.COUNTRIES. Any
 * other value draws the direct-channels chip, which is selected on SourceMode.DIRECT. Both
 * branches build their click action from onSelect and cache it through the composer, so the chips
 * differ only in label, compared mode and CategoryClickAction code.
 */
package app.ui2;

import app.checkout.UiComponents;
import app.ui.CategoryClickAction;

public final class SourceFilterItem implements K4.f_2 {
    public final int variant;
    public final K4.c_2 onSelect;
    public final P.Y_2 sourceMode;

    public SourceFilterItem(K4.c_2 onSelect, P.Y_2 sourceMode, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.sourceMode = sourceMode;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        // Any variant other than 0 falls to the default branch, so a caller passing 1 or 5 gets
        // the same direct-channels chip.
        switch (this.variant) {
            case 0:
                A.c_2 itemScope = (A.c_2) scope;
                P.p_2 composer = (P.p_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                L4.k_2.e(itemScope, "$this$item");
                // If the flags masked with 17 equal 16 and composer.B() returns true, Q is called
                // and no chip is drawn on this pass; otherwise the chip is built below.
                if ((changedFlags & 17) == 16 && composer.B()) {
                    composer.Q();
                    break;
                } else {
                    boolean selected = ((SourceMode) this.sourceMode.getValue()) == SourceMode.COUNTRIES;
                    composer.W(947139250);
                    K4.c_2 onSelect = this.onSelect;
                    boolean changed = composer.f(onSelect);
                    Object rememberedValue = composer.L();
                    // The action returned by L is reused unless f reports that onSelect changed or
                    // L returned P.l_2.a. In either of those cases a new CategoryClickAction with
                    // code 17 wraps the current onSelect and is stored with g0, so a newly passed
                    // onSelect is not left out of the click action.
                    if (changed || rememberedValue == P.l_2.a) {
                        rememberedValue = new CategoryClickAction(17, onSelect);
                        composer.g0(rememberedValue);
                    }
                    K4.a_2 onClick = (K4.a_2) rememberedValue;
                    composer.p(false);
                    UiComponents.SearchFilterChip("Pa\u00edses y canales", selected, onClick, composer, 6);
                    break;
                }
            default:
                A.c_2 directItemScope = (A.c_2) scope;
                P.p_2 directComposer = (P.p_2) composerArg;
                int directChangedFlags = ((Number) changedArg).intValue();
                L4.k_2.e(directItemScope, "$this$item");
                if ((directChangedFlags & 17) == 16 && directComposer.B()) {
                    directComposer.Q();
                    break;
                } else {
                    // Only one of the two chips shows as selected for a given mode; when the mode
                    // is COUNTRIES, this chip gets false.
                    boolean directSelected = ((SourceMode) this.sourceMode.getValue()) == SourceMode.DIRECT;
                    directComposer.W(947146351);
                    K4.c_2 directOnSelect = this.onSelect;
                    boolean directChanged = directComposer.f(directOnSelect);
                    Object directRememberedValue = directComposer.L();
                    if (directChanged || directRememberedValue == P.l_2.a) {
                        // Code 18 here, against 17 in the other branch, is the only difference
                        // between the two chips' click actions.
                        directRememberedValue = new CategoryClickAction(18, directOnSelect);
                        directComposer.g0(directRememberedValue);
                    }
                    K4.a_2 directOnClick = (K4.a_2) directRememberedValue;
                    directComposer.p(false);
                    UiComponents.SearchFilterChip("Canales directos", directSelected, directOnClick, directComposer, 6);
                    break;
                }
        }
        return x4.y_2.a;
    }
}
