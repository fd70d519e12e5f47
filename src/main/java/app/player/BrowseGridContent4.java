/*
 * Appends the entries of a browse grid to the scope object handed to b, using items, flags, states
 * and callbacks that are all captured once at construction. The method b adds entries in a fixed
 * order. First comes a block built from the item list and hasMore when items is non-empty, then
 * one entry per item through the scope's C call. An empty-results block, a message card and a
 * controller block follow, each guarded by loading, message or hasMore. For an empty list with
 * loading false and hasMore true, b makes the C call with size 0 and adds the empty-results and
 * controller blocks.
 */
package app.player;

import co.privinor.iptv.App;
import app.iptv2.BrowseOptions;
import app.iptv2.ScreenController;
import app.ui.ScreenContent2;

import java.util.List;

public final class BrowseGridContent4 implements G3.c_2 {
    public final List items;
    public final boolean loading;
    public final String message;
    public final boolean hasMore;
    public final boolean tvMode;
    public final M.c0_2 selectedState;
    public final BrowseOptions options;
    public final M.c0_2 gridIndexState;
    public final M.c0_2 gridOffsetState;
    public final App app;
    public final G3.c_2 onItemClick;
    public final G3.c_2 onItemFocus;
    public final G3.e_2 itemMenu;
    public final G3.a_2 onRetry;
    public final G3.a_2 onReset;
    public final ScreenController controller;

    public BrowseGridContent4(List items, boolean loading, String message, boolean hasMore, boolean tvMode, M.c0_2 selectedState, BrowseOptions options, M.c0_2 gridIndexState, M.c0_2 gridOffsetState, App app, G3.c_2 onItemClick, G3.c_2 onItemFocus, G3.e_2 itemMenu, G3.a_2 onRetry, G3.a_2 onReset, ScreenController controller) {
        this.items = items;
        this.loading = loading;
        this.message = message;
        this.hasMore = hasMore;
        this.tvMode = tvMode;
        this.selectedState = selectedState;
        this.options = options;
        this.gridIndexState = gridIndexState;
        this.gridOffsetState = gridOffsetState;
        this.app = app;
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
        this.itemMenu = itemMenu;
        this.onRetry = onRetry;
        this.onReset = onReset;
        this.controller = controller;
    }

    @Override
    public final Object b(Object obj) {
        // The cast fails with ClassCastException unless the caller passes a y.g, and the scope
        // goes to H3.k_2.e with a string label before any entry is added.
        y.g lazyGridScope = (y.g) obj;
        H3.k_2.e(lazyGridScope, "$this$JanBrowseGrid");
        List items = this.items;
        boolean empty = items.isEmpty();
        boolean hasMore = this.hasMore;
        if (!empty) {
            BrowseKeyLambda9 browseKeyLambda9 = new BrowseKeyLambda9(21);
            ResultItemContent resultItemContent = new ResultItemContent(items, hasMore);
            w.v_2.b(lazyGridScope, null, browseKeyLambda9, null, new U.a_2(1278105072, resultItemContent, true), 5);
        }
        BrowseKeyLambda9 browseKeyLambda92 = new BrowseKeyLambda9(22);
        BrowseKeyLambda9 browseKeyLambda93 = new BrowseKeyLambda9(23);
        int size = items.size();
        // Both handlers wrap the same items list with different codes (22 and 23 for
        // BrowseKeyLambda9, 12 and 13 for ItemClickHandler3) and reach C as its second and third
        // arguments, after the item count.
        ItemClickHandler3 itemClickHandler3 = new ItemClickHandler3(browseKeyLambda92, 12, items);
        ItemClickHandler3 itemClickHandler32 = new ItemClickHandler3(browseKeyLambda93, 13, items);
        // items is handed to CategoryListContent2 twice, first and tenth, with every per-item
        // state and callback; retry, reset, controller, loading, message and hasMore stay out of
        // it.
        CategoryListContent2 categoryListContent2 = new CategoryListContent2(items, this.tvMode, this.selectedState, this.options, this.gridIndexState, this.gridOffsetState, this.app, this.onItemClick, this.onItemFocus, items, this.itemMenu);
        lazyGridScope.C(size, itemClickHandler3, itemClickHandler32, new U.a_2(699646206, categoryListContent2, true));
        boolean loading = this.loading;
        // This block is added only once loading has finished with no items; while the first load
        // is still running it is skipped.
        if (!loading && items.isEmpty()) {
            BrowseKeyLambda9 browseKeyLambda94 = new BrowseKeyLambda9(24);
            EmptyResultsContent emptyResultsContent = new EmptyResultsContent(hasMore, this.onRetry, this.onReset, this.gridIndexState, this.gridOffsetState);
            w.v_2.b(lazyGridScope, null, browseKeyLambda94, null, new U.a_2(1127800935, emptyResultsContent, true), 5);
        }
        ScreenController controller = this.controller;
        String message = this.message;
        if (message != null) {
            BrowseKeyLambda9 browseKeyLambda95 = new BrowseKeyLambda9(19);
            CardContent2 cardContent2 = new CardContent2(message, controller, 1);
            w.v_2.b(lazyGridScope, null, browseKeyLambda95, null, new U.a_2(670879135, cardContent2, true), 5);
        }
        // This block needs hasMore and no load in progress, so it drops out while a further page
        // loads and comes back when loading turns false with hasMore still set.
        if (hasMore && !loading) {
            BrowseKeyLambda9 browseKeyLambda96 = new BrowseKeyLambda9(20);
            ScreenContent2 screenContent2 = new ScreenContent2(4, controller);
            w.v_2.b(lazyGridScope, null, browseKeyLambda96, null, new U.a_2(-1020599896, screenContent2, true), 5);
        }
        return t3.y_2.a;
    }
}
