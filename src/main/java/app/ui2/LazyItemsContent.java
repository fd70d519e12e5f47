/*
 * One chip of the filter row that InputStateUpdater variant 3 lays out in a LazyRow: the filter at
 * the item's index, selected while the first state holds it; choosing it stores it there. The
 * second state is the caller's other state, handed along with the first and left as it is.
 */
package app.ui2;

import java.util.List;

public final class LazyItemsContent implements K4.g {
    public final List filters;
    public final P.Y_2 selectedState;
    public final P.Y_2 otherState;
    public final int kind;

    public LazyItemsContent(List filters, P.Y_2 selectedState, P.Y_2 otherState, int kind) {
        this.filters = filters;
        this.selectedState = selectedState;
        this.otherState = otherState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object index, Object composerObj, Object changed) {
        P.p_2 composer = (P.p_2) composerObj;
        if ((((Number) changed).intValue() & 145) == 144 && composer.B()) {
            composer.Q();
            return x4.y_2.a;
        }
        Filter filter = (Filter) this.filters.get(((Number) index).intValue());
        P.Y_2 selectedState = this.selectedState;
        K4.a_2 onClick = () -> {
            selectedState.setValue(filter);
            return x4.y_2.a;
        };
        app.checkout.UiComponents.SearchFilterChip(filter.label, selectedState.getValue() == filter, (kotlin.jvm.functions.Function0) onClick, composer.real(), 0);
        return x4.y_2.a;
    }
}
