/*
 * Fills a grid receiver with one entry per element of the stored list and, when showBanner holds
 * true, one more footer entry after them. The constructor only stores its thirteen arguments. b
 * splits them between two builders. GridItemContent gets the list, content, onAction, app and the
 * loading, query, favorites and history holders. GridFooterContent gets only selectedItem,
 * searchText and the two M.g0_2 holders.
 */
package app.player;

import co.privinor.iptv.App;

import java.util.List;

public final class BrowseGridContent5 implements G3.c_2 {

    public final M.c0_2 history;
    public final M.c0_2 loading;
    public final M.c0_2 favorites;
    /**
     * Declared as Object but always set from the constructor's List argument; b casts it back to
     * List, so it must stay a List.
     */
    public final Object items;
    public final M.c0_2 query;
    public final M.c0_2 showBanner;
    public final M.c0_2 selectedItem;
    public final G3.c_2 content;
    public final M.c0_2 searchText;
    public final G3.a_2 onAction;
    public final M.g0_2 gridState;
    public final M.g0_2 listState;
    public final App app;

    public BrowseGridContent5(List items, G3.c_2 content, G3.a_2 onAction, App app,
                              M.c0_2 loading, M.c0_2 query, M.c0_2 favorites, M.c0_2 history,
                              M.c0_2 showBanner, M.c0_2 selectedItem, M.c0_2 searchText,
                              M.g0_2 gridState, M.g0_2 listState) {
        this.items = items;
        this.content = content;
        this.onAction = onAction;
        this.app = app;
        this.loading = loading;
        this.query = query;
        this.favorites = favorites;
        this.history = history;
        this.showBanner = showBanner;
        this.selectedItem = selectedItem;
        this.searchText = searchText;
        this.gridState = gridState;
        this.listState = listState;
    }

    @Override
    public final Object b(Object obj) {
        // obj must be a y.g or the cast throws ClassCastException; it is then passed to H3.k_2.e
        // with the label string before any mapper is built.
        y.g grid = (y.g) obj;
        H3.k_2.e(grid, "$this$JanBrowseGrid");
        IndexedItemFunction keyFunction = new IndexedItemFunction(14);
        IndexedItemFunction typeFunction = new IndexedItemFunction(15);
        // The size is read once here, so the count handed to C reflects the list at this call; a
        // later change to the list takes effect only on another call to b.
        final int size = ((List) this.items).size();
        ListItemMapper keyMapper = new ListItemMapper(keyFunction, 10, this.items);
        ListItemMapper typeMapper = new ListItemMapper(typeFunction, 11, this.items);
        final App app = this.app;
        final M.c0_2 history = this.history;
        final G3.c_2 content = this.content;
        final G3.a_2 onAction = this.onAction;
        final M.c0_2 loading = this.loading;
        final M.c0_2 query = this.query;
        final M.c0_2 favorites = this.favorites;
        // A new GridItemContent is built on every call to b. It is wrapped below with the flag
        // true, while the shared wrappers in ComposableLambdas use false.
        GridItemContent itemContent = new GridItemContent((List) this.items, content, onAction, app, loading, query, favorites, history);
        grid.C(size, keyMapper, typeMapper, new U.a_2(699646206, itemContent, true));
        // The value is unboxed, so showBanner must hold a non-null Boolean. When it is false, no
        // footer is added and the C call is the only thing added to the grid.
        if ((Boolean) this.showBanner.getValue()) {
            final M.c0_2 searchText = this.searchText;
            final M.g0_2 gridState = this.gridState;
            final M.g0_2 listState = this.listState;
            final M.c0_2 selectedItem = this.selectedItem;
            GridFooterContent footerContent = new GridFooterContent(selectedItem, searchText, gridState, listState);
            w.v_2.b(grid, null, null, null, new U.a_2(276105038, footerContent, true), 7);
        }
        return t3.y_2.a;
    }
}
