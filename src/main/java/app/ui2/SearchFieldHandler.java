/*
 * Either handles a search-text change or fills a row of filter chips, depending on variant.
 * Variant 0, and any variant other than 0 or 1, stores the new text in queryState and resets
 * pageIndex to 0. Variant 1 lays out one chip per entry of ContentDialogState.filters in a LazyRow
 * scope.
 */
package app.ui2;

import java.util.List;

import lazy.Wrapper;

public final class SearchFieldHandler implements K4.c_2 {
    public final int variant;
    public final P.Y_2 queryState;
    public final P.c0_2 pageIndex;

    public SearchFieldHandler(P.Y_2 queryState, P.c0_2 pageIndex, int variant) {
        this.variant = variant;
        this.queryState = queryState;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object a(Object obj) {
        x4.y_2 unit = x4.y_2.a;
        P.c0_2 counterState = this.pageIndex;
        P.Y_2 mutableState = this.queryState;
        switch (this.variant) {
            case 0:
                String query = (String) obj;
                L4.k_2.e(query, "it");
                // The text is set before the counter is reset, so a new query is always paired
                // with counter 0; for example, typing after the counter reached 3 sets it back to
                // 0.
                mutableState.setValue(query);
                counterState.l(0);
                break;
            case 1:
                A.i lazyRowScope = (A.i) obj;
                L4.k_2.e(lazyRowScope, "$this$LazyRow");
                List filters = java.util.Arrays.asList(Filter.values());
                K4.c_2 keySelector = filter -> ((Filter) filter).name();
                KeySelector contentTypeSelector = new KeySelector(29);
                // The item count comes from filters.a(). Keys and content types come per entry
                // from a Wrapper around each selector, and every chip gets the same queryState and
                // pageIndex.
                int count = filters.size();
                Wrapper keys = new Wrapper(keySelector, 23, filters);
                Wrapper contentTypes = new Wrapper(contentTypeSelector, 24, filters);
                FilterChipContent chipContent = new FilterChipContent(filters, mutableState, counterState, 3);
                lazyRowScope.o0(count, keys, contentTypes, new X.b_2(chipContent, true, -632812321));
                break;
            default:
                String otherQuery = (String) obj;
                L4.k_2.e(otherQuery, "it");
                List items = ContentBrowserKt.mediaTypes;
                mutableState.setValue(otherQuery);
                counterState.l(0);
                break;
        }
        return unit;
    }
}
