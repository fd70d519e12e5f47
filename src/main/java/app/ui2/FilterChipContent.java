/*
 * One chip of the live channels screen's filter row (SearchFieldHandler variant 1): the filter at
 * the item's index, selected while the filter state holds it; choosing it sets the filter and
 * sends the page counter back to 0.
 */
package app.ui2;

import java.util.List;

public final class FilterChipContent implements K4.g {
    public final List filters;
    public final P.Y_2 filterState;
    public final P.c0_2 pageIndex;
    public final int kind;

    public FilterChipContent(List filters, P.Y_2 filterState, P.c0_2 pageIndex, int kind) {
        this.filters = filters;
        this.filterState = filterState;
        this.pageIndex = pageIndex;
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
        P.Y_2 filterState = this.filterState;
        P.c0_2 pageIndex = this.pageIndex;
        K4.a_2 onClick = () -> {
            filterState.setValue(filter);
            pageIndex.l(0);
            return x4.y_2.a;
        };
        app.checkout.UiComponents.SearchFilterChip(filter.label, filterState.getValue() == filter, (kotlin.jvm.functions.Function0) onClick, composer.real(), 0);
        return x4.y_2.a;
    }
}
