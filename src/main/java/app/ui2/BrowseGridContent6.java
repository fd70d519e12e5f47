/*
 * Fills a browse grid scope with entries in a fixed order: an optional header, one cell per item,
 * an optional empty-state cell, an optional query header and an optional footer. All the lists,
 * flags, state holders and callbacks are captured at construction. invoke hands them to the child
 * composables it builds and keeps no state of its own.
 */
package app.ui2;

import app.iptv.ClientSession;
import app.iptv.LibraryRepository;
import callbacks.Callback0;
import callbacks.Callback1;
import callbacks.Callback2;
import checks.Checks;
import co.privinor.iptv.App;
import composables.ComposableBlock;
import core.UnitValue;
import graphics.ItemLambda;
import grid.GridScope;
import helpers.Helpers;
import java.util.List;
import runtime.StateHolder;

public final class BrowseGridContent6 implements Callback1 {
    public final List items;
    public final boolean loading;
    public final String query;
    public final boolean $stacked;
    public final boolean requestFocus;
    public final StateHolder state;
    public final ClientSession $viewModel;
    public final StateHolder searchFocus;
    public final StateHolder $state;
    public final App $app;
    public final Callback1 onClick;
    public final Callback1 onLongClick;
    public final Callback2 onReload;
    public final Callback0 onRefresh;
    public final Callback0 onRetry;
    public final LibraryRepository $libraryRepository;

    public BrowseGridContent6(List list, boolean z, String str, boolean z2, boolean z3, StateHolder stateHolder, ClientSession clientSession, StateHolder stateHolder2, StateHolder stateHolder3, App app, Callback1 callback, Callback1 callback2, Callback2 callback3, Callback0 callback4, Callback0 callback5, LibraryRepository libraryRepository) {
        this.items = list;
        this.loading = z;
        this.query = str;
        this.$stacked = z2;
        this.requestFocus = z3;
        this.state = stateHolder;
        this.$viewModel = clientSession;
        this.searchFocus = stateHolder2;
        this.$state = stateHolder3;
        this.$app = app;
        this.onClick = callback;
        this.onLongClick = callback2;
        this.onReload = callback3;
        this.onRefresh = callback4;
        this.onRetry = callback5;
        this.$libraryRepository = libraryRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        GridScope gridScope = (GridScope) obj;
        // A null scope is rejected before any entry is added.
        Checks.checkParameter(gridScope, "$this$JanBrowseGrid");
        List list = this.items;
        boolean empty = list.isEmpty();
        boolean stacked = this.$stacked;
        if (!empty) {
            // The header is added only when there are items, and it gets the list and the stacked
            // flag. Each kind of entry is given a KeyFactory with its own number.
            KeyFactory headerKey = new KeyFactory(10);
            BrowseGridContent7 browseGridContent7 = new BrowseGridContent7(list, stacked, 3);
            Helpers.addItem(gridScope, null, headerKey, null, new ComposableBlock(browseGridContent7, true, 1278105072), 5);
        }
        KeyFactory itemKey = new KeyFactory(11);
        KeyFactory itemContentType = new KeyFactory(12);
        // The count and both ItemLambda instances come from the same list, so the number of cells
        // matches what the key and content-type lambdas read.
        int size = list.size();
        ItemLambda keyLambda = new ItemLambda(itemKey, 27, list);
        ItemLambda contentTypeLambda = new ItemLambda(itemContentType, 28, list);
        ClientSession clientSession = this.$viewModel;
        StateHolder focus = this.searchFocus;
        StateHolder selection = this.$state;
        App app = this.$app;
        Callback1 longClick = this.onLongClick;
        Callback2 reload = this.onReload;
        boolean focusRequested = this.requestFocus;
        StateHolder gridState = this.state;
        Callback1 click = this.onClick;
        // The same list is passed in both the first and tenth positions, and the cell content
        // receives every callback except refresh and retry.
        BrowseGridContent10 browseGridContent10 = new BrowseGridContent10(list, focusRequested, gridState, clientSession, focus, selection, app, click, longClick, list, reload);
        gridScope.items(size, keyLambda, contentTypeLambda, new ComposableBlock(browseGridContent10, true, 699646206));
        boolean z = this.loading;
        // The empty state shows only once loading has finished and the list is empty. For example,
        // loading false with no items gives no header, no cells and one empty-state cell. Loading
        // true with no items gives neither of these.
        if (!z && list.isEmpty()) {
            KeyFactory emptyKey = new KeyFactory(13);
            EmptyStateComposable emptyStateComposable = new EmptyStateComposable(stacked, this.onRefresh, this.onRetry, focus, selection);
            Helpers.addItem(gridScope, null, emptyKey, null, new ComposableBlock(emptyStateComposable, true, 1127800935), 5);
        }
        LibraryRepository libraryRepository = this.$libraryRepository;
        String str = this.query;
        // Only a null query skips the query header, so an empty query string still adds it.
        if (str != null) {
            KeyFactory queryKey = new KeyFactory(8);
            QueryHeaderContent queryHeaderContent = new QueryHeaderContent(str, libraryRepository, 1);
            Helpers.addItem(gridScope, null, queryKey, null, new ComposableBlock(queryHeaderContent, true, 670879135), 5);
        }
        // The footer appears only in stacked mode and only when not loading. It uses the same
        // libraryRepository as the query header.
        if (stacked && !z) {
            KeyFactory footerKey = new KeyFactory(9);
            ScreenContentLambda3 screenContentLambda3 = new ScreenContentLambda3(7, libraryRepository);
            Helpers.addItem(gridScope, null, footerKey, null, new ComposableBlock(screenContentLambda3, true, -1020599896), 5);
        }
        return UnitValue.INSTANCE;
    }
}
